package axis.android.sdk.chromecast;

import android.app.Activity;

import androidx.core.util.Pair;

import axis.android.sdk.common.objects.functional.Action1;
import axis.android.sdk.common.playback.model.PlaybackMediaMeta;
import axis.android.sdk.dr.DRChromecastMetadata;
import axis.android.sdk.service.model.ItemSchedule;
import axis.android.sdk.service.model.ItemSummary;

import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;

public interface ChromecastMediaContext extends BingeMarkersContext {

    String getUserId();

    int getPreloadTime();

    int getChainplayCountdown();

    List<String> getConsent();

    boolean isExpandedControlsAbleToStart();

    Integer getSkipButtonHideThreshold();

    String getSegmentAnonymousId();

    Single<PlayerPreferencesHandler> getPlayerPreferencesHandler();

    interface PlayerPreferencesHandler {
        Boolean isVODSubtitleEnabled();

        Completable toggleDrSyn(boolean switchedOn);

        Completable toggleSubtitles(boolean switchedOn, boolean isLive);

        Completable toggleVodAccessibility(String accessibilityTypeString);
    }

    void setResumePoint(String id, int position);

    /**
     * Disposing the returned handle cancels the stop-casting work.
     */
    Disposable handleStopCasting();

    void restartApp(Activity activity);

    void loadChainplayNextItem(String itemId);

    /**
     * Each schedule is pushed to the subscriber as it arrives. Disposing the returned handle
     * cancels further delivery.
     */
    Disposable loadNextSchedules(String channelId, Action1<ItemSchedule> scheduleSubscriber);

    void trackPlayerEvent(String eventId, Map<String, ?> widgetValues, ItemSummary playerSrcItem);

    Single<DRChromecastMetadata> loadMetadata(String resource, boolean isLive);

    /**
     * PublishRelay replays nothing, so subscribers get only events emitted after they subscribe,
     * and a relay never completes or errors. Each event travels with the media it concerns.
     */
    PublishRelay<Pair<ChromeCastMediaEvent, PlaybackMediaMeta>> getMediaEventRelay();

    enum ChromeCastMediaEvent {
        CHAINPLAY_ITEM_READY, UNAVAILABLE, INVALIDATE
    }
}
