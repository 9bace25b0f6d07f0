/*
 * Derives the optional header text of a continuous-scroll entry.
 */
package axis.android.sdk.client.ui.pageentry.cs

import android.content.Context
import axis.android.sdk.client.config.ConfigModel
import axis.android.sdk.service.model.PageEntry
import javax.inject.Inject

/**
 * Decides the header row of a continuous-scroll entry: the entry title, else the list title.
 */
class CsHeaderHelper @Inject constructor(private val context: Context, private val configModel: ConfigModel) {

    /**
     * Blank counts as missing: a whitespace-only title falls through to the list title, and if
     * both are blank the result is null and no header row is made.
     */
    fun getHeaderTitle(pageEntry: PageEntry): String? =
        pageEntry.title?.takeIf { it.isNotBlank() } ?: pageEntry.list?.title?.takeIf { it.isNotBlank() }
}
