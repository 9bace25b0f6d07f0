/*
 * Holds stateless helpers the player screens share. One group builds playback objects: a
 * PlaybackHelper with its own authorisation service, and ItemParams. A second converts between the
 * schedule, summary and detail item models, so a scheduled programme can take the same path as an
 * on-demand item. A third resolves watch and episode paths from the page routes the PageNavigator
 * holds. The rest classify things for the player: the lookup state of a failed playback request,
 * the ExoPlayer content type of a format, the watched percentage and the controller timeout.
 */
package axis.android.sdk.client.player.util;

import android.content.Context;
import android.text.TextUtils;

import axis.android.sdk.client.base.exception.AxisApiException;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.itementry.ItemParams;
import axis.android.sdk.client.player.PlaybackAuthorisationService;
import axis.android.sdk.client.player.PlaybackHelper;
import axis.android.sdk.client.util.DeviceUtils;
import axis.android.sdk.common.network.HttpResponseCode;
import axis.android.sdk.common.playback.PlaybackLookupState;
import axis.android.sdk.common.util.AccessibilityUtils;
import axis.android.sdk.common.util.PlayerConstants;
import axis.android.sdk.navigation.api.PageNavigator;
import axis.android.sdk.navigation.api.PageRoute;
import axis.android.sdk.service.model.ItemDetail;
import axis.android.sdk.service.model.ItemScheduleDetailItem;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.MediaFile;
import axis.android.sdk.service.model.ScheduleItemSummary;
import axis.android.sdk.service.model.ServiceError;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Static helpers for building playback objects, mapping item models and resolving page-route
 * paths.
 */
public final class PlayerUtils {
    /**
     * Matched in full, ignoring case; unlike DASH and HLS there is no substring fallback.
     */
    private static final String FORMAT_SMOOTH_STREAMING = "application/vnd.ms-sstr+xml";
    /**
     * ServiceError codes, read only together with the HTTP status: code 2 counts only under
     * FORBIDDEN and code 4 only under INVALID_ACCESS_TOKEN.
     */
    private static final int DEVICE_REGISTRATION_LIMIT_CODE = 2;
    private static final int INVALID_PIN_CODE = 4;

    private PlayerUtils() {
    }

    /**
     * Every call builds a new authorisation service, tied to this device's name and id.
     */
    public static PlaybackHelper createPlaybackHelper(Context context, ContentActions contentActions) {
        // The same contentActions instance goes to both the authorisation service and the helper.
        PlaybackAuthorisationService playbackAuthorisationService =
                new PlaybackAuthorisationService(DeviceUtils.getDeviceName(context),
                        DeviceUtils.getDeviceID(context), contentActions);
        return new PlaybackHelper(playbackAuthorisationService, contentActions);
    }

    public static ItemParams createItemParams(String id) {
        return new ItemParams(id);
    }

    public static ItemParams createItemParams(String id, MediaFile.DeliveryTypeEnum deliveryType) {
        return new ItemParams(id, deliveryType);
    }

    /**
     * Copies only the fields a summary carries. Every other ItemDetail field stays at its default.
     */
    public static ItemDetail mapItemDetailFromItemSummary(ItemSummary itemSummary) {
        // itemSummary must not be null, because its getters are called without a check.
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
     * The schedule's description becomes the summary's short description.
     */
    public static ItemSummary mapItemSummaryFromSchedule(ScheduleItemSummary scheduleItemSummary) {
        // ItemSummary fields a schedule entry has no source for, such as season id and type, stay
        // unset. mapItemDetailFromSchedule passes that gap on to the detail.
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
     * A programme's detail item in the form an ItemSchedule holds. The detail has no production
     * number, category, classification or channel start: those stay as the previous item had them.
     * A null detail gives null.
     */
    public static ScheduleItemSummary mapScheduleItemSummaryFromDetail(ItemScheduleDetailItem detail,
                                                                       ScheduleItemSummary previous) {
        if (detail == null) {
            return null;
        }
        // A new summary is built, so neither the detail nor previous is changed. A null previous
        // leaves the four inherited fields unset.
        ScheduleItemSummary summary = new ScheduleItemSummary();
        if (previous != null) {
            summary.setPrdNumber(previous.getPrdNumber());
            summary.setCategory(previous.getCategory());
            summary.setClassificationRating(previous.getClassificationRating());
            summary.setBroadcastChannelStart(previous.getBroadcastChannelStart());
        }
        summary.setId(detail.getId());
        summary.setTitle(detail.getTitle());
        summary.setDescription(detail.getDescription());
        summary.setPath(detail.getPath());
        summary.setWatchPath(detail.getWatchPath());
        summary.setSeasonNumber(detail.getSeasonNumber());
        summary.setEpisodeNumber(detail.getEpisodeNumber());
        summary.setBroadcastChannel(detail.getBroadcastChannel());
        summary.setOffers(detail.getOffers());
        summary.setImages(detail.getImages());
        return summary;
    }

    public static ItemDetail mapItemDetailFromSchedule(ScheduleItemSummary scheduleItemSummary) {
        // The summary mapping puts the schedule description into shortDescription; setting it
        // again as the full description leaves both fields holding the same text.
        ItemDetail itemDetail = mapItemDetailFromItemSummary(mapItemSummaryFromSchedule(scheduleItemSummary));
        itemDetail.setDescription(scheduleItemSummary.getDescription());
        return itemDetail;
    }

    /**
     * Replaces the second to last segment of the given watch path with the matching segment of the
     * "Watch" page route path; for example "/x/old/7" with route "/y/new/{id}" becomes "/x/new/7".
     * A missing route or an empty path returns the input unchanged.
     */
    public static String getWatchPath(String watchPath, PageNavigator pageNavigator) {
        PageRoute watchRoute = pageNavigator.lookupPageRouteWithKey("Watch");
        if (watchRoute != null && !TextUtils.isEmpty(watchPath)) {
            // Splitting "/x/old/7" gives ["", "x", "old", "7"], so length - 2 picks "old". A route
            // "/y/new/{id}" yields "new" the same way.
            String[] pathParts = watchPath.split("/");
            String[] watchPathParts = watchRoute.getPath().split("/");
            // Both paths need at least two parts for the length - 2 index to exist. A
            // single-segment path such as "abc" splits into one part and is returned as it is.
            if (pathParts.length >= 2 && watchPathParts.length >= 2) {
                watchPath = watchPath.replace(pathParts[pathParts.length - 2], watchPathParts[watchPathParts.length - 2]);
            }
        }
        return watchPath;
    }

    /**
     * The "EpisodeDetail" route with the id filled in; null without that route.
     */
    public static String getEpisodePath(String id, PageNavigator pageNavigator) {
        PageRoute episodeRoute = pageNavigator.lookupPageRouteWithKey("EpisodeDetail");
        // A route that exists but has an empty path is returned as that empty string, not null.
        final String route = episodeRoute != null ? episodeRoute.getPath() : null;
        if (!TextUtils.isEmpty(route)) {
            // Every "{id}" placeholder in the route gets the same id.
            return route.replace("{id}", id);
        }
        return route;
    }

    public static boolean isLive2VodAsset(MediaFile mediaFile) {
        // getIsStreamLive is a Boolean object; the null check keeps the unboxing in the last test
        // from throwing, so an unknown value counts as not live.
        return mediaFile != null && mediaFile.getIsStreamLive() != null && mediaFile.getIsStreamLive();
    }

    /**
     * The ExoPlayer content type for a media file format: DASH, HLS, Smooth Streaming, else a
     * progressive file.
     */
    public static int getStreamTypeForFormat(String format) {
        // Checks run in order, so a format naming both "dash" and "mpegurl" counts as DASH.
        // Matching ignores case: "application/DASH+xml" contains "dash" once lowercased and gives
        // CONTENT_TYPE_DASH.
        if (format == null) {
            return C.CONTENT_TYPE_OTHER;
        }
        if (format.equalsIgnoreCase(PlayerConstants.FORMAT_MPD) || format.toLowerCase().contains("dash")) {
            return C.CONTENT_TYPE_DASH;
        }
        if (format.equalsIgnoreCase(PlayerConstants.FORMAT_HLS) || format.toLowerCase().contains("mpegurl")) {
            return C.CONTENT_TYPE_HLS;
        }
        if (format.equalsIgnoreCase(FORMAT_SMOOTH_STREAMING)) {
            return C.CONTENT_TYPE_SS;
        }
        return C.CONTENT_TYPE_OTHER;
    }

    /**
     * What a failed playback request means: 404 no file, 403 no entitlement (geo included) or the
     * device limit, 401 code 4 a wrong PIN.
     */
    public static PlaybackLookupState getPlayBackLookupState(Throwable throwable) {
        // Anything other than an AxisApiException carrying a service error, such as a network
        // failure, skips every branch and gives ERROR_UNKNOWN.
        if (throwable instanceof AxisApiException && ((AxisApiException) throwable).getAxisServiceError() != null) {
            int responseCode = ((AxisApiException) throwable).getAxisServiceError().getResponseCode();
            ServiceError serviceError = ((AxisApiException) throwable).getAxisServiceError().getServiceError();
            // The error body may lack a ServiceError or its code. code is then null, and the null
            // checks below keep that Integer from being unboxed.
            Integer code = serviceError != null ? serviceError.getCode() : null;
            if (responseCode == HttpResponseCode.NOT_FOUND.getValue()) {
                return PlaybackLookupState.FILE_NOT_FOUND;
            }
            if (responseCode == HttpResponseCode.FORBIDDEN.getValue()) {
                // For example, 403 with code 2 gives DEVICE_REGISTRATION_LIMIT_REACHED, while 403
                // with code 7 or no code gives ERROR_NO_VALID_ENTITLEMENT.
                return code != null && code == DEVICE_REGISTRATION_LIMIT_CODE
                        ? PlaybackLookupState.DEVICE_REGISTRATION_LIMIT_REACHED
                        : PlaybackLookupState.ERROR_NO_VALID_ENTITLEMENT;
            }
            // An INVALID_ACCESS_TOKEN status with any code but 4, or with none, is not treated as
            // a PIN problem and ends in ERROR_UNKNOWN.
            if (responseCode == HttpResponseCode.INVALID_ACCESS_TOKEN.getValue() && code != null && code == INVALID_PIN_CODE) {
                return PlaybackLookupState.ERROR_PIN_INCORRECT;
            }
        }
        return PlaybackLookupState.ERROR_UNKNOWN;
    }

    /**
     * Whole percent watched, e.g. 2,700,000 of 3,600,000 ms gives 75; a zero duration gives 0.
     */
    public static int getWatchedPercentage(long position, long duration) {
        // Multiplying before dividing keeps the integer result meaningful: 1,799 of 3,600 ms gives
        // 179,900 / 3,600 = 49, where dividing first would give 0.
        return duration <= 0 ? 0 : (int) (position * 100 / duration);
    }

    /**
     * The controller is never hidden while talkback is on or the player is paused.
     */
    public static void setControllerShowTimeoutMs(PlayerView playerView) {
        // The choice reflects the state at this call only. A null player with talkback off gets
        // the normal timeout, and a call made while playing keeps that timeout until the method is
        // called again.
        playerView.setControllerShowTimeoutMs(AccessibilityUtils.isTalkBackOn(playerView.getContext())
                || (playerView.getPlayer() != null && !playerView.getPlayer().isPlaying())
                ? PlayerConstants.CONTROLLER_SHOW_TIMEOUT_NO_HIDE
                : PlayerConstants.CONTROLLER_SHOW_TIMEOUT_MS);
    }
}
