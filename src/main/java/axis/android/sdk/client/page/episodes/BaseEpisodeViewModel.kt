/*
 * Serves one episode row through the shared content actions. Entitlement and the sign-in check go
 * to the account actions, events go to the analytics actions, and watched state goes to the resume
 * point service. Each read of watchedObservable builds a fresh chain, whose doOnNext rewrites
 * watchedStatus before the subscriber sees WATCHED. Two subscribers therefore trigger two lookups.
 */
package axis.android.sdk.client.page.episodes

import axis.android.sdk.analytics.event.ItemEvent
import axis.android.sdk.client.account.profile.ProfileModel
import axis.android.sdk.client.analytics.AnalyticsUiModel
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.ui.pageentry.sports.isOfferAvailabilityStatusComingSoon
import axis.android.sdk.service.model.ItemSummary
import io.reactivex.Observable

/**
 * View model of one episode row: entitlement, watched progress and the item events of the episode.
 */
open class BaseEpisodeViewModel(
    val contentActions: ContentActions,
    val episodeUiModel: EpisodeUiModel,
    private val analyticsFactory: () -> AnalyticsUiModel
) {
    protected val accountActions get() = contentActions.accountActions

    /** Emits when the episode's watched status was looked up again after a watch. */
    val watchedObservable: Observable<ProfileModel.Action>
        get() = contentActions.profileActions.profileModel.updateAction
            .filter { it == ProfileModel.Action.WATCHED }
            .doOnNext { refreshWatchedStatus() }

    /** Resume position of the episode, null when it was not started. */
    val watchedPosition: Int?
        get() = episodeUiModel.watchedStatus?.second?.takeIf { it > 0 }

    fun isItemEntitled(itemSummary: ItemSummary): Boolean =
        accountActions.entitlementsService.isItemEntitled(itemSummary)

    /** An anonymous user on an episode not on sale yet is asked to sign in instead of playing. */
    fun isMandatoryLoginDialogDisplay(itemSummary: ItemSummary): Boolean =
        !accountActions.isAuthorizedNotAnonymous() && isOfferAvailabilityStatusComingSoon(itemSummary.offers)

    /**
     * The analytics factory runs on every call, so each event gets a new AnalyticsUiModel.
     */
    fun triggerItemEvent(type: ItemEvent.Type) {
        contentActions.analyticsActions.createItemEvent(type, analyticsFactory().itemSummary(episodeUiModel.itemSummary))
    }

    /**
     * Passes the item id, which may be null, and the duration, which is 0 when the item has none.
     * Example: a new pair (false, 0) makes watchedPosition null; (false, 95) makes it 95.
     */
    private fun refreshWatchedStatus() {
        episodeUiModel.watchedStatus = accountActions.resumePointService
            .getWatchedStatusForItem(episodeUiModel.itemId, episodeUiModel.duration)
    }
}
