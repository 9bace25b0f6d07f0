/*
 * Turns player lifecycle callbacks into analytics playback and item events for the item that is
 * currently playing. setItemContext must be called first, because every event is built from the
 * current item, its page route and either the stream URL or the item's watch path. A buffering
 * callback sets a flag that holds back progress events until the next playing callback. That
 * playing callback then sends VIDEO_PLAYING once and clears the flag. Progress events are also
 * thinned to at most one for each whole second of position, and some events restart the analytics
 * video-initialized timer.
 */
package axis.android.sdk.client.player.adapter;

import axis.android.sdk.analytics.event.ItemEvent;
import axis.android.sdk.analytics.event.PlaybackEvent;
import axis.android.sdk.client.analytics.AnalyticsActions;
import axis.android.sdk.client.analytics.AnalyticsUiModel;
import axis.android.sdk.client.config.DebugConfig;
import axis.android.sdk.client.player.util.PlayerUtils;
import axis.android.sdk.common.playback.PlaybackLookupState;
import axis.android.sdk.navigation.api.PageNavigator;
import axis.android.sdk.navigation.api.PageRoute;
import axis.android.sdk.navigation.api.Screen;
import axis.android.sdk.player.adapter.PlayerEventAdapter;
import axis.android.sdk.service.model.ItemDetail;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class AppPlayerEventAdapter extends PlayerEventAdapter {

    private final AnalyticsActions analyticsActions;
    private final PageNavigator pageNavigator;
    /**
     * Most event paths skip sending while this is null, but getPageRoute and the unguarded methods
     * need it to be set.
     */
    private ItemDetail currentItem;
    private ItemDetail chainplayNextItem;
    private String videoUrl;
    /**
     * Set after a buffering event; while true, progress events are held back and the next
     * playbackPlaying sends VIDEO_PLAYING.
     */
    private boolean shouldTriggerVideoPlay;
    /**
     * Starts at -1 so that the first progress callback at any non-negative position differs from
     * it and is sent.
     */
    private long lastPositionSeconds = -1;

    @Inject
    public AppPlayerEventAdapter(AnalyticsActions analyticsActions, PageNavigator pageNavigator, DebugConfig debugConfig) {
        this.analyticsActions = analyticsActions;
        this.pageNavigator = pageNavigator;
    }

    /**
     * The chainplay item may be null, in which case playingNext sends nothing.
     */
    public void setItemContext(ItemDetail item, String videoUrl, ItemDetail chainplayNextItem) {
        currentItem = item;
        this.chainplayNextItem = chainplayNextItem;
        this.videoUrl = videoUrl;
    }

    /**
     * Derives the route from the current item's watch path, so currentItem must be non-null before
     * this is called.
     */
    private PageRoute getPageRoute() {
        return pageNavigator.getPageRoute(Screen.forPath(currentItem.getWatchPath()));
    }

    @Override
    public void playbackVideoRequested() {
        // Has no null guard on currentItem, unlike the other senders, so it relies on
        // setItemContext having run with an item.
        analyticsActions.createPlaybackEvent(PlaybackEvent.Type.VIDEO_REQUESTED,
                new AnalyticsUiModel().pageRoute(getPageRoute()).itemSummary(currentItem)
                        .path(currentItem.getWatchPath()));
    }

    @Override
    public void playbackRestarted() {
        triggerPlaybackEvent(PlaybackEvent.Type.VIDEO_RESTARTED);
    }

    @Override
    public void playbackProgressed(long duration, long currentDuration, int percent) {
        // Example: callbacks at 4200 ms and 4900 ms both round down to 4 s, so only the first is
        // sent; a callback at 5100 ms gives 5 s and is sent.
        if (!shouldTriggerVideoPlay && shouldSendVideoProgressedEvent(currentDuration)) {
            triggerPlaybackEvent(PlaybackEvent.Type.VIDEO_PROGRESSED, duration, currentDuration, percent);
            lastPositionSeconds = TimeUnit.MILLISECONDS.toSeconds(currentDuration);
        }
    }

    @Override
    public void playbackBuffering(long currentDuration, int percent) {
        if (currentItem != null) {
            analyticsActions.createPlaybackEvent(PlaybackEvent.Type.VIDEO_BUFFERING,
                    new AnalyticsUiModel().pageRoute(getPageRoute())
                            .itemSummary(currentItem)
                            .path(currentItem.getWatchPath())
                            .duration((currentItem.getDuration()) == null ? 0L : currentItem.getDuration().intValue())
                            .currentDuration(TimeUnit.MILLISECONDS.toSeconds(currentDuration))
                            .percent(percent));
            shouldTriggerVideoPlay = true;
        }
    }

    @Override
    public void playbackSeeked(long duration, long currentDuration, int percent) {
        triggerPlaybackEvent(PlaybackEvent.Type.VIDEO_SEEKED, duration, currentDuration, percent);
        // The timer restarts after the seek event is sent, so the next timed event measures from
        // the seek.
        resetWaitTime();
    }

    @Override
    public void playbackResumed(long duration, long currentDuration, int percent) {
        triggerPlaybackEvent(PlaybackEvent.Type.VIDEO_RESUMED, duration, currentDuration, percent);
    }

    @Override
    public void playbackPaused(long duration, long currentDuration, int percent) {
        triggerPlaybackEvent(PlaybackEvent.Type.VIDEO_PAUSED, duration, currentDuration, percent);
    }

    @Override
    public void playbackPlaying(long duration, long currentDuration, int percent) {
        if (shouldTriggerVideoPlay) {
            triggerPlaybackEvent(PlaybackEvent.Type.VIDEO_PLAYING, duration, currentDuration, percent);
            resetWaitTime();
            shouldTriggerVideoPlay = false;
        }
    }

    @Override
    public void playbackCompleted(long duration, long currentDuration, int percent) {
        // The flag is cleared first, so a playbackPlaying call after completion sends nothing
        // unless buffering happens again.
        shouldTriggerVideoPlay = false;
        triggerPlaybackEvent(PlaybackEvent.Type.VIDEO_COMPLETED, duration, currentDuration, percent);
    }

    @Override
    public void playingNext(int currentCountdown) {
        triggerPlaybackEvent(PlaybackEvent.Type.VIDEO_CHAINPLAYED, currentCountdown);
    }

    private void resetWaitTime() {
        // Calendar.getInstance().getTimeInMillis() and System.currentTimeMillis() both give epoch
        // milliseconds, so both timer resets store the same kind of value.
        analyticsActions.setVideoInitializedTime(Calendar.getInstance().getTimeInMillis());
    }

    /**
     * Timed events use the stream URL as their path and convert player milliseconds to whole
     * seconds; for example, a duration of 125999 ms is sent as 125.
     */
    private void triggerPlaybackEvent(PlaybackEvent.Type eventType, long duration, long currentDuration, int percent) {
        if (currentItem != null) {
            analyticsActions.createPlaybackEvent(eventType,
                    new AnalyticsUiModel().pageRoute(getPageRoute())
                            .itemSummary(currentItem)
                            .path(videoUrl)
                            .duration(TimeUnit.MILLISECONDS.toSeconds(duration))
                            .currentDuration(TimeUnit.MILLISECONDS.toSeconds(currentDuration))
                            .percent(percent));
        }
    }

    @Override
    public void playbackError(Throwable throwable) {
        triggerPlaybackErrorEvent(throwable, PlayerUtils.getPlayBackLookupState(throwable));
    }

    private void triggerPlaybackEvent(PlaybackEvent.Type eventType) {
        if (currentItem != null) {
            analyticsActions.createPlaybackEvent(eventType,
                    new AnalyticsUiModel().pageRoute(getPageRoute())
                            .itemSummary(currentItem)
                            .path(currentItem.getWatchPath()));
            // Only the VIDEO_RESTARTED event, which goes through this overload, restarts the timer
            // here.
            analyticsActions.setVideoInitializedTime(System.currentTimeMillis());
        }

    }

    private void triggerPlaybackErrorEvent(Throwable throwable, PlaybackLookupState errorType) {
        if (currentItem != null) {
            analyticsActions.createPlaybackEvent(PlaybackEvent.Type.VIDEO_ERROR,
                    new AnalyticsUiModel().pageRoute(getPageRoute())
                            .itemSummary(currentItem)
                            .path(currentItem.getWatchPath())
                            .duration((currentItem.getDuration()) == null ? 0L : currentItem.getDuration().intValue())
                            .throwable(throwable).errorCode(errorType.getValue()));
        }
    }

    private void triggerPlaybackEvent(PlaybackEvent.Type eventType, int currentCountdown) {
        // Sends nothing unless both the current and next items are known; the event carries the
        // countdown and the next item but no position or path.
        if (currentItem != null && chainplayNextItem != null) {
            analyticsActions.createPlaybackEvent(eventType,
                    new AnalyticsUiModel().pageRoute(getPageRoute())
                            .itemSummary(currentItem)
                            .currentChainplayCountdown(currentCountdown)
                            .nextPlaybackItem(chainplayNextItem));
        }
    }

    /**
     * Also unguarded: a null currentItem fails inside getPageRoute.
     */
    public void triggerItemEvent(ItemEvent.Type eventType, int itemDetail) {
        analyticsActions.createItemEvent(eventType,
            new AnalyticsUiModel().pageRoute(getPageRoute()).itemSummary(currentItem).detail(itemDetail));
    }

    private boolean shouldSendVideoProgressedEvent(long currentDuration) {
        // Compares whole seconds, so repeated callbacks within the same second are treated as
        // duplicates.
        return lastPositionSeconds != TimeUnit.MILLISECONDS.toSeconds(currentDuration);
    }
}
