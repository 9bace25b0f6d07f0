/*
 * Wraps raw custom fields in PageEntryProperties. Every call builds a new wrapper, including for
 * null or non-object input, and never returns null.
 */
package axis.android.sdk.client.content.listentry

import axis.android.sdk.client.ui.pageentry.PageEntryProperties

object ListUtils {
    /**
     * Typed access to custom fields (a JSON object, else none).
     */
    @JvmStatic
    fun getCustomProperties(customFields: Any?): PageEntryProperties = PageEntryProperties(customFields)
}
