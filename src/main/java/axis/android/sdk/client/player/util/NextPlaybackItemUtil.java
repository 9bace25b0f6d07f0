/*
 * Works out the next episode locally by scanning the season's list for the current item's id and
 * taking the entry after it.
 */
package axis.android.sdk.client.player.util;

import axis.android.sdk.service.model.ItemSummary;

import java.util.List;

/**
 * Finds the next episode on the device when the next-playback API is not available (signed out).
 */
public final class NextPlaybackItemUtil {

    private NextPlaybackItemUtil() {
    }

    /**
     * The episode that follows the current one in the season's list; null when the current one is
     * last, missing or the list is empty.
     */
    public static ItemSummary findNextItem(List<ItemSummary> episodes, ItemSummary current) {
        if (episodes == null || current == null) {
            return null;
        }
        // Stopping one before the end keeps index + 1 inside the list, so a match on the last
        // episode ends in null. With [a, b, c] and current b it returns c; with duplicate ids the
        // first match wins.
        for (int index = 0; index < episodes.size() - 1; index++) {
            if (current.getId() != null && current.getId().equals(episodes.get(index).getId())) {
                return episodes.get(index + 1);
            }
        }
        return null;
    }
}
