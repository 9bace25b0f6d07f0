/*
 * Picks the media-file source by account state and turns each failure into a PlaybackLookupState.
 * That state is published on a PublishRelay together with the item id. A PublishRelay keeps no
 * past value and never terminates, so listeners see only states emitted after they subscribe. The
 * error itself still reaches the subscriber of getVideos, so both the relay and the Single report
 * the failure.
 */
package axis.android.sdk.client.player;

import androidx.core.util.Pair;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.itementry.ItemParams;
import axis.android.sdk.client.player.util.PlayerUtils;
import axis.android.sdk.common.playback.PlaybackLookupState;
import axis.android.sdk.service.model.MediaFile;

import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Single;

import java.util.List;

/**
 * Authorises playback of an item on this device: a failed video request is classified (PIN, geo,
 * entitlement, device limit...) and the outcome is published on the lookup state relay.
 */
public class PlaybackAuthorisationService {
    private final String deviceName;
    private final String deviceId;
    private final ContentActions contentActions;
    /**
     * Each pair carries the state and the item id; the id is null when no params were given.
     */
    private final PublishRelay<Pair<PlaybackLookupState, String>> playbackLookupStateRelay = PublishRelay.create();

    public PlaybackAuthorisationService(String deviceName, String deviceId, ContentActions contentActions) {
        this.deviceName = deviceName;
        this.deviceId = deviceId;
        this.contentActions = contentActions;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public PublishRelay<Pair<PlaybackLookupState, String>> getPlaybackLookupStateRelay() {
        return playbackLookupStateRelay;
    }

    /**
     * The media files of the item: through the profile for a signed-in account, else the public
     * ones. Failures go through checkForVideoGuarded.
     */
    public Single<List<MediaFile>> getVideos(ItemParams itemParams) {
        Single<List<MediaFile>> videos = contentActions.getAccountActions().isAuthorized()
                ? contentActions.getAccountActions().getVideos(itemParams)
                : contentActions.getVideoActions().getVideosFree(itemParams);
        // onErrorResumeNext sends any error from either source through the classification before
        // the subscriber receives it.
        return videos.onErrorResumeNext(throwable -> checkForVideoGuarded(throwable, itemParams));
    }

    /**
     * Publishes what the failed video request means for playback and passes the error on.
     */
    public Single<List<MediaFile>> checkForVideoGuarded(Throwable throwable, ItemParams itemParams) {
        PlaybackLookupState state = PlayerUtils.getPlayBackLookupState(throwable);
        // The state is published before the error is re-emitted, so relay listeners hear of a
        // failure no later than the Single's subscriber does.
        playbackLookupStateRelay.accept(new Pair<>(state, itemParams != null ? itemParams.getId() : null));
        return Single.error(throwable);
    }
}
