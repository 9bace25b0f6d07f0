/*
 * Contract between a download control and whatever backs it. The control reads state, entitlement,
 * connectivity and playback lookup, then triggers download, pause or resume, and cancel. Those
 * actions return Completables, whose outcome reaches the caller only on subscription.
 */
package axis.android.sdk.app.downloads.ui;

import androidx.core.util.Pair;

import axis.android.sdk.app.downloads.model.DownloadUiModel;
import axis.android.sdk.common.objects.functional.Action2;
import axis.android.sdk.common.playback.PlaybackLookupState;
import axis.android.sdk.downloads.model.DownloadStatus;

import io.reactivex.Completable;

/**
 * Defines download actions.
 */
public interface DownloadUiActions {

    void triggerDownloadAnalytics();

    /**
     * The caller learns of success or failure only by subscribing to the returned Completable.
     */
    Completable downloadItem();

    DownloadStatus.State getDownloadState();

    /**
     * By default the getter returns null and the setter discards the value, so implementations
     * that do not override it keep no model.
     */
    default DownloadUiModel getDownloadUiModel() {
        return null;
    }

    /**
     * The default does nothing, so a later getDownloadUiModel call still returns null.
     */
    default void setDownloadUiModel(DownloadUiModel downloadUiModel) {
    }

    Completable pauseOrResumeDownload();

    Completable cancelDownload();

    boolean isDownloadMediaMetaAvailable();

    boolean isItemEntitledToDownload();

    boolean isOffline();

    void openSettingsPage();

    boolean showMobileDownloadWarningDialog();

    /**
     * The interface fixes only the listener's shape: a Boolean plus a pair of a Boolean and a
     * String.
     */
    void registerDownloadContentValidation(Action2<Boolean, Pair<Boolean, String>> contentValidateListener);

    PlaybackLookupState getPlaybackLookupState();

    /**
     * Implementers must supply every member except the download UI model.
     */
    boolean isSdFileUnavailable();
}
