package axis.android.sdk.client.player.track;

import android.content.Context;
import android.text.TextUtils;

import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.util.CustomFieldsUtils;
import axis.android.sdk.service.model.ItemDetail;
import axis.android.sdk.service.model.ItemSchedule;
import axis.android.sdk.service.model.ScheduleItemSummary;

import com.google.android.exoplayer2.ui.PlayerView;

import de.ixravan.mobile.SpringStreams;
import de.ixravan.mobile.Stream;

import java.util.HashMap;
import java.util.Map;

import org.joda.time.DateTime;

/**
 * Wraps a single SpringStreams tracking stream. At most one stream is active per instance.
 */
public class TrackUtil {
    private static final String PARAM_STREAM = "stream";
    private static final String PARAM_CQ = "cq";

    private static final String BROADCAST_DATE_TIME_PATTERN = "yyyy-MM-dd/HH.mm.ss";

    private static final String VAM_APP_TV = "DRTV AndroidTV";
    private static final String PLAYER_NAME_TV = "AndroidTV";
    private static final String PLAYER_NAME = "Android";

    private static final String VAM_DR_LIVE = "DR_live/";
    private static final String VAM_DR_OD = "DR_OD/";

    private static final String NULL = "NULL";

    private SpringStreams sensor;
    private Stream stream;
    private String playerName;

    public TrackUtil(Context context, String vamKey, String vamApp, String playerVersion) {

        if (sensor == null) {
            getSpringStreams(context, vamKey, vamApp);
        }

        // Exact, case-sensitive match. vamApp must be non-null.
        playerName = (vamApp.equals(VAM_APP_TV)) ? PLAYER_NAME_TV : PLAYER_NAME;
    }

    /*
    builds  a springStream and set our springStreams instance
    @param context - context
    @param vamKey  - vam key
    @param vamApp  - vam folder
    */
    private void getSpringStreams(Context context, String vamKey, String vamApp) {
        sensor = SpringStreams.getInstance(vamKey, vamApp, context);
    }

    /*
    tracking starts here!
    creates a stream and its supposed to be used when playback changes to a new onDemand video
    @param itemDetail - details of program that should be tracked
    @param playerView  - PlayerView that is linked to exoPlayer
    */
    public void startVodTrack(ItemDetail itemDetail, PlayerView playerView) {

        if (itemDetail != null) {
            // Ends any running stream before replacing it, so switching between on-demand items
            // never leaves two streams active.
            if (stream != null) {
                stream.stop();
            }

            //project analytics required stream and cq id
            Map<String, Object> props = new HashMap<>();
            props.put(PARAM_STREAM, makeOdStream(itemDetail));
            props.put(PARAM_CQ, makeODCq(itemDetail));

            stream = sensor.track(new VideoViewAdapter(playerView, playerName), props);
        }
    }

    /*
    tracking starts here!
    creates a stream and its supposed to be used when playback changes to a new channel
    @param itemSchedule - schedule of the channel item
    @param playerView  - PlayerView that is linked to exoPlayer
    */
    public void startLiveTrack(ItemSchedule itemSchedule, PlayerView playerView) {
        // A live stream starts only when none is active. Callers must call stopTrack before
        // switching channels, otherwise the call does nothing.
        if (itemSchedule != null && stream == null) {
            //project analytics required stream and cq id
            Map<String, Object> props = new HashMap<>();
            props.put(PARAM_STREAM, makeChannelStream(itemSchedule));
            props.put(PARAM_CQ, makeChannelCq(itemSchedule));

            stream = sensor.track(new VideoViewAdapter(playerView, playerName), props);
        }
    }

    /*
    use this method to stop track
    */
    public void stopTrack() {

        if (stream != null) {
            // Clearing the field is what lets startLiveTrack start again.
            stream.stop();
            stream = null;
        }
    }

    /*
    onDemand analytics project required stream
    @param itemDetail for on demand program
    @return formatted string for stream
     */
    private String makeOdStream(ItemDetail itemDetail) {
        DateTime broadCastStartTime = null;
        String broadcastTime = CustomFieldsUtils.getCustomFieldStringValue(itemDetail.getCustomFields(), "BroadcastTimeDK");
        if (!TextUtils.isEmpty(broadcastTime)) {
            try {
                // A parse failure is only logged. The time then falls back to "NULL/NULL".
                broadCastStartTime = DateTime.parse(broadcastTime);
            } catch (IllegalArgumentException exception) {
                AxisLogger.instance().d(TrackUtil.class.getSimpleName(), "Parsing stream start date error " + exception.getMessage());
            }
        }
        // The result looks like "DR_OD/<channel>/<title>/NULL/NULL/2020-01-31/20.00.00/<id>". The
        // date pattern contains a slash, so the fallback is "NULL/NULL" to keep the same number of
        // segments.
        return VAM_DR_OD
                + CustomFieldsUtils.getCustomFieldStringValue(itemDetail.getCustomFields(), "BrandingChannelDisplayName")
                + "/"
                + getFormattedProgramTitle(itemDetail.getTitle(), itemDetail.getSeason(), itemDetail.getSeasonNumber(), itemDetail.getEpisodeNumber())
                + "/"
                + NULL
                + "/"
                + NULL
                + "/"
                + (broadCastStartTime == null ? "NULL/NULL" : broadCastStartTime.toString(BROADCAST_DATE_TIME_PATTERN))
                + "/"
                + getItemCustomId(itemDetail);
    }

    /*
    onDemand analytics project required cq
    @param itemDetail for on demand program
    @return cq id for video
     */
    private String makeODCq(ItemDetail itemDetail) {
        return getItemCustomId(itemDetail);
    }

    /*
    channels analytics project required stream
    @param itemSchedule for channel
    @return formatted string for stream
     */
    private String makeChannelStream(ItemSchedule itemSchedule) {
        ScheduleItemSummary scheduleItemSummary = itemSchedule.getItem();
        // Same segment layout as the on-demand stream, with the prd number as the last segment.
        return VAM_DR_LIVE
                + scheduleItemSummary.getBroadcastChannel()
                + "/"
                + getFormattedProgramTitle(scheduleItemSummary.getTitle(), null, scheduleItemSummary.getSeasonNumber(), scheduleItemSummary.getEpisodeNumber())
                + "/"
                + NULL
                + "/"
                + NULL
                + "/"
                + (scheduleItemSummary.getBroadcastChannelStart() == null ? "NULL/NULL" : scheduleItemSummary.getBroadcastChannelStart().toString(BROADCAST_DATE_TIME_PATTERN))
                + "/"
                + scheduleItemSummary.getPrdNumber();
    }

    /*
    channels analytics project required cq
    @param itemSchedule for channel
    @return cq id for channel
     */
    private String makeChannelCq(ItemSchedule itemSchedule) {
        return itemSchedule.getItem().getPrdNumber();
    }

    /**
     * A season number on itemDetail takes precedence over the one passed in separately.
     */
    private String getFormattedProgramTitle(String title, ItemDetail itemDetail, Integer seasonNumerFromSummary, Integer episodeNumber) {
        String programTitle = "";
        // Lower-casing comes first, so "Å" is also mapped to "aa". Punctuation is removed before
        // spaces become hyphens, so the new hyphens survive. For example, "Hvad så? 2" becomes
        // "hvad-saa-2".
        if (title != null) {
            programTitle = title
                    .toLowerCase()
                    .replaceAll("\\p{Punct}", "")
                    .replaceAll("\\p{Space}", "-")
                    .replace("å", "aa")
                    .replace("æ", "ae")
                    .replace("ø", "oe");
        }
        Integer seasonNumber = (itemDetail != null && itemDetail.getSeasonNumber() != null)
                ? itemDetail.getSeasonNumber()
                : seasonNumerFromSummary;
        // Season and episode are appended only when an episode number exists. For example, season
        // null and episode 3 gives "hvad-saa-2_NULL_3". A null title still yields "_NULL_3".
        if (episodeNumber != null) {
            programTitle += "_"
                    + (seasonNumber == null ? NULL : seasonNumber.toString())
                    + "_" + episodeNumber.toString();
        }
        return programTitle;
    }

    /*
    get the last segment of the customId for given @param itemDetail
    @param itemDetail
    @return last ':'-separated part of the customId
     */
    private String getItemCustomId(ItemDetail itemDetail) {
        // customId must be non-null. For example, "a:b:c" gives "c", a value without ':' is
        // returned whole, and "a:b:" gives "b" because split drops the trailing empty part.
        final String[] customIdArray = itemDetail.getCustomId().split(":");
        return customIdArray[customIdArray.length - 1];
    }
}
