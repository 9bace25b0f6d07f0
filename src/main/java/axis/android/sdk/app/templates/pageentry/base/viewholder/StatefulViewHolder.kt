/*
 * Implementers write their state into the given mutable map; keys and values may be any non-null
 * object.
 */
package axis.android.sdk.app.templates.pageentry.base.viewholder

/**
 * A row holder that keeps its state (e.g. the selected season) in the page store when its view is
 * destroyed, so the row shows it again when rebuilt.
 */
interface StatefulViewHolder {
    fun onSaveViewHolderState(store: MutableMap<Any, Any>)
}
