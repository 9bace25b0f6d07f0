/*
 * Wraps Joda-Time for the app's clocks and labels: the current time in the default zone or UTC,
 * HH:mm labels, the wait until the next minute, player-style durations, and zone shifts to
 * Copenhagen or UTC. The zone conversions keep the instant and change only the zone fields.
 */
package axis.android.sdk.common.util;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import java.util.Locale;

/**
 * Clock and time formatting helpers (Joda-Time).
 */
public final class TimeUtils {

    private static final String DENMARK_TIME_ZONE = "Europe/Copenhagen";
    /**
     * No zone is set on the formatter, so print uses the default zone. Joda formatters are
     * immutable, so one instance can be shared.
     */
    private static final DateTimeFormatter SHORT_TIME = DateTimeFormat.forPattern("HH:mm");
    private static final long SECOND_MILLS = 1000;
    private static final long MINUTE_MILLS = 60 * SECOND_MILLS;

    public static DateTime currentTime() {
        return DateTime.now();
    }

    public static DateTime currentUTCTime() {
        return DateTime.now(DateTimeZone.UTC);
    }

    /**
     * Zero-padded 24-hour time in the default zone, e.g. 09:05.
     */
    public static String getShortTime(long dateTimeInMillis) {
        return SHORT_TIME.print(dateTimeInMillis);
    }

    /**
     * Milliseconds until the start of the next minute.
     */
    public static long getMillsToNextMin() {
        DateTime now = currentUTCTime();
        // At 12:00:45.300 this gives 60000 - 45300 = 14700. Exactly on a minute it gives a full
        // 60000, never 0.
        return MINUTE_MILLS - (now.getSecondOfMinute() * SECOND_MILLS + now.getMillisOfSecond());
    }

    /**
     * A playback position as "m:ss", or "h:mm:ss" from one hour on.
     */
    public static String getStringForTime(long timeMs) {
        // Negative input clamps to 0. 3,725,000 ms is 3725 s, which is 1 h 2 min 5 s, shown as
        // "1:02:05"; 65,000 ms gives "1:05".
        long totalSeconds = Math.max(0, timeMs) / SECOND_MILLS;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds / 60) % 60;
        long seconds = totalSeconds % 60;
        return hours > 0
                ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.US, "%d:%02d", minutes, seconds);
    }

    /**
     * Parses an ISO-8601 date and shows it in Danish time.
     */
    public static DateTime getDenmarkTimeZone(String isoDate) {
        // Any offset in the text fixes the instant during parsing. A string that isn't ISO-8601
        // throws.
        return DateTime.parse(isoDate).withZone(DateTimeZone.forID(DENMARK_TIME_ZONE));
    }

    public static DateTime parseDateToUTC(DateTime dateTime) {
        return dateTime.withZone(DateTimeZone.UTC);
    }

    private TimeUtils() {
        throw new AssertionError("No instances.");
    }
}
