/*
 * The app-side services a player calls. Items, media files and downloaded metadata come as RxJava
 * Singles; resume points, ratings and download presence are plain synchronous lookups. It also
 * supplies the event adapter and an Observable of cast state.
 */
package axis.android.sdk.common.playback;

import axis.android.sdk.common.objects.functional.Func;
import axis.android.sdk.common.playback.model.PlaybackMediaMeta;
import axis.android.sdk.player.adapter.PlayerEventAdapter;
import axis.android.sdk.service.model.ItemDetail;
import axis.android.sdk.service.model.MediaFile;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

/**
 * What a player needs from the app: items, their media files (online or downloaded), resume
 * points and ratings, the analytics listener and the cast state.
 */
public interface PlayerContext {
    Single<ItemDetail> loadItem(String itemId);

    /**
     * The streams of the item; with a PIN, the PIN is proved first.
     */
    Single<List<MediaFile>> loadMediaFiles(String itemId, String pin);

    Single<PlaybackMediaMeta> loadDownloaded(String itemId);

    /**
     * A synchronous check, unlike the loads that return a Single.
     */
    boolean isDownloadEntityNull(String itemId);

    /**
     * In seconds; 0 when none is stored.
     */
    int getResumePoint(String itemId);

    int getItemRating(String itemId);

    PlayerEventAdapter getPlayerEventAdapter();

    /**
     * Receives a provider of the playback metadata, not the metadata itself.
     */
    Observable<CastingStatus> castingStatusObservable(Func<PlaybackMediaMeta> playbackMediaMetaProvider);
}
