/*
 * One-method contract; StandardPageEntryViewEventSender implements it for lists with one entry per
 * row.
 */
package axis.android.sdk.client.analytics.entry

/**
 * Reports the page entries now on screen as viewed.
 */
interface PageEntryViewEventSender {
    fun sendPageEntryViewEvents()
}
