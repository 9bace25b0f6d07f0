/*
 * Loads every page of the account's follows list at construction, turns the combined items into
 * titled team and persona sections, and publishes the result as a State through a replaying relay.
 * A click flips the entry's follow flag in the published list at once and then sends the change.
 * Success records an item-followed analytics event; failure reports the error and restores the
 * earlier flag. Every edit starts from the relay's latest value, read through currentItems.
 */
package axis.android.sdk.app.templates.page.following

import androidx.annotation.VisibleForTesting
import axis.android.sdk.analytics.event.ItemEvent
import axis.android.sdk.app.R
import axis.android.sdk.app.templates.page.StaticPage
import axis.android.sdk.client.analytics.AnalyticsService
import axis.android.sdk.client.analytics.AnalyticsUiModel
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.content.listentry.ListParams
import axis.android.sdk.client.ui.page.PageViewModel
import axis.android.sdk.client.ui.providers.ResourceProvider
import axis.android.sdk.common.device.DeviceContext
import axis.android.sdk.common.network.ConnectivityModel
import axis.android.sdk.service.model.ItemList
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageMetadata
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

/**
 * View model implementation for following list
 */
class FollowingListViewModel @Inject constructor(
    contentActions: ContentActions,
    resourceProvider: ResourceProvider,
    analyticsService: AnalyticsService,
    connectivityModel: ConnectivityModel,
    deviceContext: DeviceContext)
    : PageViewModel(contentActions, resourceProvider, analyticsService, connectivityModel, deviceContext){

    companion object {
        /**
         * Size of each page request; loadItems keeps asking for further pages, so this does not
         * cap the total.
         */
        const val PAGE_SIZE = 50
    }

    /**
     * Loading comes first; the loaders replace it with NoItems, on an empty result or a failure,
     * or with Items holding the ready-made entries.
     */
    sealed class State {
        object Loading : State()
        object NoItems : State()
        data class Items(val items: List<FollowingEntry>) : State()
    }

    override fun init() {
        // stub implementation. FollowingListViewModel has a different way of initializing
    }

    /**
     * Kotlin runs initializers in source order, so this must stay above the init block or the
     * relay would be null when Loading is pushed.
     */
    private val _state = BehaviorRelay.create<State>()
    val followingState: Observable<State> = _state

    // Page built from the follows static route, used for analytics events.
    private val analyticsPage by lazy(LazyThreadSafetyMode.NONE) {
        // Evaluated once on first use and reused; a null lookup is kept too, after which
        // trackFollowing sends nothing.
        pageNavigator.lookupPageRouteWithKey(StaticPage.ACCOUNT_FOLLOWS.toString())?.let {
            Page()
                    .metadata(PageMetadata())
                    .entries(emptyList())
                    .path(it.path)
                    .template(it.template)
                    .isStatic(it.pageSummary.isStatic)
                    .key(it.pageSummary.key)
                    .title(it.pageSummary.title)
        }
    }

    /**
     * Null unless the latest state is Items, so clicks do nothing while loading or when there are
     * no items.
     */
    private val currentItems
        get() = (_state.value as? State.Items)?.items

    init {
        _state.accept(State.Loading)
        compositeDisposable.add(
                loadItems().subscribe(
                        this::handleItemsLoad,
                        this::onItemsLoadError)
        )
    }
    @VisibleForTesting
    internal fun handleItemsLoad(items: List<ItemSummary>) {
        _state.accept(itemsToState(items))
    }

    @VisibleForTesting
    internal fun onItemsLoadError(throwable: Throwable) {
        onError(throwable)
        _state.accept(State.NoItems)
    }

    /**
     * Starts at page 1 and flattens the collected ItemLists into one ItemSummary list in page
     * order.
     */
    private fun loadItems() =
            loadItemsIteration(ListParams(null).also {
                it.page = 1
                it.pageSize = PAGE_SIZE
            }, emptyList()).map { itemLists -> itemLists.flatMap { it.items} }

    // Requests pages one after another until the last one, collecting all of them.
    @VisibleForTesting
    internal fun loadItemsIteration(params: ListParams, accumulator: List<ItemList>): Single<List<ItemList>> =
            profileActions.getFollowingList(params).flatMap {
                // The same params object is advanced and reused. For example, if pages 1 and 2
                // have a next link and page 3 has none, three requests give [page1, page2, page3].
                if (it.paging.next != null) {
                    params.page = params.page + 1
                    loadItemsIteration(params, accumulator + it)
                } else {
                    Single.just(accumulator + it)
                }
            }

    private fun itemsToState(items: List<ItemSummary>): State {
        return if (items.isNotEmpty()) {
            // Only TEAM and PERSONA are kept, teams first; other types are dropped, so a non-empty
            // input made only of other types still gives Items with an empty list.
            val grouped = items.groupBy { it.type }
            val teams = getItemsGroup(grouped, ItemSummary.TypeEnum.TEAM, R.string.following_teams_title)
            val persons = getItemsGroup(grouped, ItemSummary.TypeEnum.PERSONA, R.string.following_persons_title)
            State.Items(teams + persons)
        } else {
            State.NoItems
        }
    }

    /**
     * Two teams give [title, team, team]; an empty group adds nothing, not even its title. Each
     * item starts as followed.
     */
    private fun getItemsGroup(
            groupedItems: Map<ItemSummary.TypeEnum, List<ItemSummary>>,
            type: ItemSummary.TypeEnum,
            title: Int): List<FollowingEntry> = groupedItems[type]
            .orEmpty()
            .map { FollowingItem(it, true) }
            .let { if (it.isNotEmpty()) listOf(FollowingTitle(title)) + it else emptyList() }

    /**
     * position indexes the flat list, titles included; a title yields no FollowingItem, so nothing
     * happens. The error path restores the value read before the flip.
     */
    fun onItemClick(position: Int) {
        getFollowingItem(position)?.let {
            val newFollowing = !it.isFollowing
            toggleItemFollowing(position, newFollowing)
            val id = it.item.id
            compositeDisposable.add(
                    profileActions.toggleFollow(id, newFollowing).subscribeBy(
                            onComplete = { trackFollowing(it.item, newFollowing) },
                            onError = { error -> onFollowError(error, position, it.isFollowing) }
                    )
            )
        }
    }

    private fun toggleItemFollowing(position: Int, newFollowing: Boolean) {
        // Edits a copy of the current list and emits a new Items state, or emits nothing if no
        // FollowingItem sits at position.
        currentItems
            ?.toMutableList()
            ?.also { newList ->
                getFollowingItem(position)?.let {
                    newList[position] = it.copy(isFollowing = newFollowing)
                } ?: return
                _state.accept(State.Items(newList))
            }
    }

    private fun getFollowingItem(position: Int) = (currentItems?.get(position) as? FollowingItem)

    private fun trackFollowing(item: ItemSummary, following: Boolean) =
        analyticsPage ?.let { analyticsActions.createItemEvent(
            ItemEvent.Type.ITEM_FOLLOWED,
            AnalyticsUiModel()
                .page(it)
                .itemSummary(item)
                .detail(following)
        )
    }

    /**
     * Passing the pre-click value undoes the early toggle.
     */
    private fun onFollowError(error: Throwable, position: Int, following: Boolean) {
        onError(error)
        toggleItemFollowing(position, following)
    }
}
