/*
 * Turns a stream of season positions into a stream of SeasonState values for one show. Positions
 * outside the season list, or refused by checkPosition, are dropped, and a new position cancels
 * the load still running for the previous one. The selected position and its item list change only
 * when a list arrives, so a pending or failed load leaves the previous selection in place. The
 * entry properties are read once at construction and fix whether rows show season descriptions and
 * thumbnails.
 */
package axis.android.sdk.client.page.episodes

import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.content.listentry.ListParams
import axis.android.sdk.client.ui.pageentry.PropertyKey
import axis.android.sdk.client.util.image.ImageType
import axis.android.sdk.common.network.ConnectivityModel
import axis.android.sdk.service.model.ItemList
import axis.android.sdk.service.model.ItemSummary
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject

/**
 * The seasons of a show and the episodes of the selected one. Each selected position loads that
 * season's episodes (the first selection reuses the episode list the page came with) and turns
 * them into row models with the converter.
 */
abstract class BaseEpisodeListHelper<T>(
    positionToSelect: Int,
    private val episodes: ItemList?,
    private val seasons: List<ItemSummary>,
    pageEntryPropertiesKey: String?,
    protected val contentActions: ContentActions,
    private val modelConverter: (EpisodeUiModel) -> T
) {
    /**
     * BehaviorSubject replays the latest position, starting with positionToSelect, to each new
     * subscriber, so a late subscriber still gets the current selection. hide() keeps outside code
     * from pushing positions.
     */
    protected val positionsSubject: BehaviorSubject<Int> = BehaviorSubject.createDefault(positionToSelect)
    val positionsObservable: Observable<Int> = positionsSubject.hide()

    var selectedSeasonPosition: Int = positionToSelect
        private set
    var currentItemList: ItemList? = episodes
        private set

    val isSeasonDescAvailable: Boolean
    val isImgThumbnailAvailable: Boolean

    init {
        val properties = contentActions.listActions.listModel.getEntryProperties(pageEntryPropertiesKey)
        isSeasonDescAvailable = properties?.getBooleanPropertyValue(PropertyKey.SEASON_DESCRIPTION) ?: false
        isImgThumbnailAvailable = properties?.getBooleanPropertyValue(PropertyKey.EPISODE_THUMBNAIL) ?: false
    }

    /**
     * Any connectivity state other than DISCONNECTED counts as online.
     */
    protected val isOnline: Boolean
        get() = contentActions.connectivityModel.state != ConnectivityModel.State.DISCONNECTED

    val currentSeasonDescription: String?
        get() = seasons.getOrNull(selectedSeasonPosition)?.shortDescription

    /** Whether the season at the position may be shown now. */
    protected open fun checkPosition(position: Int): Boolean = true

    /**
     * Loading comes from startWith at subscription, on the thread that emitted the position, ahead
     * of the Season delivered on the main thread. A failed episode load ends the returned stream
     * with that error, because switchMap forwards inner errors.
     */
    fun loadSeasons(positions: Observable<Int>): Observable<SeasonState<T>> =
        positions.filter { it in seasons.indices && checkPosition(it) }
            .switchMap { position ->
                loadEpisodes(position)
                    .map<SeasonState<T>> { list ->
                        selectedSeasonPosition = position
                        currentItemList = list
                        SeasonState.Season(position, list.items.orEmpty().map { modelConverter(toUiModel(it)) })
                    }
                    .toObservable()
                    .observeOn(AndroidSchedulers.mainThread())
                    .startWith(SeasonState.Loading)
            }

    private fun loadEpisodes(position: Int): Single<ItemList> {
        val seasonId = seasons[position].id
        val loaded = currentItemList
        // The list is reused only while it is still the page's own episodes (same reference) and
        // the position is the selected one. Example: with positionToSelect 1 and episodes given,
        // positions 1, 2, 1 run as follows: the first 1 reuses the list and 2 fetches. The second
        // 1 fetches too, because currentItemList now holds season 2's list.
        if (loaded != null && loaded === episodes && position == selectedSeasonPosition) {
            return Single.just(loaded)
        }
        return contentActions.listActions.getItemChildrenList(ListParams(seasonId))
    }

    private fun toUiModel(item: ItemSummary) =
        EpisodeUiModel(item, ImageType.fromString(ImageType.WALLPAPER), isSeasonDescAvailable,
            isImgThumbnailAvailable, MAX_LINES_DESCRIPTION)

    companion object {
        private const val MAX_LINES_DESCRIPTION = 3
    }
}
