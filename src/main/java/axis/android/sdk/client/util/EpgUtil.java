/*
 * Static helpers for a programme guide. They lay out a timeline from viewport width and time
 * constants, clip programme durations to the visible window, and pick the schedule on air now.
 * They also build live-stream MediaFile entries from channel custom fields, update progress bars
 * and text views, and build schedule request parameters. No method keeps state; the one shared
 * object is an immutable formatter pinned to the Copenhagen zone. Methods that compare against the
 * current time use Joda's isAfterNow or TimeUtils.
 */
package axis.android.sdk.client.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import axis.android.sdk.client.content.listentry.ListParams;
import axis.android.sdk.client.player.util.UrlUtils;
import axis.android.sdk.client.util.image.ImageLoader;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.common.objects.functional.Action;
import axis.android.sdk.common.util.CustomFieldsUtils;
import axis.android.sdk.common.util.TimeUtils;
import axis.android.sdk.service.CollectionFormats;
import axis.android.sdk.service.model.ItemSchedule;
import axis.android.sdk.service.model.ItemScheduleList;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.LiveStream;
import axis.android.sdk.service.model.MediaFile;
import axis.android.sdk.service.model.Subtitles;
import axis.android.sdk.uicomponents.DateFormatUtils;
import axis.android.sdk.uicomponents.enums.AccessibilityTypeEnum;
import axis.android.sdk.uicomponents.enums.SubtitleTypeEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public final class EpgUtil {

    /**
     * HOURS_DURATION is twice this, 24 hours, and HOURS_DURATION_MINS is 24 * 60 = 1440.
     */
    public static final int HOURS_BEFORE_AND_AFTER = 12;
    public static final int HOURS_DURATION = HOURS_BEFORE_AND_AFTER * 2;
    public static final int HOURS_DURATION_MINS = HOURS_DURATION * 60;
    public static final int TIME_LABEL_SPACING_MINS = 30;

    public static final int LOAD_END_DATA_OFFSET = 5;
    public static final int LOAD_MORE_CHANNELS_OFFSET = 4;

    public static final int CHANNEL_BUFFER = 12;

    /**
     * Declared long, so getMillsToNextMin does its arithmetic in long; MINUTE_MILLS is an int and
     * keeps getDurationInMinutes in int.
     */
    public static final long SECOND_MILLS = 1000;
    public static final int MINUTE_MILLS = 60000;

    /**
     * A phone viewport spans 60 minutes and a tablet viewport 120, which sets the pixel scale in
     * calculatePixelsPerMinute.
     */
    private static final int MOBILE_HOURS_IN_VIEWPORT_MINUTES = 60;
    private static final int TABLET_HOURS_IN_VIEWPORT_MINUTES = 120;

    /**
     * The zone is fixed, so printed times do not follow the device zone; Joda formatters are
     * immutable, so one static instance serves all calls.
     */
    private static final DateTimeFormatter DTF_SHORT_TIME = DateTimeFormat.forPattern("HH:mm")
            .withZone(DateTimeZone.forID("Europe/Copenhagen"));


    /**
     * Matched as a case-sensitive substring of the CHANNEL_GROUPS custom field in liveUrlIsEmpty.
     */
    private static final String DRS = "drs";

    private EpgUtil() {

    }

    public static String getShortTime(long dateTimeInMillis) {
        return DTF_SHORT_TIME.print(dateTimeInMillis);
    }

    /**
     * Clips the programme to the viewport, then converts milliseconds to minutes. Example:
     * viewport 10:00 to 12:00 and programme 09:30 to 10:45 gives a start of 10:00 and a result of
     * 45. Partial minutes are dropped by integer division. A programme that ends before the
     * viewport starts yields a negative value.
     */
    public static int getDurationInMinutes(ItemSchedule itemSchedule,
                                           DateTime viewportStartDateTime, DateTime viewportEndDateTime) {
        DateTime startDate = itemSchedule.getStartDate();
        DateTime endDate = itemSchedule.getEndDate();
        long startTime = startDate.getMillis();
        long endTime = endDate.getMillis();
        // Clip the duration by the viewport start/left time.
        if (startDate.isBefore(viewportStartDateTime)) {
            startTime = viewportStartDateTime.getMillis();
        }
        // Clip the duration by the viewport end/right time.
        if (endDate.isAfter(viewportEndDateTime)) {
            endTime = viewportEndDateTime.getMillis();
        }
        return (int) (endTime - startTime) / MINUTE_MILLS;
    }

    /**
     * Example: a 1080 px phone viewport gives 1080 / 60 = 18 px per minute; a 2048 px tablet gives
     * 2048 / 120 ≈ 17.07, rounded to 17.
     */
    public static int calculatePixelsPerMinute(int viewportWidth, boolean isTablet) {
        int minutesInViewport = isTablet ? TABLET_HOURS_IN_VIEWPORT_MINUTES : MOBILE_HOURS_IN_VIEWPORT_MINUTES;
        return Math.round(viewportWidth / (float) minutesInViewport);
    }

    /**
     * The URL comes from the hlsURL custom field and may be null. A subtitle entry is attached
     * only when hlsWithSubtitlesURL is non-empty and passes UrlUtils.isValidUrl; it is then added
     * as a single Danish, non-embedded, hard-subbed track.
     */
    public static MediaFile createLiveMediaFile(ItemSummary item) {
        String hlsUrl = CustomFieldsUtils.getCustomFieldStringValue(item.getCustomFields(), "hlsURL");
        String subUrl = CustomFieldsUtils.getCustomFieldStringValue(item.getCustomFields(), "hlsWithSubtitlesURL");
        MediaFile mediaFile = new MediaFile();
        mediaFile.setAccessService(
                AccessibilityTypeEnum.STANDARD_VIDEO.getAccessibilityType());
        mediaFile.setDeliveryType(MediaFile.DeliveryTypeEnum.STREAM);
        mediaFile.setFormat("video/hls");
        mediaFile.setUrl(hlsUrl);
        if (!TextUtils.isEmpty(subUrl) && UrlUtils.isValidUrl(subUrl)) {
            Subtitles subtitle = new Subtitles();
            subtitle.setLanguage(SubtitleTypeEnum.DANISH_LANGUAGE_SUBTITLES.getSubtitleType());
            subtitle.setIsEmbedded(false);
            subtitle.setIsHardSubs(true);
            subtitle.setLink(subUrl);
            mediaFile.setSubtitles(Collections.singletonList(subtitle));
        }
        return mediaFile;
    }

    /**
     * Returns true whenever CHANNEL_GROUPS is present without the DRS substring, whatever the URL.
     * When that field is absent, only an empty hlsURL makes it true.
     */
    public static boolean liveUrlIsEmpty(ItemSummary item) {
        String channelGroups = CustomFieldsUtils.getCustomFieldStringValue(item.getCustomFields(),
                "CHANNEL_GROUPS");
        if (channelGroups != null && !channelGroups.contains(DRS)) {
            return true;
        }
        return TextUtils.isEmpty(CustomFieldsUtils.getCustomFieldStringValue(item.getCustomFields(),
                "hlsURL"));
    }

    /**
     * For callers that refresh the schedule themselves: nothing runs when the programme has ended.
     */
    public static void setLiveProgress(ProgressBar liveProgressBar, ItemSchedule currentProgramSchedule) {
        setLiveProgress(liveProgressBar, currentProgramSchedule, () -> { });
    }

    /**
     * The bar shows only once the programme has started. Its max is the programme length in
     * milliseconds and its progress is the elapsed milliseconds; for 10:00 to 11:00 viewed at
     * 10:15 that is 3,600,000 and 900,000. refreshSchedule runs once elapsed time reaches the
     * length, that is, once the programme has ended.
     */
    public static void setLiveProgress(ProgressBar liveProgressBar, ItemSchedule currentProgramSchedule, Action refreshSchedule) {
        if (!currentProgramSchedule.getStartDate().isAfterNow()) {
            liveProgressBar.setVisibility(View.VISIBLE);
            int progressCurrentTime = (int) TimeUtils.currentTime().minus(currentProgramSchedule.getStartDate().getMillis()).getMillis();
            int hourDuration = (int) currentProgramSchedule.getEndDate().minus(currentProgramSchedule.getStartDate().getMillis()).getMillis();
            liveProgressBar.setMax(hourDuration);
            liveProgressBar.setProgress(progressCurrentTime);
            if (progressCurrentTime >= hourDuration) {
                refreshSchedule.call();
            }
        } else {
            liveProgressBar.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Returns the first schedule in list order that has not yet ended. If all have ended it falls
     * back to the first element; an empty list makes get(0) throw IndexOutOfBoundsException.
     */
    public static ItemSchedule getCurrentItemSchedule(List<ItemSchedule> itemSchedules) {
        for (ItemSchedule schedule : itemSchedules) {
            if (schedule.getEndDate().isAfterNow()) {
                return schedule;
            }
        }
        return itemSchedules.get(0);
    }

    public static String formatTimeFrameDesc(Context context, ItemSchedule itemSchedule) {
        // Times are zero-padded in the guide's zone, for example 09:05.
        String startDateToString = getShortTime(itemSchedule.getStartDate().getMillis());
        String endDateToString = getShortTime(itemSchedule.getEndDate().getMillis());
        // The two HH:mm strings are combined into the label by DateFormatUtils.
        return DateFormatUtils.formatTimeFrameDesc(context, startDateToString, endDateToString);
    }

    /**
     * The live stream entry of a channel: the first live stream's URL when there is one, else the
     * channel's own HLS URL.
     */
    public static MediaFile createLiveMediaFile(ItemSummary item, List<LiveStream> liveStreams) {
        // Only the URL of the first live stream is used; the format and any subtitle entry still
        // come from the custom fields.
        MediaFile mediaFile = createLiveMediaFile(item);
        if (liveStreams != null && !liveStreams.isEmpty() && !TextUtils.isEmpty(liveStreams.get(0).getUrl())) {
            mediaFile.setUrl(liveStreams.get(0).getUrl());
        }
        return mediaFile;
    }

    /**
     * The start may equal now, but the end must be strictly after now, so a programme ending this
     * instant counts as not playing; null gives false.
     */
    public static boolean isCurrentlyPlaying(ItemSchedule itemSchedule) {
        return itemSchedule != null && !itemSchedule.getStartDate().isAfterNow()
                && itemSchedule.getEndDate().isAfterNow();
    }

    /**
     * The schedule on air now, or null.
     */
    public static ItemSchedule getCurrentlyPlayingItemSchedule(List<ItemSchedule> itemSchedules) {
        if (itemSchedules != null) {
            for (ItemSchedule schedule : itemSchedules) {
                if (isCurrentlyPlaying(schedule)) {
                    return schedule;
                }
            }
        }
        return null;
    }

    /**
     * A copy of the channel's schedules without those that have ended.
     */
    public static ItemScheduleList filterStaleSchedules(ItemScheduleList channelSchedules) {
        // Null input is returned unchanged. Otherwise the copy keeps the channel id and date
        // range, and a schedule ending exactly now is dropped because isAfterNow is strict.
        if (channelSchedules == null || channelSchedules.getSchedules() == null) {
            return channelSchedules;
        }
        List<ItemSchedule> current = new ArrayList<>();
        for (ItemSchedule schedule : channelSchedules.getSchedules()) {
            if (schedule.getEndDate().isAfterNow()) {
                current.add(schedule);
            }
        }
        return new ItemScheduleList().channelId(channelSchedules.getChannelId())
                .startDate(channelSchedules.getStartDate()).endDate(channelSchedules.getEndDate())
                .schedules(current);
    }

    /**
     * A null list gives an empty list; ids are copied in order, including any null ids.
     */
    public static List<String> getChannelIds(List<ItemSummary> channels) {
        List<String> ids = new ArrayList<>();
        if (channels != null) {
            for (ItemSummary channel : channels) {
                ids.add(channel.getId());
            }
        }
        return ids;
    }

    /**
     * Next schedules of the channels from the current UTC minute on.
     */
    public static ListParams getNextSchedulesParamsFlooredMinute(String id, List<String> channelIds, int limit) {
        // The date, hour and minute all come from the same UTC instant, and seconds are dropped.
        // Example: 14:07:45Z requests from hour 14, minute 7 of that UTC date.
        DateTime now = TimeUtils.currentUTCTime();
        ListParams params = new ListParams(id);
        params.setChannels(new CollectionFormats.CSVParams(channelIds));
        params.setDate(now.toLocalDate());
        params.setHour(now.getHourOfDay());
        params.setMinute(now.getMinuteOfHour());
        params.setLimit(limit);
        return params;
    }

    /**
     * A channel with nothing scheduled: its logo and title instead of a programme's, no progress.
     */
    public static void setNoScheduleData(ImageLoader imageLoader, ItemSummary channel, ImageView imageView,
                                         TextView titleView, ProgressBar progressBar) {
        // The logo image stands in for programme artwork, and the progress bar is hidden because
        // there is no programme to measure.
        imageLoader.loadImage(imageView, channel.getImages(), ImageType.fromString(ImageType.LOGO), null);
        titleView.setText(channel.getTitle());
        progressBar.setVisibility(View.INVISIBLE);
    }

    public static long getMillsToNextMin() {
        // Sub-second time is ignored. Example: at second 45 this gives 60000 - 44 * 1000 = 16000;
        // at second 0 it gives 60000 + 1000 = 61000.
        return MINUTE_MILLS - ((TimeUtils.currentUTCTime().getSecondOfMinute() - 1) * SECOND_MILLS);
    }

}
