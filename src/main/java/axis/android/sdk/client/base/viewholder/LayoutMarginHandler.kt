/*
 * Lets a page push vertical spacing into a row without knowing the row's view type.
 */
package axis.android.sdk.client.base.viewholder

/**
 * A row whose top and bottom margins the page sets.
 */
interface LayoutMarginHandler {
    fun setVerticalMargins(topMargin: Int, bottomMargin: Int)
}
