/*
 * Builds the view-model for an item detail page entry that lists episodes grouped by season,
 * handing season selection, season descriptions and the position stream to an EpisodeListHelper
 * created during construction. Construction restores the selected season from the saved-state
 * store, falling back to seasonDeepLinkItem, and registers the episode list and entry properties
 * with listActions. Views obtain a D1, D2 or D3 list view from createChildView, build selector and
 * pager lists from seasons, and pass positions to loadSeasons. saveToStore writes the helper's
 * selected season back under the same key that construction reads.
 */
package axis.android.sdk.app.templates.pageentry.itemdetail.viewmodel

import axis.android.sdk.app.downloads.DownloadActions
import axis.android.sdk.app.templates.pageentry.itemdetail.model.SeasonPagerItem
import axis.android.sdk.app.templates.pageentry.itemdetail.view.BaseSeasonListView
import axis.android.sdk.app.templates.pageentry.itemdetail.view.D1ListView
import axis.android.sdk.app.templates.pageentry.itemdetail.view.D2ListView
import axis.android.sdk.app.templates.pageentry.itemdetail.view.D3ListView
import axis.android.sdk.client.account.ChainplayService
import axis.android.sdk.client.analytics.AnalyticsUiModel
import axis.android.sdk.client.base.BaseFragment
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.extension.EMPTY
import axis.android.sdk.client.item.ItemDataHelper
import axis.android.sdk.client.page.episodes.EpisodeUiModel
import axis.android.sdk.client.page.episodes.SeasonState
import axis.android.sdk.client.player.PlaybackHelper
import axis.android.sdk.app.templates.pageentry.PageEntryTemplate
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.network.ConnectivityModel
import axis.android.sdk.common.util.StringUtils
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry

import io.reactivex.Observable

/**
 * Entry responsible to build individual episode rows for D1, D2 or D3 templates.
 */
class EpisodesListEntryViewModel(page: Page, pageEntry: PageEntry, contentActions: ContentActions,
                                 private val downloadActions: DownloadActions,
                                 private val itemDataHelper: ItemDataHelper,
                                 private val playbackHelper: PlaybackHelper,
                                 store: Map<Any, *>,
                                 private val chainplayService: ChainplayService)
    : ItemDetailViewModel(page, pageEntry, contentActions) {
    /**
     * The key includes the entry id, so several episode entries sharing one store keep separate
     * season selections.
     */
    private val storeKey: String = STORE_KEY_PREFIX + pageEntry.id
    private val episodeListHelper: EpisodeListHelper
    val isSeasonDescAvailable: Boolean
    val isImgThumbnailAvailable: Boolean
    val positionsObservable: Observable<Int>

    var lastSelectedItemPosition: Int = 0
        private set
    var currentStateItemPosition: Int = -1

    companion object {
        private const val STORE_KEY_PREFIX = "EpisodesListEntryViewModel"
        const val MAX_LINES_DESCRIPTION = 3
    }

    init {
        // This runs after storeKey is initialised because that property is declared above the init
        // block. The position must be known before the helper is built.
        val selectedPosition = extractCurrentPosition(store)
        // The episode list is registered before the helper is created.
        updateListModelCache()
        episodeListHelper = EpisodeListHelper(selectedPosition,
                episodes,
                seasons,
                template,
                contentActions,
                ::convertModel)
        // These flags and the position stream are copied from the helper once, at construction.
        isSeasonDescAvailable = episodeListHelper.isSeasonDescAvailable
        isImgThumbnailAvailable = episodeListHelper.isImgThumbnailAvailable
        positionsObservable = episodeListHelper.positionsObservable
    }

    /**
     * Falls back to an empty string, so this never returns null even though its type allows it.
     */
    override fun getDescription(): String? = episodeListHelper.currentSeasonDescription ?: String.EMPTY

    fun loadSeasons(positionsObservable: Observable<Int>): Observable<SeasonState<EpisodeViewModel>> =
            episodeListHelper.loadSeasons(positionsObservable)

    /**
     * Creates a list of seasons for the season selector.
     */
    fun createSeasonSelectorList(seasonPrefix: String?): List<String> =
            seasons.items.map { StringUtils.formatWithInt(
                    it.seasonNumber, seasonPrefix, true) }

    /**
     * Makes one pager item per season in seasons.items order. Every item carries the same
     * template, episode list id, page path and entry position, and differs only in title and
     * season id.
     */
    fun createSeasonPager(seasonSelectorTitlePrefix: String?): List<SeasonPagerItem> {
        val seasonPagerList = mutableListOf<SeasonPagerItem>()
        for (season in seasons.items) {
            seasonPagerList.add(
                    SeasonPagerItem(PageEntryTemplate.fromString(template), episodes!!.id, page.path, getEntryPosition())
                            .title(createSeasonTitle(season, seasonSelectorTitlePrefix))
                            .itemId(season.id))
        }
        return seasonPagerList
    }

    /**
     * Any template other than D_1, D_2 or D_3 is logged and yields null, so callers must handle a
     * missing view.
     */
    fun createChildView(fragment: BaseFragment): BaseSeasonListView<*>? {
        val entryTemplate = PageEntryTemplate.fromString(template)
        when (entryTemplate) {
            PageEntryTemplate.D_1 -> return D1ListView(this, fragment)
            PageEntryTemplate.D_2 -> return D2ListView(this, fragment)
            PageEntryTemplate.D_3 -> return D3ListView(this, fragment)
            else -> {
                AxisLogger.instance().e("Unsupported Item Detail episode list entry template $entryTemplate")
                return null
            }
        }
    }

    /**
     * The stored value is what extractCurrentPosition reads the next time an instance is built
     * with this store.
     */
    override fun saveToStore(store: MutableMap<Any, Any>) {
        store.put(storeKey, episodeListHelper.selectedSeasonPosition)
    }

    /**
     * Adds the episode list and the page entry properties to the list cache.
     */
    private fun updateListModelCache() {
        // The non-null assertion throws if episodes is null.
        listActions.addItemList(episodes!!)
        listActions.addPageEntryProperties(template, pageEntryProperties)
    }

    // Converts EpisodeUiModel model to EpisodeViewModel
    internal fun convertModel(model: EpisodeUiModel): EpisodeViewModel =
            EpisodeViewModel(contentActions, playbackHelper, model, downloadActions, itemDataHelper, chainplayService, ::createAnalyticsModel)

    /**
     * A missing key gives null from the safe cast, so the deep-link season is used. For example,
     * an empty store starts the helper at seasonDeepLinkItem, while a stored 2 starts it at 2.
     */
    private fun extractCurrentPosition(store: Map<Any, *>): Int =
            store[storeKey] as Int? ?: seasonDeepLinkItem

    /**
     * Creates an analytics model containing correct page, page entry and episodes list data.
     */
    internal fun createAnalyticsModel(): AnalyticsUiModel = AnalyticsUiModel()
            .page(page)
            .pageEntry(pageEntry)
            .itemList(episodeListHelper.currentItemList)

    /**
     * Gives 0 when the page or its entries are null. indexOf gives -1 if this entry is not in the
     * list.
     */
    private fun getEntryPosition() = if (page == null || page.entries == null) 0 else page.entries.indexOf(pageEntry)

    /**
     * A null prefix becomes an empty string before the season number is formatted.
     */
    private fun createSeasonTitle(itemSummary: ItemSummary, seasonSelectorTitlePrefix: String?): String = StringUtils.formatWithInt(itemSummary.seasonNumber, seasonSelectorTitlePrefix
            ?: "", true)

    /**
     * Any connectivity state other than DISCONNECTED counts as online.
     */
    fun isOnline() = contentActions.connectivityModel.state != ConnectivityModel.State.DISCONNECTED
}
