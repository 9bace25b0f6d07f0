/*
 * Keeps the current account's stored download records in step with the ExoPlayer download
 * provider. Commands arrive by item id and are turned into provider ids by
 * DownloadProviderIdMapper before they reach the provider. The provider's progress and removal
 * events come back through onDownloadUpdate, which writes them into the entity held by
 * DownloadModel. Every save or delete that completes pushes the entity to one shared relay on the
 * main thread, so UI listeners watch a single stream. The Wi-Fi-only setting lives in a private
 * SharedPreferences file, and its value is pushed to the provider at start and on every change.
 */
package axis.android.sdk.app.downloads;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import axis.android.sdk.client.account.AccountContentHelper;
import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.base.network.AxisHttpClient;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.network.ConnectivityModel;
import axis.android.sdk.common.playback.model.PlaybackMediaMeta;
import axis.android.sdk.downloads.DownloadIntegrityException;
import axis.android.sdk.downloads.DownloadModel;
import axis.android.sdk.downloads.db.entity.DownloadEntity;
import axis.android.sdk.downloads.db.entity.UserProfile;
import axis.android.sdk.downloads.model.DownloadStatus;
import axis.android.sdk.downloads.provider.exoplayer.ExoPlayerDownloadException;
import axis.android.sdk.downloads.provider.exoplayer.ExoPlayerDownloadManagerProvider;
import axis.android.sdk.downloads.provider.exoplayer.RemainingStorageRule;
import axis.android.sdk.downloads.util.FileUtils;
import axis.android.sdk.service.model.ProfileSummary;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.offline.Download;
import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The app's download operations for the signed-in account: start, pause, resume, cancel and
 * delete downloads, keep their status in the download model, and publish every change on
 * downloadProgressUpdateRelay. Wi-Fi only downloads wait while the network is metered.
 */
public class DownloadActions {
    private static final String PREFERENCES = "download_preferences";
    private static final String KEY_WIFI_ONLY = "download_via_wifi_only";
    /**
     * Artwork goes in this subfolder of the app's private files directory, one file per item,
     * named by its provider id.
     */
    private static final String IMAGES_DIRECTORY = "downloads/images";

    private final Context context;
    private final ExoPlayerDownloadManagerProvider exoPlayerDownloadManagerProvider;
    private final DownloadModel downloadModel;
    private final AccountContentHelper accountContentHelper;
    private final DownloadProviderIdMapper downloadProviderIdMapper;
    private final ConnectivityModel connectivityModel;
    private final SharedPreferences preferences;
    /**
     * Emits an entity after each completed save or delete. A PublishRelay replays nothing and
     * never terminates, so a subscriber sees only changes made after it subscribes.
     */
    private final PublishRelay<DownloadEntity> downloadProgressUpdateRelay = PublishRelay.create();

    public DownloadActions(Context context,
                           ExoPlayerDownloadManagerProvider exoPlayerDownloadManagerProvider,
                           DownloadModel downloadModel,
                           AccountContentHelper accountContentHelper,
                           DownloadProviderIdMapper downloadProviderIdMapper,
                           SessionManager sessionManager,
                           ConnectivityModel connectivityModel,
                           AxisHttpClient httpClient,
                           RemainingStorageRule remainingStorageRule) {
        this.context = context;
        this.exoPlayerDownloadManagerProvider = exoPlayerDownloadManagerProvider;
        this.downloadModel = downloadModel;
        this.accountContentHelper = accountContentHelper;
        this.downloadProviderIdMapper = downloadProviderIdMapper;
        this.connectivityModel = connectivityModel;
        this.preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        // Pushes the stored setting to the provider at start, so its network rule matches before
        // any download is queued.
        exoPlayerDownloadManagerProvider.setWifiOnly(isDownloadViaWifiOnly());
        // Progress updates and removals share one handler. observeOn runs that handler on the main
        // thread, and the saves and relay emissions it triggers start there.
        Observable.merge(exoPlayerDownloadManagerProvider.getDownloadUpdates(), exoPlayerDownloadManagerProvider.getRemovals())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onDownloadUpdate, throwable -> AxisLogger.instance().e("Download update failed", throwable));
    }

    /**
     * Loads the downloads of the signed-in account (or of no account).
     */
    public Completable initDownloadModel() {
        return downloadModel.init(downloadProviderIdMapper.getAccountId());
    }

    public PublishRelay<DownloadEntity> getDownloadProgressUpdateRelay() {
        return downloadProgressUpdateRelay;
    }

    public List<DownloadEntity> getAllDownloads() {
        return downloadModel.getAll();
    }

    /**
     * Same result as getAllDownloads: both return DownloadModel.getAll().
     */
    public List<DownloadEntity> getAllDownloadsAsList() {
        return downloadModel.getAll();
    }

    /**
     * Downloads not yet finished: queued, running or paused.
     */
    public List<DownloadEntity> getAllPendingDownloads() {
        List<DownloadEntity> pending = new ArrayList<>();
        for (DownloadEntity entity : downloadModel.getAll()) {
            if (isPending(entity)) {
                pending.add(entity);
            }
        }
        return pending;
    }

    /**
     * How many profiles have downloads.
     */
    public int getProfileCount() {
        // A set keeps ids distinct, and downloads without a profile are skipped. For example,
        // profiles p1, p1 and p2 plus one download with no profile give 2.
        Set<String> profileIds = new HashSet<>();
        for (DownloadEntity entity : downloadModel.getAll()) {
            if (entity.getUserProfile() != null) {
                profileIds.add(entity.getUserProfile().getId());
            }
        }
        return profileIds.size();
    }

    public DownloadEntity getDownloadEntity(String itemId) {
        return downloadModel.get(itemId);
    }

    /**
     * Stores the download for the current account and profile (with its artwork saved next to
     * it), then queues it. A download that cannot start is stored as failed and the error passed
     * on.
     */
    public Completable downloadWithImageMeta(DownloadEntity downloadEntity) {
        // Account and profile are read when this method is called, not when the Completable is
        // subscribed.
        AccountModel accountModel = accountContentHelper.getAccountActions().getAccountModel();
        String profileId = accountModel.getCurrentProfileId();
        // With no current profile, or an id the account model does not know, the entity still gets
        // a UserProfile, with null name and colour.
        ProfileSummary profile = profileId != null ? accountModel.getProfileById(profileId) : null;
        downloadEntity.setAccountId(downloadProviderIdMapper.getAccountId());
        downloadEntity.setUserProfile(new UserProfile(profileId,
                profile != null ? profile.getName() : null, profile != null ? profile.getColor() : null));
        downloadEntity.setTimestamp(System.currentTimeMillis());
        // The file name is the provider id, so account a1 and item 42 give a1_42. pauseOrResume,
        // delete and onDownloadUpdate rebuild this same id from the item id.
        downloadEntity.setFileName(downloadProviderIdMapper.toProviderId(downloadEntity.getId()));
        // A new QUEUED status replaces any earlier one, so a re-download starts with no old
        // progress or error.
        DownloadStatus status = new DownloadStatus(downloadEntity.getId());
        status.setState(DownloadStatus.State.QUEUED);
        downloadEntity.setDownloadStatus(status);
        // Runs before the save, so the stored meta already carries the local artwork path.
        saveImage(downloadEntity.getPlaybackMediaMeta());
        // Order: store the record, publish it, then ask the provider to fetch. If the save fails,
        // the provider is never called.
        return downloadModel.save(downloadEntity)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> downloadProgressUpdateRelay.accept(downloadEntity))
                .andThen(exoPlayerDownloadManagerProvider.download(downloadEntity.getFileName(), downloadEntity.getRequestUrl()))
                .onErrorResumeNext(throwable -> {
                    status.setState(DownloadStatus.State.ERROR);
                    if (throwable instanceof ExoPlayerDownloadException
                            && ((ExoPlayerDownloadException) throwable).getReason() == ExoPlayerDownloadException.Reason.INSUFFICIENT_FREE_SPACE) {
                        status.setError(DownloadStatus.Error.FILE_CANNOT_BE_CREATED_LOCALLY_INSUFFICIENT_FREE_SPACE);
                    } else {
                        status.setError(DownloadStatus.Error.DOWNLOAD_FAILED);
                    }
                    // The failed state is saved and published first, and then the original error
                    // goes to the caller. If that save also fails, its error is passed on instead.
                    return update(downloadEntity).andThen(Completable.error(throwable));
                });
    }

    private void saveImage(PlaybackMediaMeta playbackMediaMeta) {
        // Without meta or a background image URL nothing is saved, and the entity keeps no local
        // artwork path.
        if (playbackMediaMeta == null || playbackMediaMeta.getBackgroundImageUrl() == null) {
            return;
        }
        File directory = new File(context.getFilesDir(), IMAGES_DIRECTORY);
        // If the folder neither exists nor can be created, the image is skipped and the path stays
        // unset.
        if (directory.exists() || directory.mkdirs()) {
            String localPath = new File(directory, downloadProviderIdMapper.toProviderId(playbackMediaMeta.getItemId())).getPath();
            FileUtils.asyncDownloadImage(context, playbackMediaMeta.getBackgroundImageUrl(), localPath);
            // The path is recorded without waiting on the result of the image call.
            playbackMediaMeta.setMyDownloadsImageFilePath(localPath);
        }
    }

    /**
     * A paused or failed download resumes; any other pauses.
     */
    public Completable pauseOrResume(String itemId) {
        DownloadEntity entity = downloadModel.get(itemId);
        if (entity == null) {
            // An unknown item fails the returned Completable instead of throwing at the call.
            return Completable.error(new DownloadIntegrityException("No download for " + itemId));
        }
        DownloadStatus.State state = entity.getDownloadStatus().getState();
        String providerId = downloadProviderIdMapper.toProviderId(itemId);
        if (state == DownloadStatus.State.PAUSED || state == DownloadStatus.State.ERROR) {
            // The provider is asked at call time. When it holds no record for this id there is
            // nothing to resume, so the download is requested again from the stored URL.
            if (exoPlayerDownloadManagerProvider.getDownload(providerId) == null) {
                return exoPlayerDownloadManagerProvider.download(providerId, entity.getRequestUrl());
            }
            return Completable.fromAction(() -> exoPlayerDownloadManagerProvider.resume(providerId));
        }
        // Every other state, including QUEUED, IN_PROGRESS and COMPLETED, is sent a pause.
        return Completable.fromAction(() -> exoPlayerDownloadManagerProvider.pause(providerId));
    }

    /**
     * Cancels a running download or deletes a finished one, with its artwork.
     */
    public Completable delete(String itemId) {
        DownloadEntity entity = downloadModel.get(itemId);
        if (entity == null) {
            return Completable.error(new DownloadIntegrityException("No download for " + itemId));
        }
        // Removing from the provider and deleting the artwork happen at call time, before anyone
        // subscribes. Only the record deletion waits for subscription.
        exoPlayerDownloadManagerProvider.remove(downloadProviderIdMapper.toProviderId(itemId));
        PlaybackMediaMeta playbackMediaMeta = entity.getPlaybackMediaMeta();
        if (playbackMediaMeta != null && playbackMediaMeta.getMyDownloadsImageFilePath() != null) {
            new File(playbackMediaMeta.getMyDownloadsImageFilePath()).delete();
        }
        // Set to CANCELLED before deletion, so relay subscribers receive the removed entity in
        // that state.
        entity.getDownloadStatus().setState(DownloadStatus.State.CANCELLED);
        return downloadModel.delete(entity)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> downloadProgressUpdateRelay.accept(entity));
    }

    public Completable deleteAll() {
        return deleteWhere(downloadModel.getAll());
    }

    public Completable deleteByShow(String showTitle, String profileId) {
        List<DownloadEntity> show = new ArrayList<>();
        for (DownloadEntity entity : downloadModel.getAll()) {
            if (isOfShow(entity, showTitle, profileId)) {
                show.add(entity);
            }
        }
        return deleteWhere(show);
    }

    public Completable deleteByProfileId(String profileId) {
        List<DownloadEntity> ofProfile = new ArrayList<>();
        for (DownloadEntity entity : downloadModel.getAll()) {
            // profileId must be non-null, because equals is called on it. Downloads without a
            // profile never match.
            if (entity.getUserProfile() != null && profileId.equals(entity.getUserProfile().getId())) {
                ofProfile.add(entity);
            }
        }
        return deleteWhere(ofProfile);
    }

    public Completable cancelAll() {
        // Only queued, running or paused downloads are deleted. Completed and failed ones stay.
        return deleteWhere(getAllPendingDownloads());
    }

    public Completable cancelAll(String showTitle, String profileId) {
        List<DownloadEntity> pending = new ArrayList<>();
        for (DownloadEntity entity : getAllPendingDownloads()) {
            if (isOfShow(entity, showTitle, profileId)) {
                pending.add(entity);
            }
        }
        return deleteWhere(pending);
    }

    /**
     * Pauses every download still running or queued, e.g. on sign-out or without a network.
     */
    public Completable pauseAll() {
        // The pending list is read when the Completable runs. deleteWhere, by contrast, picks its
        // targets at call time.
        return Completable.fromAction(() -> {
            for (DownloadEntity entity : getAllPendingDownloads()) {
                // Only the provider is told here. The entity's state changes later, when the
                // provider's update reaches onDownloadUpdate.
                exoPlayerDownloadManagerProvider.pause(downloadProviderIdMapper.toProviderId(entity.getId()));
            }
        });
    }

    public boolean arePendingItemsForShow(String showTitle, String profileId) {
        for (DownloadEntity entity : getAllPendingDownloads()) {
            if (isOfShow(entity, showTitle, profileId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when downloads are limited to Wi-Fi and the current network is metered (mobile data).
     */
    public boolean isDownloadNetworkRuleViolated() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // All three conditions must hold. With Wi-Fi-only off, while offline, or on an unmetered
        // network, the rule is kept. A missing ConnectivityManager also counts as not violated.
        return isDownloadViaWifiOnly()
                && connectivityModel.getState() == ConnectivityModel.State.CONNECTED
                && connectivityManager != null && connectivityManager.isActiveNetworkMetered();
    }

    public boolean isDownloadViaWifiOnly() {
        // Defaults to true, so downloads are Wi-Fi only until the user changes the setting.
        return preferences.getBoolean(KEY_WIFI_ONLY, true);
    }

    public void setDownloadNetworkPreference(boolean isWifiOnly) {
        // apply writes to disk in the background, but the in-memory value changes at once, so
        // isDownloadViaWifiOnly sees it immediately.
        preferences.edit().putBoolean(KEY_WIFI_ONLY, isWifiOnly).apply();
        exoPlayerDownloadManagerProvider.setWifiOnly(isWifiOnly);
    }

    private Completable deleteWhere(List<DownloadEntity> entities) {
        List<Completable> deletions = new ArrayList<>();
        for (DownloadEntity entity : entities) {
            // Each delete() does its provider and file steps during this loop, so every target
            // leaves the provider even if the result is never subscribed.
            deletions.add(delete(entity.getId()));
        }
        // concat deletes the records one after another in list order. The first failure, such as
        // an id missing from the model, stops the rest. An empty list completes at once.
        return Completable.concat(deletions);
    }

    private static boolean isOfShow(DownloadEntity entity, String showTitle, String profileId) {
        PlaybackMediaMeta meta = entity.getPlaybackMediaMeta();
        // Every link in the chain must be present. The title must match exactly, including case,
        // and profileId must be non-null.
        return meta != null && meta.getAssociatedShow() != null && showTitle != null
                && showTitle.equals(meta.getAssociatedShow().getTitle())
                && entity.getUserProfile() != null && profileId.equals(entity.getUserProfile().getId());
    }

    private static boolean isPending(DownloadEntity entity) {
        // A download without a status is not pending.
        DownloadStatus.State state = entity.getDownloadStatus() != null ? entity.getDownloadStatus().getState() : null;
        // ERROR, COMPLETED, CANCELLED and UNKNOWN are not pending.
        return state == DownloadStatus.State.QUEUED || state == DownloadStatus.State.IN_PROGRESS
                || state == DownloadStatus.State.RESUMED || state == DownloadStatus.State.PAUSED;
    }

    /**
     * Copies the provider's view of a download of this account into its entity and publishes it.
     */
    private void onDownloadUpdate(Download download) {
        // Ids from other accounts map to null and are ignored, as are items the model no longer
        // holds.
        String itemId = downloadProviderIdMapper.toItemId(download.request.id);
        DownloadEntity entity = itemId != null ? downloadModel.get(itemId) : null;
        if (entity == null) {
            return;
        }
        DownloadStatus status = entity.getDownloadStatus();
        status.setState(toState(download));
        // The error is cleared on every update that is not a failure, so a download that runs
        // again loses its earlier error.
        status.setError(download.state == Download.STATE_FAILED ? DownloadStatus.Error.DOWNLOAD_FAILED : null);
        status.setBytesDownloaded(download.getBytesDownloaded());
        // While the provider does not yet know the length, the earlier total size is kept.
        if (download.contentLength != C.LENGTH_UNSET) {
            status.setBytesTotalSize(download.contentLength);
        }
        float percent = download.getPercentDownloaded();
        // Completed forces 100 and an unknown percentage shows 0. Otherwise the float is
        // truncated, so 57.9 becomes 57.
        status.setPercentageProgress(download.state == Download.STATE_COMPLETED ? 100 : (percent == C.PERCENTAGE_UNSET ? 0 : (int) percent));
        if (download.state == Download.STATE_COMPLETED) {
            entity.setLocalFileUrl(entity.getRequestUrl());
        }
        // Failures to store are only logged. A successful save publishes the entity through
        // update.
        update(entity).subscribe(() -> { }, throwable -> AxisLogger.instance().e("Download not stored", throwable));
    }

    private Completable update(DownloadEntity entity) {
        // Used by both start failures and provider updates: save, then publish on the main thread
        // once the save completes.
        return downloadModel.save(entity)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> downloadProgressUpdateRelay.accept(entity));
    }

    private static DownloadStatus.State toState(Download download) {
        switch (download.state) {
            case Download.STATE_QUEUED:
                // A queued download held by a stop reason is shown as paused, not as waiting.
                return download.stopReason != Download.STOP_REASON_NONE ? DownloadStatus.State.PAUSED : DownloadStatus.State.QUEUED;
            case Download.STATE_STOPPED:
                return DownloadStatus.State.PAUSED;
            case Download.STATE_DOWNLOADING:
                return DownloadStatus.State.IN_PROGRESS;
            case Download.STATE_COMPLETED:
                return DownloadStatus.State.COMPLETED;
            case Download.STATE_FAILED:
                return DownloadStatus.State.ERROR;
            case Download.STATE_REMOVING:
                return DownloadStatus.State.CANCELLED;
            case Download.STATE_RESTARTING:
                return DownloadStatus.State.QUEUED;
            default:
                // Any other provider state maps to UNKNOWN, which isPending treats as not pending.
                return DownloadStatus.State.UNKNOWN;
        }
    }
}
