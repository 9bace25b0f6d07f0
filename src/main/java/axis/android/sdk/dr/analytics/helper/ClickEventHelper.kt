/*
 * Reports item click and removal events to the analytics service. The public list-item methods
 * pull the page, page entry and item list out of an optional config helper and pass them to one
 * private method. That method builds a page model through the navigator before forwarding the
 * event. A separate overload tracks a click on a page entry alone.
 */
package axis.android.sdk.dr.analytics.helper

import android.os.Parcelable
import axis.android.sdk.client.analytics.AnalyticsService
import axis.android.sdk.client.analytics.enums.ActionType
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.content.listentry.ListItemConfigHelper
import axis.android.sdk.dr.analytics.model.AnalyticsPageModel
import axis.android.sdk.navigation.api.PageNavigator
import axis.android.sdk.service.model.ItemList
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry

class ClickEventHelper(
    private val analyticsService: AnalyticsService,
    private val pageNavigator: PageNavigator
) {

    /**
     * Secondary constructor that takes both collaborators from the same ContentActions instance.
     */
    constructor(contentActions: ContentActions) : this(
        analyticsService = contentActions.analyticsService,
        pageNavigator = contentActions.pageNavigator
    )

    fun trackItemClicked(
        itemConfigHelper: ListItemConfigHelper?,
        itemUiHelper: BaseClickedItemUiHelper,
        itemSummary: Parcelable?
    ) {
        trackItemClicked(
            page = itemConfigHelper?.page,
            pageEntry = itemConfigHelper?.pageEntry,
            itemUiHelper = itemUiHelper,
            itemSummary = itemSummary,
            homeList = itemConfigHelper?.itemList
        )
    }

    /**
     * Follows the same path as a click but passes ActionType.REMOVE, so a removal is reported
     * through the item-clicked event.
     */
    fun trackItemRemoved(
        itemConfigHelper: ListItemConfigHelper?,
        itemUiHelper: BaseClickedItemUiHelper,
        itemSummary: Parcelable?
    ) {
        trackItemClicked(
            page = itemConfigHelper?.page,
            pageEntry = itemConfigHelper?.pageEntry,
            itemUiHelper = itemUiHelper,
            itemSummary = itemSummary,
            homeList = itemConfigHelper?.itemList,
            actionType = ActionType.REMOVE
        )
    }

    private fun trackItemClicked(
        page: Page?,
        pageEntry: PageEntry?,
        itemUiHelper: BaseClickedItemUiHelper,
        itemSummary: Parcelable?,
        homeList: ItemList?,
        actionType: ActionType? = null
    ) {
        // Both page and entry are required. A null config helper makes both null, so nothing is
        // tracked and no error is raised.
        if (page != null && pageEntry != null) {
            AnalyticsPageModel.create(page, pageNavigator).run {
                analyticsService.trackItemClickedEvent(
                    itemUiHelper,
                    this,
                    pageEntry,
                    itemSummary,
                    homeList,
                    actionType
                )
            }
        }
    }

    /**
     * Unlike the list path, this runs even when page is null, because the page model factory
     * accepts a nullable page.
     */
    fun trackItemClicked(page: Page?, pageEntry: PageEntry) =
        AnalyticsPageModel.create(page, pageNavigator).run {
            analyticsService.trackItemClickedEvent(
                this,
                pageEntry
            )
        }
}
