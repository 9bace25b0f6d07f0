/*
 * Extends the shared linear player view model with casting and a one-time skip of auto-play.
 * Events go out through appLinearEventsLiveData. CastingStarted is sent after the current media is
 * handed to Chromecast. AutoPlayPause is sent when startPlayback runs while autoPlay is false.
 * Each skip clears only one start, because autoPlay is set back to true right after.
 */
package axis.android.sdk.app.player

import android.content.Context
import axis.android.sdk.chromecast.ChromecastHelper
import axis.android.sdk.client.account.AccountModel
import axis.android.sdk.client.account.EntitlementsService
import axis.android.sdk.client.account.SessionManager
import axis.android.sdk.client.analytics.AnalyticsActions
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.ui.pageentry.linear.LinearPlayerViewModel
import axis.android.sdk.common.di.qualifiers.ForApplication
import axis.android.sdk.common.playback.CastingStatus
import axis.android.sdk.common.playback.PlayerContext
import axis.android.sdk.common.playback.model.PlaybackMediaMeta
import axis.android.sdk.navigation.api.PageModel
import axis.android.sdk.service.model.ItemSchedule
import axis.android.sdk.uicomponents.SingleLiveEvent
import javax.inject.Inject

class AppLinearPlayerViewModel @Inject constructor(@ForApplication context: Context,
                                                   entitlementsService: EntitlementsService,
                                                   accountModel: AccountModel,
                                                   sessionManager: SessionManager,
                                                   pageModel: PageModel,
                                                   contentActions: ContentActions,
                                                   analyticsActions: AnalyticsActions,
                                                   playerContext: PlayerContext,
                                                   private val chromecastHelper: ChromecastHelper)
    : LinearPlayerViewModel(context, entitlementsService, accountModel, sessionManager, pageModel, contentActions, analyticsActions, playerContext) {

    val appLinearEventsLiveData = SingleLiveEvent<AppLinearEvent>()

    /**
     * A caller sets this to false to skip the next startPlayback. For example, false makes the
     * next call send one AutoPlayPause and reset the flag, so the call after that plays normally.
     */
    var autoPlay = true

    fun onCastButtonClicked(context: Context) {
        // Does nothing while no media meta is loaded, so no CastingStarted event is sent either.
        playbackMediaMeta?.let {
            chromecastHelper.castLinear(context, playbackMediaMeta)
            appLinearEventsLiveData.value = AppLinearEvent.CastingStarted
        }
    }

    override fun onPlaybackStarted(playbackMediaMeta: PlaybackMediaMeta, isAfterPin: Boolean, context: Context) {
        super.onPlaybackStarted(playbackMediaMeta, isAfterPin, context)
        // After a PIN check, if a cast device is connected but not yet casting, playback is sent
        // to the cast device at once.
        if (isAfterPin && viewState.castingStatus == CastingStatus.ConnectedNotCasting) {
            onCastButtonClicked(context)
        }
    }

    override fun startPlayback(itemSchedule: ItemSchedule) {
        if (autoPlay) {
            super.startPlayback(itemSchedule)
        } else {
            // Instead of playing, report which channel was skipped, then re-enable auto-play for
            // the next start.
            appLinearEventsLiveData.value = AppLinearEvent.AutoPlayPause(itemSchedule.channelId)
            autoPlay = true
        }
    }
}
