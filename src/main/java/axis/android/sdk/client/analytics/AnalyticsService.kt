/*
 * Turns app events into entries for the Ensighten data layer. Each track call builds one flat map
 * from small helpers for page, item, list and entry fields, and push puts the user fields in front
 * of it. Kotlin's map plus lets the right-hand key win, so caller data can override user fields,
 * and a later helper overrides an earlier one. Navigation reuses the login and logout path under
 * its own action name.
 */
package axis.android.sdk.client.analytics

import android.content.Context
import android.os.Parcelable
import axis.android.sdk.client.account.AccountModel
import axis.android.sdk.client.account.SessionManager
import axis.android.sdk.client.analytics.enums.ActionType
import axis.android.sdk.client.analytics.enums.AnalyticsEventAction
import axis.android.sdk.dr.analytics.helper.AnalyticsDataHelper
import axis.android.sdk.dr.analytics.helper.BaseClickedItemUiHelper
import axis.android.sdk.dr.analytics.model.AnalyticsItemModel
import axis.android.sdk.dr.analytics.model.AnalyticsPageModel
import axis.android.sdk.service.model.DrtvSearchResults
import axis.android.sdk.service.model.ItemList
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry

/**
 * Tracks navigation, search, clicks and player events in the Ensighten data layer. Every event
 * carries the user (login status, ids, subscription) and the page it happened on.
 */
class AnalyticsService(
    private val accountModel: AccountModel,
    private val context: Context,
    private val sessionManager: SessionManager,
    private val ensightenDataLayer: EnsightenDataLayer
) {
    /**
     * Changed only by a new search term or by resetSearchCache; navigation leaves it alone.
     */
    private var lastSearchTerm: String? = null

    val isAnonymous: Boolean
        get() = accountModel.isAnonymous

    fun setEnvironment(environment: String) {
        ensightenDataLayer.environment = environment
    }

    @JvmOverloads
    fun trackNavigation(pageModel: AnalyticsPageModel, item: ItemSummary? = null, list: ItemList? = null) =
        trackNavigation(pageModel.title, pageModel.path, item, list)

    /**
     * Builds the same map as a login or logout event; only the action name differs.
     */
    fun trackNavigation(title: String?, path: String?, item: ItemSummary?, list: ItemList?) =
        trackLoginLogoutEvent(AnalyticsEventAction.NAVIGATION.eventAction, title, path, item, list)

    fun trackLoginLogoutEvent(eventAction: String, title: String?, path: String?, item: ItemSummary?, list: ItemList?) =
        push(eventAction, pageData(title, path) + itemData(AnalyticsItemModel(item)) + listData(list))

    /**
     * Results arriving again for the term last tracked are not tracked again.
     */
    fun trackSearch(page: Page, searchResults: DrtvSearchResults) {
        // The comparison includes nulls, so after resetSearchCache, results whose term is null are
        // still skipped because both sides are null.
        if (searchResults.term == lastSearchTerm) return
        lastSearchTerm = searchResults.term
        push(AnalyticsEventAction.SEARCH.eventAction, pageData(page.title, page.path) +
                mapOf("searchTerm" to searchResults.term, "searchResults" to searchResults.total))
    }

    fun resetSearchCache() {
        lastSearchTerm = null
    }

    /**
     * The row position is the row's fixed position, else the entry's place on the page.
     */
    @JvmOverloads
    fun trackItemClickedEvent(
        itemUiHelper: BaseClickedItemUiHelper,
        pageModel: AnalyticsPageModel,
        pageEntry: PageEntry?,
        itemSummary: Parcelable?,
        itemList: ItemList?,
        actionType: ActionType? = null
    ) = push(
        AnalyticsEventAction.ITEM_CLICK.eventAction,
        pageData(pageModel.title, pageModel.path) + entryData(pageModel, pageEntry, itemUiHelper.fixedRowPosition) +
                itemData(AnalyticsItemModel(itemSummary)) + listData(itemList) + mapOf(
            "itemPosition" to itemUiHelper.itemPosition,
            "searchTerm" to itemUiHelper.searchTerm,
            "actionType" to actionType?.value
        )
    )

    /**
     * Passes -1 as the fixed row, so the row position always comes from the entry's index on the
     * page.
     */
    fun trackItemClickedEvent(pageModel: AnalyticsPageModel, pageEntry: PageEntry) = push(
        AnalyticsEventAction.ITEM_CLICK.eventAction,
        pageData(pageModel.title, pageModel.path) + entryData(pageModel, pageEntry, -1)
    )

    @JvmOverloads
    fun trackItemEvent(
        eventAction: AnalyticsEventAction,
        pageModel: AnalyticsPageModel,
        itemModel: AnalyticsItemModel,
        actionType: ActionType? = null
    ) = push(
        eventAction.eventAction,
        pageData(pageModel.title, pageModel.path) + itemData(itemModel) + mapOf("actionType" to actionType?.value)
    )

    /**
     * Keys are turned into strings, so a null key becomes "null". No page fields are sent, and
     * data keys override the item fields.
     */
    fun trackBingeMarkersItemEvent(eventName: String, data: Map<out String?, Any?>, item: ItemSummary) =
        push(eventName, itemData(AnalyticsItemModel(item)) + data.mapKeys { it.key.toString() })

    /**
     * The caller's data comes after the item fields and can override them, but contentItemId,
     * videoUrl and streamType come last and always win.
     */
    fun trackPlayerEvent(
        eventAction: AnalyticsEventAction,
        pageModel: AnalyticsPageModel,
        item: ItemSummary,
        data: Map<String, Any?>,
        contentItemId: String?,
        videoUrl: String?,
        isLive: Boolean
    ) = push(
        eventAction.eventAction,
        pageData(pageModel.title, pageModel.path) + itemData(AnalyticsItemModel(item)) + data + mapOf(
            "contentItemId" to contentItemId,
            "videoUrl" to videoUrl,
            "streamType" to if (isLive) "live" else "on_demand"
        )
    )

    /**
     * The user fields are read on every call, so each event carries the login state and profile at
     * the moment it is pushed.
     */
    private fun push(event: String, data: Map<String, Any?>) = ensightenDataLayer.push(event, mapOf(
        "loginStatus" to if (accountModel.isAnonymous) "anonymous" else "logged_in",
        "userId" to AnalyticsDataHelper.getDefaultIfEmpty(sessionManager.getSid("sid")),
        "profileId" to accountModel.currentProfileId,
        "subscription" to AnalyticsDataHelper.getDefaultIfEmpty(accountModel.subscription),
        "appPackage" to context.packageName
    ) + data)

    private fun pageData(title: String?, path: String?) = mapOf("pageTitle" to title, "pagePath" to path)

    private fun itemData(item: AnalyticsItemModel) = mapOf(
        "itemTitle" to item.title,
        "itemPath" to item.path,
        "itemType" to item.type,
        "itemId" to item.customId
    )

    /**
     * A null list still sends listTitle, with a null value.
     */
    private fun listData(list: ItemList?) = mapOf("listTitle" to list?.title)

    /**
     * indexOf gives -1 when the entry is not on the page model's page, and the value is null when
     * there is no entry or no page. For example, a fixed row of -1 with the entry third on the
     * page gives 2.
     */
    private fun entryData(pageModel: AnalyticsPageModel, pageEntry: PageEntry?, fixedRowPosition: Int) = mapOf(
        "entryTitle" to pageEntry?.title,
        "entryTemplate" to pageEntry?.template,
        "rowPosition" to if (fixedRowPosition >= 0) fixedRowPosition else pageEntry?.let { pageModel.page?.entries?.indexOf(it) }
    )
}
