/*
 * Looks up an item's media files and reports the outcome in three ways. An optional listener hears
 * it, fields hold it for reading afterwards, and for streams the helper opens the watch page or
 * raises the error dialog. The public overloads fill in defaults and all reach one private method.
 * Callbacks run wherever the authorisation service's Single emits. The readable fields hold the
 * latest finished lookup; the download file and SD flag change only on download lookups.
 */
package axis.android.sdk.client.player;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.itementry.ItemParams;
import axis.android.sdk.client.player.util.PlayerUtils;
import axis.android.sdk.client.rx.RxEventBus;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.objects.functional.Action2;
import axis.android.sdk.common.objects.Tuple4;
import axis.android.sdk.common.playback.PlaybackLookupState;
import axis.android.sdk.common.playback.model.VideoQuality;
import axis.android.sdk.navigation.api.WatchPageType;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.MediaFile;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Checks that an item can be played (or downloaded) before the player opens: it fetches the
 * item's media files and, for streaming, opens the watch page with them. As a lifecycle observer
 * it drops the lookups still running when its screen is destroyed.
 */
public class PlaybackHelper implements DefaultLifecycleObserver {
    private static final String SD = "SD";
    private static final String HD = "HD";
    private static final CompositeDisposable LOOKUPS = new CompositeDisposable();

    private final PlaybackAuthorisationService playbackAuthorisationService;
    private final ContentActions contentActions;
    private PlaybackLookupState playbackLookupState;
    private MediaFile downloadMediaFile;
    private boolean sdFileUnavailable;

    public PlaybackHelper() {
        this(null, null);
    }

    @Inject
    public PlaybackHelper(PlaybackAuthorisationService playbackAuthorisationService, ContentActions contentActions) {
        this.playbackAuthorisationService = playbackAuthorisationService;
        this.contentActions = contentActions;
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        LOOKUPS.clear();
    }

    public PlaybackLookupState getPlaybackLookupState() {
        return playbackLookupState;
    }

    public MediaFile getDownloadMediaFile() {
        return downloadMediaFile;
    }

    public boolean isDownloadMediaFileAvailable() {
        return downloadMediaFile != null;
    }

    public boolean isSdFileUnavailable() {
        return sdFileUnavailable;
    }

    /**
     * Stream lookup whose failures report the given message.
     */
    public void validateContent(ItemSummary itemSummary, Action2<Boolean, Pair<Boolean, String>> listener, String errorMessage) {
        validateContent(itemSummary, listener, itemSummary.getWatchPath(), errorMessage, MediaFile.DeliveryTypeEnum.STREAM);
    }

    /**
     * Lookup with any delivery type; a failure reports the throwable's own message.
     */
    public void validateContent(ItemSummary itemSummary, Action2<Boolean, Pair<Boolean, String>> listener, MediaFile.DeliveryTypeEnum deliveryType) {
        validateContent(itemSummary, listener, itemSummary.getWatchPath(), null, deliveryType);
    }

    /**
     * No listener and no custom message; isLive chooses the live watch page.
     */
    public void validateContent(ItemSummary itemSummary, MediaFile.DeliveryTypeEnum deliveryType, boolean isLive) {
        validateContent(itemSummary, null, itemSummary.getWatchPath(), null, deliveryType, isLive);
    }

    public void validateContent(ItemSummary itemSummary, Action2<Boolean, Pair<Boolean, String>> listener,
                                String watchPath, String errorMessage, MediaFile.DeliveryTypeEnum deliveryType) {
        validateContent(itemSummary, listener, watchPath, errorMessage, deliveryType, false);
    }

    /**
     * The listener gets (false, null) when the lookup starts and (true, (success, message)) when it
     * ends. A download lookup keeps the file matching the quality preference; a stream lookup
     * opens the watch page. Failures are posted to the error dialog.
     */
    private void validateContent(ItemSummary itemSummary, Action2<Boolean, Pair<Boolean, String>> listener,
                                 String watchPath, String errorMessage, MediaFile.DeliveryTypeEnum deliveryType, boolean isLive) {
        // A null delivery type counts as STREAM.
        MediaFile.DeliveryTypeEnum delivery = deliveryType != null ? deliveryType : MediaFile.DeliveryTypeEnum.STREAM;
        boolean isDownload = delivery == MediaFile.DeliveryTypeEnum.DOWNLOAD;
        ItemParams itemParams = PlayerUtils.createItemParams(itemSummary.getId(), delivery);
        VideoQuality quality = contentActions.getAccountActions().getQualityPref();
        if (isDownload) {
            // Example: a HIGH preference asks for HD, and any other value, null included, asks for
            // SD. Stream requests carry no resolution.
            itemParams.setResolution(quality == VideoQuality.HIGH ? HD : SD);
        }
        // The listener hears (false, null) before the request is made.
        notify(listener, false, null);
        // The subscription joins LOOKUPS, so onDestroy can dispose it.
        LOOKUPS.add(playbackAuthorisationService.getVideos(itemParams).subscribe(mediaFiles -> {
            // Set first so every branch starts from success. Only an empty stream list changes it,
            // and the listener's success flag is read from it at the end.
            playbackLookupState = PlaybackLookupState.PLAYBACK_FILES_READY;
            if (isDownload) {
                downloadMediaFile = findFile(mediaFiles, quality == VideoQuality.HIGH ? HD : SD);
                // Only a missing SD file is flagged. Example: a non-HIGH preference with files
                // [HD] leaves downloadMediaFile null and sdFileUnavailable true, while HIGH with
                // files [SD] leaves the file null and the flag false. The listener still hears
                // success in both cases, so callers check isDownloadMediaFileAvailable.
                sdFileUnavailable = quality != VideoQuality.HIGH && downloadMediaFile == null;
            } else if (mediaFiles.isEmpty()) {
                playbackLookupState = PlaybackLookupState.FILE_NOT_FOUND;
            } else {
                // openWatchPage takes an ArrayList, so the files are copied into one.
                openWatchPage(itemSummary, watchPath, new ArrayList<>(mediaFiles), isLive);
            }
            // Example: a stream that returns no files gives (true, (false, null)) and opens
            // nothing.
            notify(listener, true, new Pair<>(playbackLookupState == PlaybackLookupState.PLAYBACK_FILES_READY, null));
        }, throwable -> {
            // The error is logged. A given errorMessage replaces the throwable's message for the
            // listener. The error dialog appears only for streams, so a download failure reaches
            // only the listener and the state field.
            playbackLookupState = PlayerUtils.getPlayBackLookupState(throwable);
            AxisLogger.instance().e("Playback lookup failed", throwable);
            notify(listener, true, new Pair<>(false, errorMessage != null ? errorMessage : throwable.getMessage()));
            if (!isDownload) {
                RxEventBus.getInstance().postShowErrorDialogEvent(throwable);
            }
        }));
    }

    private void openWatchPage(ItemSummary itemSummary, String watchPath, ArrayList<MediaFile> mediaFiles, boolean isLive) {
        // The public overloads already pass the item's own path, so this fallback matters only
        // when the five-argument overload receives null.
        String path = watchPath != null ? watchPath : itemSummary.getWatchPath();
        // Live items open the LIVE watch page and all others VOD; the last two tuple slots stay
        // null.
        contentActions.getPageNavigator().changeToWatchPage(path,
                Tuple4.create(itemSummary, mediaFiles, null, null),
                isLive ? WatchPageType.LIVE : WatchPageType.VOD);
    }

    /**
     * Returns the first file whose resolution matches, ignoring case. A file with a null
     * resolution never matches, and null comes back when nothing matches.
     */
    private static MediaFile findFile(List<MediaFile> mediaFiles, String resolution) {
        for (MediaFile mediaFile : mediaFiles) {
            if (resolution.equalsIgnoreCase(mediaFile.getResolution())) {
                return mediaFile;
            }
        }
        return null;
    }

    /**
     * Every listener call passes through here, so a null listener simply receives nothing.
     */
    private static void notify(Action2<Boolean, Pair<Boolean, String>> listener, Boolean done, Pair<Boolean, String> result) {
        if (listener != null) {
            listener.call(done, result);
        }
    }
}
