/*
 * Holds item-detail page state on top of PageViewModel. After the base class extracts arguments,
 * the page params are rewritten through ItemDetailPageHelper using the route's page summary key.
 * Once a page loads, a helper built from that page answers the hero queries. Until onPostPageLoad
 * runs, isHeroComponentAvailable stays null and heroImages is empty. A separate viewed flag is
 * changed only through the track and reset methods.
 */
package axis.android.sdk.app.templates.page.itemdetail

import android.os.Bundle

import axis.android.sdk.client.analytics.AnalyticsService
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.page.ItemDetailPageHelper
import axis.android.sdk.client.ui.page.PageViewModel
import axis.android.sdk.client.ui.providers.ResourceProvider
import axis.android.sdk.client.util.image.ImageType
import axis.android.sdk.common.device.DeviceContext
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.network.ConnectivityModel
import axis.android.sdk.service.model.Page

import java.text.MessageFormat

import javax.inject.Inject

class ItemDetailPageVm @Inject constructor(
        contentActions: ContentActions,
        resourceProvider: ResourceProvider,
        analyticsService: AnalyticsService,
        connectivityModel: ConnectivityModel,
        deviceContext: DeviceContext
) : PageViewModel(contentActions, resourceProvider, analyticsService, connectivityModel, deviceContext) {

    /**
     * Null means no page has loaded yet; onPostPageLoad sets it from the helper.
     */
    var isHeroComponentAvailable: Boolean? = null
    var isDetailPageTackedAsViewed = false
        private set
    /**
     * Built in onPostPageLoad from the loaded page; while it is null the getters below report no
     * hero data.
     */
    private var itemDetailPageHelper: ItemDetailPageHelper? = null

    init {
        itemDetailPageHelper?.let {
            isHeroComponentAvailable = it.isHeroComponentAvailable
        }
    }

    /**
     * Falls back to an empty map both when no helper exists and when the helper has no hero
     * images, so callers never receive null.
     */
    val heroImages: Map<String, String>
        get() = itemDetailPageHelper?.let { it.heroImages ?: emptyMap() } ?: emptyMap()

    val heroImageType: ImageType get() = ItemDetailPageHelper.getHeroImageType()

    fun trackDetailPageAsViewed() {
        isDetailPageTackedAsViewed = true
    }

    fun resetDetailPageAsViewed() {
        isDetailPageTackedAsViewed = false
    }

    override fun extractArguments(extras: Bundle?) {
        super.extractArguments(extras)
        // Params are rewritten only when the base class did not mark the preconditions as failed;
        // null params stay null.
        if (state !== State.PRE_CONDITIONS_FAILED) {
            val params = pageParams
            pageParams = params?.let {
                ItemDetailPageHelper.getItemDetailPageParams(it,
                        pageRoute?.pageSummary?.key)
            }
        } else {
            AxisLogger.instance()
                    .e(MessageFormat.format("ItemDetail Page params could not be included as state is => {0}",
                            State.PRE_CONDITIONS_FAILED))
        }
    }

    override fun onPostPageLoad(page: Page) {
        super.onPostPageLoad(page)
        // Replaces any helper from an earlier load, so the hero data follows the most recently
        // loaded page.
        this.itemDetailPageHelper = ItemDetailPageHelper(page)
        isHeroComponentAvailable = itemDetailPageHelper?.isHeroComponentAvailable
    }
}
