/*
 * Subclasses map a page entry to its holder, using the fragment passed in. If a factory returns
 * null for an entry that BasePageRowAdapter shows, the adapter throws.
 */
package axis.android.sdk.client.base

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import axis.android.sdk.client.base.viewholder.BasePageEntryViewHolder
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry

/**
 * Builds the holder that renders a page entry in the row view given.
 */
abstract class BasePageEntryFactory(@JvmField protected val pageFragment: Fragment) {
    abstract fun createViewHolder(parentView: ViewGroup, pageEntry: PageEntry, page: Page, position: Int): BasePageEntryViewHolder<*>?
}
