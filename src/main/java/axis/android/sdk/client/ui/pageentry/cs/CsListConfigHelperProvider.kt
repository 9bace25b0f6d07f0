/*
 * Lets the app decide, per entry and context, how a continuous-scroll list is laid out.
 */
package axis.android.sdk.client.ui.pageentry.cs

import android.content.Context
import axis.android.sdk.client.content.listentry.ListConfigHelper
import axis.android.sdk.service.model.PageEntry

/**
 * Gives the list config (card layout, image type, span count) of a continuous-scroll entry.
 */
interface CsListConfigHelperProvider {
    /**
     * The factory calls this once per view model it builds.
     */
    fun getListConfigHelper(context: Context, pageEntry: PageEntry): ListConfigHelper
}
