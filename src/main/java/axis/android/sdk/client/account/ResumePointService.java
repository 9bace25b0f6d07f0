/*
 * Reads resume points from ProfileModel's local watched map, and writes them both there and,
 * through ProfileActions, to the server. setResumePoint updates the local entry and fires the
 * model's watched action before any network call. Listeners therefore see the new position at
 * once. The server write happens only when a profile is loaded, and its failure is logged, not
 * passed on. The online getters return ProfileActions' Singles unchanged and do not touch the
 * local map here.
 */
package axis.android.sdk.client.account;

import androidx.core.util.Pair;

import axis.android.sdk.client.account.profile.ProfileActions;
import axis.android.sdk.client.account.profile.ProfileModel;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.objects.functional.Action;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.Watched;

import io.reactivex.Single;

import java.util.Collections;
import java.util.Map;

import org.joda.time.DateTime;

/**
 * Resume points (playback positions in seconds) of the current profile: kept in the profile
 * model and stored on the server as the profile's watched status.
 */
public class ResumePointService {

    private static final String TAG = "ResumePointService";

    private final ProfileActions profileActions;
    private final ProfileModel profileModel;

    public ResumePointService(ProfileActions profileActions, ProfileModel profileModel) {
        this.profileActions = profileActions;
        this.profileModel = profileModel;
    }

    /**
     * Reloads every resume point of the profile from the server.
     */
    public Single<Map<String, Watched>> getOnlineResumePoints() {
        return profileActions.getWatchedStatus();
    }

    public Single<Watched> getCurrentItemResumePoint(String itemId) {
        return profileActions.getItemWatchedStatus(itemId);
    }

    /**
     * The position to resume the item at; 0 when it has none or was watched to the end.
     */
    public int getResumePoint(String itemId) {
        Watched watched = profileModel.getWatched(itemId);
        // A fully watched item restarts at 0 even when a position is stored. For example, position
        // 1200 with isFullyWatched true gives 0.
        if (watched == null || Boolean.TRUE.equals(watched.getIsFullyWatched()) || watched.getPosition() == null) {
            return 0;
        }
        return watched.getPosition();
    }

    public boolean hasResumePoint(String itemId) {
        // True only for a positive position, so a stored 0 counts as no resume point.
        return getResumePoint(itemId) > 0;
    }

    /**
     * (fully watched, position) of the item, or null when the profile never watched it.
     */
    public Pair<Boolean, Integer> getWatchedStatusForItem(String itemId, Integer duration) {
        Watched watched = profileModel.getWatched(itemId);
        if (watched == null) {
            return null;
        }
        // A missing position counts as 0.
        int position = watched.getPosition() != null ? watched.getPosition() : 0;
        // Also counts as fully watched when a positive duration is given and the position reaches
        // it. For example, position 3600 with duration 3600 gives (true, 3600). A null or zero
        // duration skips this test.
        boolean fullyWatched = Boolean.TRUE.equals(watched.getIsFullyWatched())
                || (duration != null && duration > 0 && position >= duration);
        return new Pair<>(fullyWatched, position);
    }

    public void addOrReplaceResumePoint(Watched watched) {
        // Keyed by the Watched's own item id, so an existing entry for that id is replaced.
        profileModel.putWatched(watched.getItemId(), watched);
    }

    public void removeResumePoint(String itemId) {
        profileModel.removeWatched(Collections.singletonList(itemId));
    }

    public void setResumePoint(ItemSummary item, int position) {
        setResumePoint(item.getId(), position, false);
    }

    public void setResumePoint(String itemId, int position, boolean isFullyWatched) {
        setResumePoint(itemId, position, isFullyWatched, null);
    }

    /**
     * Keeps the position at once and stores it on the server; onStored runs once it is stored.
     */
    public void setResumePoint(String itemId, int position, boolean isFullyWatched, Action onStored) {
        // lastWatchedDate is the device's current time.
        addOrReplaceResumePoint(new Watched().itemId(itemId).position(position)
                .isFullyWatched(isFullyWatched).lastWatchedDate(DateTime.now()));
        profileModel.fireWatchedAction();
        // Without a profile the point stays local only, and onStored never runs.
        if (!profileModel.hasProfile()) {
            return;
        }
        // Only the position is sent; the fully-watched flag and the date stay in the local entry.
        profileActions.setWatchedStatus(itemId, position).subscribe(
                watched -> {
                    if (onStored != null) {
                        onStored.call();
                    }
                },
                throwable -> AxisLogger.instance().e(TAG, "Could not store resume point", throwable));
    }
}
