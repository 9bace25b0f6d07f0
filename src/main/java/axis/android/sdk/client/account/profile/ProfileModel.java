/*
 * Holds the signed-in profile, a watched map keyed by item id and the account's devices in memory,
 * and announces each change as an Action on a PublishRelay. setProfile replaces any null bookmark,
 * rating or follow map with an empty one. That is why the bookmark, rating and follow writers only
 * check that a profile exists before using those maps. Writers change the data first and then push
 * the matching Action, so a subscriber that reads the model on an event sees the new state.
 */
package axis.android.sdk.client.account.profile;

import axis.android.sdk.service.model.AccountDevices;
import axis.android.sdk.service.model.ProfileDetail;
import axis.android.sdk.service.model.Watched;

import com.jakewharton.rxrelay2.PublishRelay;

import org.joda.time.DateTime;

import java.util.HashMap;
import java.util.Map;

/**
 * The current profile (null until loaded) with its bookmarks, ratings and watched items, the
 * account's devices, and the events about changes to them.
 */
public class ProfileModel {

    /**
     * Each value names a kind of change but carries no payload, so subscribers read the model
     * again to learn what changed.
     */
    public enum Action {
        CURRENT_PROFILE_UPDATED,
        BOOKMARK_ADD,
        BOOKMARK_REMOVE,
        RATED,
        WATCHED,
        WATCHED_TRAILER
    }

    /**
     * A PublishRelay hands each action only to observers subscribed at that moment, keeps no last
     * value and never terminates, so a late subscriber must read the current state itself.
     */
    private final PublishRelay<Action> updateAction = PublishRelay.create();
    private ProfileDetail profile;
    private Map<String, Watched> watched = new HashMap<>();
    private AccountDevices accountDevices;

    public PublishRelay<Action> getUpdateAction() {
        return updateAction;
    }

    public void notifyModelUpdates(Action action) {
        updateAction.accept(action);
    }

    public ProfileDetail getProfile() {
        return profile;
    }

    /**
     * A null profile is stored as it is and still fires CURRENT_PROFILE_UPDATED, so observers hear
     * about a cleared profile as well as a loaded one.
     */
    public void setProfile(ProfileDetail profile) {
        this.profile = profile;
        if (profile != null) {
            if (profile.getBookmarks() == null) {
                profile.setBookmarks(new HashMap<>());
            }
            if (profile.getRatings() == null) {
                profile.setRatings(new HashMap<>());
            }
            if (profile.getFollows() == null) {
                profile.setFollows(new HashMap<>());
            }
        }
        notifyModelUpdates(Action.CURRENT_PROFILE_UPDATED);
    }

    public boolean hasProfile() {
        return profile != null;
    }

    public String getProfileId() {
        return profile != null ? profile.getId() : null;
    }

    public String getProfileName() {
        return profile != null ? profile.getName() : null;
    }

    public String getProfileColor() {
        return profile != null ? profile.getColor() : null;
    }

    /**
     * A null id is never current, even when no profile is loaded and getProfileId also returns
     * null.
     */
    public boolean isCurrentLoggedInProfile(String profileId) {
        return profileId != null && profileId.equals(getProfileId());
    }

    public boolean isBookmarked(String itemId) {
        return profile != null && profile.getBookmarks() != null && profile.getBookmarks().containsKey(itemId);
    }

    public void addBookmark(String itemId, DateTime created) {
        if (profile != null) {
            // Adding the same item again replaces its created time and still fires BOOKMARK_ADD.
            profile.getBookmarks().put(itemId, created);
            notifyModelUpdates(Action.BOOKMARK_ADD);
        }
    }

    public void removeBookmark(String itemId) {
        if (profile != null) {
            // Removing an item that was not bookmarked still fires BOOKMARK_REMOVE.
            profile.getBookmarks().remove(itemId);
            notifyModelUpdates(Action.BOOKMARK_REMOVE);
        }
    }

    /**
     * The profile's rating of the item, 0 if none.
     */
    public int getRating(String itemId) {
        Integer rating = profile != null && profile.getRatings() != null ? profile.getRatings().get(itemId) : null;
        return rating != null ? rating : 0;
    }

    public void setRating(String itemId, int rating) {
        if (profile != null) {
            profile.getRatings().put(itemId, rating);
            notifyModelUpdates(Action.RATED);
        }
    }

    public boolean isFollowing(String itemId) {
        return profile != null && profile.getFollows() != null && profile.getFollows().containsKey(itemId);
    }

    public void setFollowing(String itemId, boolean follow) {
        if (profile != null) {
            if (follow) {
                profile.getFollows().put(itemId, DateTime.now());
            } else {
                profile.getFollows().remove(itemId);
            }
        }
    }

    /**
     * Watched status by item id.
     */
    public Map<String, Watched> getWatched() {
        return watched;
    }

    public Watched getWatched(String itemId) {
        return watched.get(itemId);
    }

    /**
     * Copies the given map, so later changes to the caller's map do not reach the model; null
     * gives an empty map.
     */
    public void setWatched(Map<String, Watched> watched) {
        this.watched = watched != null ? new HashMap<>(watched) : new HashMap<>();
    }

    /**
     * Fires no event itself; fireWatchedAction is the separate way to send WATCHED, as
     * removeWatched does after its loop.
     */
    public void putWatched(String itemId, Watched itemWatched) {
        watched.put(itemId, itemWatched);
    }

    /**
     * WATCHED goes out once after all removals, even when none of the ids was present or the
     * iterable is empty.
     */
    public void removeWatched(Iterable<String> itemIds) {
        for (String itemId : itemIds) {
            watched.remove(itemId);
        }
        fireWatchedAction();
    }

    public void fireWatchedAction() {
        notifyModelUpdates(Action.WATCHED);
    }

    public AccountDevices getAccountDevices() {
        return accountDevices;
    }

    public void setAccountDevices(AccountDevices accountDevices) {
        this.accountDevices = accountDevices;
    }

    /**
     * Missing devices or a null count read as 0, which also keeps the Integer from being unboxed
     * when it is null.
     */
    public int getDeviceRegistrationsRemaining() {
        return accountDevices != null && accountDevices.getRegistrationsRemaining() != null
                ? accountDevices.getRegistrationsRemaining() : 0;
    }

    public int getDeviceDeregistrationsRemaining() {
        return accountDevices != null && accountDevices.getDeregistrationsRemaining() != null
                ? accountDevices.getDeregistrationsRemaining() : 0;
    }

    public DateTime getRegistrationWindowRemaining() {
        return accountDevices != null ? accountDevices.getRegistrationWindowEnd() : null;
    }

    /**
     * Assigns the fields directly rather than through setProfile, so no CURRENT_PROFILE_UPDATED is
     * sent here.
     */
    public void clearCache() {
        profile = null;
        watched = new HashMap<>();
        accountDevices = null;
    }
}
