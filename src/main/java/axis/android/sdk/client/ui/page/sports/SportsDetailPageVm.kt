/*
 * Runs a sports detail page whose entries come from the loaded page through the large-list mapper.
 * The fragment calls providePageEntryAdapter, which creates the adapter, fills it when a page is
 * loaded and emits InitialItemsLoaded. The adapter's entries then call the click handlers here,
 * with this view model as their context. Subscriptions started here are added to the inherited
 * compositeDisposable.
 */
package axis.android.sdk.client.ui.page.sports

import android.content.Context
import axis.android.sdk.client.account.EntitlementsService
import axis.android.sdk.client.account.profile.ProfileModel
import axis.android.sdk.client.analytics.AnalyticsService
import axis.android.sdk.client.base.largelist.LargeListAdapter
import axis.android.sdk.client.base.largelist.LargeListAdapterFactory
import axis.android.sdk.client.base.largelist.LargeListEntry
import axis.android.sdk.client.base.largelist.LargeListEntryContext
import axis.android.sdk.client.base.largelist.LargeListItemSummary
import axis.android.sdk.client.base.largelist.UiContext
import axis.android.sdk.client.base.largelist.entrymapping.LargeListMapper
import axis.android.sdk.client.base.largelist.entrymapping.analytics.LargeListTrackingHelper
import axis.android.sdk.client.base.largelist.entrymapping.analytics.LargeListTrackingHelperFactory
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.player.PlaybackHelper
import axis.android.sdk.client.ui.page.PageViewModel
import axis.android.sdk.client.ui.pageentry.sports.SHE1Entry
import axis.android.sdk.client.ui.pageentry.sports.SHP1Entry
import axis.android.sdk.client.ui.pageentry.sports.SHP1Payload
import axis.android.sdk.client.ui.providers.ResourceProvider
import axis.android.sdk.common.device.DeviceContext
import axis.android.sdk.common.network.ConnectivityModel
import axis.android.sdk.common.objects.functional.Action1
import axis.android.sdk.service.model.MediaFile
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject

/** Events of a sports page for its fragment. */
sealed class LargeListVmEvent {
    /** The first entries are in the list. */
    object InitialItemsLoaded : LargeListVmEvent()
}

/**
 * Sports detail page (competition, event, team, person): its entries come from the large-list
 * mapper and show in the large-list adapter, whose context this view model is.
 */
open class SportsDetailPageVm(
    contentActions: ContentActions,
    resourceProvider: ResourceProvider,
    analyticsService: AnalyticsService,
    connectivityModel: ConnectivityModel,
    deviceContext: DeviceContext,
    private val listMapper: LargeListMapper,
    private val largeListAdapterFactory: LargeListAdapterFactory,
    trackingHelperFactory: LargeListTrackingHelperFactory,
    protected val playbackHelper: PlaybackHelper,
    protected val entitlementsService: EntitlementsService,
    protected val profileModel: ProfileModel,
    private val openDetailsUseCase: OpenDetailsUseCase
) : PageViewModel(contentActions, resourceProvider, analyticsService, connectivityModel, deviceContext), LargeListEntryContext {

    /**
     * A PublishSubject replays nothing, so a subscriber that joins after providePageEntryAdapter
     * misses InitialItemsLoaded. events exposes the subject read-only through hide().
     */
    private val eventsSubject = PublishSubject.create<LargeListVmEvent>()
    val events: Observable<LargeListVmEvent> = eventsSubject.hide()

    val trackingHelper: LargeListTrackingHelper = trackingHelperFactory.create(this)

    /**
     * Set only by providePageEntryAdapter. Reading it before then, as onFollowClicked does, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pageEntryAdapter: LargeListAdapter
        private set

    /** The adapter of the page's entries, filled from the loaded page. */
    fun providePageEntryAdapter(uiContext: UiContext): LargeListAdapter {
        // Every call replaces the adapter with a new one. With no page loaded yet, the adapter
        // stays empty and no event is sent.
        pageEntryAdapter = largeListAdapterFactory.create(uiContext, this)
        page?.let { page ->
            pageEntryAdapter.setItems(listMapper.map(page))
            eventsSubject.onNext(LargeListVmEvent.InitialItemsLoaded)
        }
        return pageEntryAdapter
    }

    override val isAccountAuthorized: Boolean
        get() = contentActions.accountActions.isAuthorizedNotAnonymous()

    fun requestSignIn() = contentActions.accountActions.requestSignIn()

    override fun onItemClick(item: LargeListItemSummary) {
        // Always takes the page route; the playing route of OpenDetailsUseCase is not used here.
        openDetailsUseCase.execute(item)
    }

    override fun onShareClick(context: Context) {}

    /**
     * Only SHE1 entries react and others are ignored; the use case's subscription joins
     * compositeDisposable.
     */
    override fun onBookmarkClick(entry: LargeListEntry, position: Int) {
        (entry as? SHE1Entry)?.let { BookmarkClickUseCase(this).execute(it, position) }?.addTo(compositeDisposable)
    }

    override fun onWatchClick(entry: LargeListEntry) {
        // Nothing happens without an item. An item that is not entitled opens the no-subscription
        // dialog, which does nothing unless a subclass overrides it. Otherwise the item's watch
        // path is validated for streaming.
        entry.page.item?.let {
            if (!entitlementsService.isItemEntitledToStream(it)) showNoSubscriptionDialog()
            else playbackHelper.validateContent(it, null, it.watchPath, null, MediaFile.DeliveryTypeEnum.STREAM)
        }
    }

    /** Follows or unfollows the hero's team or person at once; the button goes back when the back end refuses. */
    override fun onFollowClicked(entry: LargeListEntry, onError: Action1<Throwable>, position: Int) {
        // Only SHP1 heroes can be followed. An anonymous user is sent to sign in, and the button
        // stays as it is.
        val hero = entry as? SHP1Entry ?: return
        if (!isAccountAuthorized) {
            requestSignIn()
            return
        }
        val following = !hero.isFollowing
        // Optimistic update: the row flips before the request. For example, a hero not followed
        // shows as followed and toggleFollow(id, true) is sent. On error, the original unfollowed
        // hero is put back at the same position and the error is passed on.
        pageEntryAdapter.updateItem(position, hero.copy(isFollowing = following), SHP1Payload(following))
        contentActions.profileActions.toggleFollow(hero.page.item.id, following).subscribeBy(onError = {
            pageEntryAdapter.updateItem(position, hero, SHP1Payload(hero.isFollowing))
            onError.call(it)
        }).addTo(compositeDisposable)
    }

    open fun showNoSubscriptionDialog() {}
}
