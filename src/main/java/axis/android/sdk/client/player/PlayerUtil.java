package axis.android.sdk.client.player;

import static axis.android.sdk.client.player.constants.PlayerConstants.CONTROLLER_SHOW_TIMEOUT_MS;
import static axis.android.sdk.client.player.constants.PlayerConstants.CONTROLLER_SHOW_TIMEOUT_NO_HIDE;

import android.content.Context;
import android.text.TextUtils;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.page.PageActions;
import axis.android.sdk.navigation.api.PageRoute;
import axis.android.sdk.client.util.DeviceUtils;
import axis.android.sdk.common.util.AccessibilityUtils;
import axis.android.sdk.service.model.ItemDetail;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.MediaFile;
import axis.android.sdk.service.model.ScheduleItemSummary;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Static helpers for building playback objects, mapping item models and resolving page-route
 * paths. The private constructor keeps it from being instantiated.
 */
public final class PlayerUtil {

    private PlayerUtil() {
    }

    /**
     * Convenience method to map {@link ContentActions} into {@link PlaybackHelper}.
     *
     * @param context        the context
     * @param contentActions the content actions
     * @return the playback helper
     */
    public static PlaybackHelper createPlaybackHelper(Context context, ContentActions contentActions) {
        // Every call builds a new authorisation service, tied to this device's name and id.
        PlaybackAuthorisationService playbackAuthorisationService =
                new PlaybackAuthorisationService(DeviceUtils.getDeviceName(context),
                        DeviceUtils.getDeviceID(context), contentActions);

        return new PlaybackHelper(playbackAuthorisationService, contentActions);
    }

    /**
     * Map item detail from item summary.
     *
     * @param itemSummary item summary
     * @return item detail
     */
    public static ItemDetail mapItemDetailFromItemSummary(ItemSummary itemSummary) {
        // Copies only the fields a summary carries. Every other ItemDetail field stays at its
        // default.
        ItemDetail itemDetail = new ItemDetail();
        itemDetail.setId(itemSummary.getId());
        itemDetail.setSeasonId(itemSummary.getSeasonId());
        itemDetail.path(itemSummary.getPath());
        itemDetail.title(itemSummary.getTitle());
        itemDetail.type(itemSummary.getType());
        itemDetail.shortDescription(itemSummary.getShortDescription());
        itemDetail.seasonNumber(itemSummary.getSeasonNumber());
        itemDetail.episodeNumber(itemSummary.getEpisodeNumber());
        itemDetail.broadcastChannel(itemSummary.getBroadcastChannel());
        itemDetail.images(itemSummary.getImages());
        itemDetail.setWatchPath(itemSummary.getWatchPath());
        itemDetail.setCustomFields(itemSummary.getCustomFields());
        return itemDetail;
    }

    /**
     * The schedule's description becomes the summary's short description. Season id, type and
     * custom fields are not copied.
     */
    public static ItemSummary mapItemSummaryFromSchedule(ScheduleItemSummary scheduleItemSummary) {
        ItemSummary itemSummary = new ItemSummary();
        itemSummary.setId(scheduleItemSummary.getId());
        itemSummary.path(scheduleItemSummary.getPath());
        itemSummary.watchPath(scheduleItemSummary.getWatchPath());
        itemSummary.title(scheduleItemSummary.getTitle());
        itemSummary.shortDescription(scheduleItemSummary.getDescription());
        itemSummary.seasonNumber(scheduleItemSummary.getSeasonNumber());
        itemSummary.episodeNumber(scheduleItemSummary.getEpisodeNumber());
        itemSummary.broadcastChannel(scheduleItemSummary.getBroadcastChannel());
        itemSummary.images(scheduleItemSummary.getImages());
        return itemSummary;
    }

    /**
     * Replaces the second to last segment of the given watch path with the matching segment
     * of the "Watch" page route path.
     *
     * @param watchPath      the watch path
     * @param pageActions    The PageActions object to look up paths from page services.
     * @return the adjusted watch path
     */
    public static String getWatchPath(String watchPath, PageActions pageActions){
        // A missing "Watch" route or an empty watch path returns the input unchanged.
        PageRoute watchRoute = pageActions.lookupPageRouteWithKey("Watch");
        if (watchRoute != null && !TextUtils.isEmpty(watchPath)) {
            // String.split drops trailing empty strings, so "/a/b/" gives ["", "a", "b"] and "a"
            // is taken as second to last. Both paths need at least two segments, or the index
            // below is out of bounds.
            String[] pathParts = watchPath.split("/");
            String[] watchPathParts = watchRoute.getPath().split("/");
            String channel = pathParts[pathParts.length -2];
            String channelFromAuth = watchPathParts[watchPathParts.length -2];
            // For example, "/x/old/7" with route "/y/new/{id}" becomes "/x/new/7". String.replace
            // swaps every occurrence of the segment text anywhere in the path, not just at that
            // position.
            watchPath = watchPath.replace(channel, channelFromAuth);
        }
        return watchPath;
    }

    /**
     * Build the path for a live2vod asset, replacing the id in the pageaction watch path
     *
     * @param id          content id
     * @param pageActions The PageActions object to look up paths from page services
     * @return the playback string
     */
    public static String getLive2VodWatchPath(String id, PageActions pageActions) {
        // Returns null when there is no "Watch" route, and returns an empty route as is. The id
        // must be non-null, because String.replace throws on a null replacement.
        PageRoute watchRoute = pageActions.lookupPageRouteWithKey("Watch");
        final String route = watchRoute != null ? watchRoute.getPath() : null;
        if (watchRoute != null && !TextUtils.isEmpty(route)) {
            // For example, "/watch/{id}" with id "42" gives "/watch/42".
            return route.replace("{id}", id);
        }
        return route;
    }

    /**
     * Build the path for EpisodePageId, replacing the id in the pageaction episodeRoute path
     *
     * @param id          content id
     * @param pageActions The PageActions object to look up paths from page services
     * @return the playback string
     */
    public static String getEpisodePath(String id, PageActions pageActions) {
        // Same rules as the live2vod path: null without an "EpisodeDetail" route, and a non-null
        // id is required.
        PageRoute episodeRoute = pageActions.lookupPageRouteWithKey("EpisodeDetail");
        final String route = episodeRoute != null ? episodeRoute.getPath() : null;
        if (episodeRoute != null && !TextUtils.isEmpty(route)) {
            return route.replace("{id}", id);
        }
        return route;
    }

    public static boolean isLive2VodAsset(MediaFile mediaFile) {
        // Checks for null before unboxing the Boolean, so a missing or unset flag counts as not
        // live.
        return mediaFile != null &&
                mediaFile.getIsStreamLive() != null &&
                mediaFile.getIsStreamLive();
    }

    /**
     * Helper to set a timeout for player control view depending on accessibility (talkback).
     *
     * @param playerView - the player view on which to perform action
     */
    public static void setControllerShowTimeoutMs(PlayerView playerView) {
        // the controller is never hidden while talkback is on or the player is paused
        playerView.setControllerShowTimeoutMs(AccessibilityUtils.isTalkBackOn(playerView.getContext())
                || (playerView.getPlayer() != null  && !playerView.getPlayer().isPlaying())
                ? CONTROLLER_SHOW_TIMEOUT_NO_HIDE
                : CONTROLLER_SHOW_TIMEOUT_MS);
    }
}
