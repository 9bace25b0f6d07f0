/*
 * Single callback through which page rows report user actions as PageEntryUiEvent values.
 */
package axis.android.sdk.client.ui.pageentry

/**
 * Receives the UI events of page rows; the page fragment implements it.
 */
interface OnPageEntryUiEventListener {
    fun onPageEntryUiEvent(pageEntryUiEvent: PageEntryUiEvent)
}
