/*
 * Reads an entry's ad placement values. Numeric ids are read as doubles and cut to Long, and a
 * missing page name becomes empty. getKeywords drops null parts along with their separators:
 * keywords "sport", page key "home" and subscription "gold" give "sport;page=home;sub=gold", and
 * with no page the result is "sport;sub=gold".
 */
package axis.android.sdk.client.util

import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.ui.pageentry.PageEntryProperties
import axis.android.sdk.client.ui.pageentry.PropertyKey
import axis.android.sdk.service.model.Page

/**
 * The ad placement (Smart AdServer) of an ad entry, from the entry's properties.
 */
object SasUtils {
    /**
     * toLong cuts toward zero, so 12345.9 becomes 12345.
     */
    @JvmStatic
    fun getSiteId(properties: PageEntryProperties): Long = properties.getDoublePropertyValue(PropertyKey.SAS_SITE_ID).toLong()

    @JvmStatic
    fun getPageName(properties: PageEntryProperties): String = properties.getStringPropertyValue(PropertyKey.SAS_PAGE_NAME).orEmpty()

    @JvmStatic
    fun getFormatId(properties: PageEntryProperties): Long = properties.getDoublePropertyValue(PropertyKey.SAS_FORMAT_ID).toLong()

    /**
     * The entry's keywords, the page ("page=<key>") and the user's subscription ("sub=<code>"),
     * separated by ";".
     */
    @JvmStatic
    fun getKeywords(page: Page?, properties: PageEntryProperties, contentActions: ContentActions): String =
        listOfNotNull(
            properties.getStringPropertyValue(PropertyKey.SAS_KEYWORDS),
            page?.key?.let { "page=$it" },
            contentActions.accountActions.accountModel.subscription?.let { "sub=$it" }
        ).joinToString(";")
}
