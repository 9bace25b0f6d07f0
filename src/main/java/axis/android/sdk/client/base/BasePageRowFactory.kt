/*
 * Subclasses build a holder for each non-entry view type that BasePageRowAdapter requests, using
 * the inflater taken from the parent's context.
 */
package axis.android.sdk.client.base

import android.view.LayoutInflater
import android.view.ViewGroup
import axis.android.sdk.client.base.viewholder.PageRowViewHolder

/**
 * Builds the holders of page rows by their view type.
 */
abstract class BasePageRowFactory {
    abstract fun createViewHolder(parent: ViewGroup, layoutInflater: LayoutInflater, viewType: Int): PageRowViewHolder
}
