/*
 * Models of the rows of a sports page, each tying a large-list entry type to its page and page
 * entry. Alongside them are small helpers those rows use: an event's time state with the badge and
 * button it implies, the next moment to recheck a state, and minutes left of a watched video.
 * Others pick image types and colours from item data, and hero rows get partial-update payloads.
 * An offer helper reports whether any offer of an item is marked coming soon, ignoring letter
 * case.
 */
package axis.android.sdk.client.ui.pageentry.sports

import android.graphics.Color
import androidx.annotation.ColorInt
import axis.android.sdk.client.base.largelist.LargeListEntry
import axis.android.sdk.client.base.largelist.LargeListEntryType
import axis.android.sdk.client.base.largelist.entrymapping.helpers.EventStateProvider
import axis.android.sdk.client.base.largelist.entrymapping.helpers.CustomFieldsHelper
import axis.android.sdk.client.content.listentry.ListItemRowElement
import axis.android.sdk.client.templates.pageentry.sports.drst1.EventBadgeType
import axis.android.sdk.common.util.CustomFieldsUtils
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.Offer
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry
import org.joda.time.DateTime

/** An entry of a sports page built from a page entry. */
interface SportsPageEntry {
    val page: Page
    val pageEntry: PageEntry
}

/** Button the event hero shows for the event's state; NONE shows no button. */
enum class WatchButtonState { WATCH, WATCH_LIVE, SUBSCRIBE_LIVE, SUBSCRIBE, NONE }

/**
 * Where an event is in time, from its start and end (Danish time) and whether the viewer may
 * watch it. timeToCheck is when the state changes next (null when it no longer does).
 */
sealed class EventState(val startDate: DateTime?, val endDate: DateTime?, val isEntitled: Boolean) {
    abstract val badgeData: EventBadgeType
    abstract val watchButtonState: WatchButtonState
    /**
     * Null by default, so past and invalid states are never rechecked; Upcoming rechecks at its
     * start and Live at its end.
     */
    open val timeToCheck: DateTime? get() = null

    /** Start date and time ("d. MMM HH:mm"), or the start-end times of a running event. */
    open val datetimeLabel: String? get() = startDate?.toString(DATE_TIME_FORMAT)

    /**
     * Viewers are never entitled before the start, so no button is shown.
     */
    class Upcoming(startDate: DateTime?, endDate: DateTime?) : EventState(startDate, endDate, false) {
        override val badgeData get() = EventBadgeType.UPCOMING
        override val watchButtonState get() = WatchButtonState.NONE
        override val timeToCheck get() = startDate
    }

    class Live(startDate: DateTime?, endDate: DateTime?, isEntitled: Boolean) : EventState(startDate, endDate, isEntitled) {
        override val badgeData get() = EventBadgeType.LIVE
        /**
         * Entitlement chooses between watching live and subscribing to watch live.
         */
        override val watchButtonState get() = if (isEntitled) WatchButtonState.WATCH_LIVE else WatchButtonState.SUBSCRIBE_LIVE
        override val timeToCheck get() = endDate
        /**
         * Example: start 19:00 and end 21:00 give "19:00 - 21:00". Without an end it gives only
         * "19:00", and without a start, null.
         */
        override val datetimeLabel: String?
            get() = startDate?.let { start -> start.toString(TIME_FORMAT) + (endDate?.let { " - " + it.toString(TIME_FORMAT) } ?: "") }
    }

    class Past(startDate: DateTime?, endDate: DateTime?, isEntitled: Boolean) : EventState(startDate, endDate, isEntitled) {
        override val badgeData get() = EventBadgeType.FINISHED
        override val watchButtonState get() = if (isEntitled) WatchButtonState.WATCH else WatchButtonState.SUBSCRIBE
    }

    /**
     * With no dates the default badge shows; an entitled viewer may still watch, and others get no
     * button.
     */
    class Invalid(isEntitled: Boolean) : EventState(null, null, isEntitled) {
        override val badgeData get() = EventBadgeType.DEFAULT
        override val watchButtonState get() = if (isEntitled) WatchButtonState.WATCH else WatchButtonState.NONE
    }

    private companion object {
        /**
         * Joda-Time patterns: day of month, short month name and 24-hour time.
         */
        const val DATE_TIME_FORMAT = "d. MMM HH:mm"
        const val TIME_FORMAT = "HH:mm"
    }
}

/** Start and end of an event; timeToCheck is the next of them still to come. */
data class SportsEventState(val start: DateTime?, val end: DateTime?) {
    /**
     * Only times still ahead count, and the earliest wins: before the start it is the start,
     * during the event the end, and afterwards null.
     */
    val timeToCheck: DateTime?
        get() = listOfNotNull(start, end).filter { it.isAfterNow }.minOrNull()
}

/** Where the viewer stopped in an event's video, seconds. */
data class EventWatchedPosition(val position: Int, val duration: Int) {
    /**
     * Rounds up to whole minutes and never goes negative. Example: duration 600 and position 30
     * leave 570 s, giving 10; a position past the duration gives 0.
     */
    val minutesRemaining: Int get() = ((duration - position).coerceAtLeast(0) + SECONDS_PER_MINUTE - 1) / SECONDS_PER_MINUTE

    private companion object {
        const val SECONDS_PER_MINUTE = 60
    }
}

/** Competition/team/person circles or logos (C1). */
data class C1Entry(
    val isHighlighted: Boolean,
    val showTitle: Boolean,
    val size: Size,
    val imageBounding: CustomFieldsHelper.ImageBounding,
    override val pageEntry: PageEntry,
    override val page: Page
) : LargeListEntry, SportsPageEntry {
    override val type = LargeListEntryType.C1

    enum class Size { SMALL, LARGE }

    /** The first image type the images have: logo, then square, then tile. */
    fun pickImageType(images: Map<String, String>?): String? = IMAGE_TYPES.firstOrNull { images?.containsKey(it) == true }

    /**
     * Any runtime exception while reading or parsing the Color custom field yields dark grey
     * instead.
     */
    @ColorInt
    fun getCircleColor(item: ItemSummary?): Int = try {
        Color.parseColor(CustomFieldsUtils.getCustomFieldStringValue(item?.customFields, "Color"))
    } catch (e: RuntimeException) {
        Color.DKGRAY
    }

    /**
     * Raw text of the item's Dates custom field, passed on unformatted.
     */
    fun getDates(item: ItemSummary?): String? = CustomFieldsUtils.getCustomFieldStringValue(item?.customFields, "Dates")

    private companion object {
        // The order sets precedence in pickImageType: a map with square and tile gives square.
        val IMAGE_TYPES = listOf("logo", "square", "tile")
    }
}

/** A row of events (ST1); the factory makes the row element of each item. */
data class ST1Entry(override val pageEntry: PageEntry, override val page: Page, val elementFactory: (ItemSummary) -> ListItemRowElement) : LargeListEntry, SportsPageEntry {
    /**
     * As a data class field, the factory lambda takes part in equals, so two entries holding
     * different lambda instances are unequal.
     */
    override val type = LargeListEntryType.ST1
}

/** The broadcaster's row of events (DRST1). */
data class DRST1Entry(override val pageEntry: PageEntry, override val page: Page, val elementFactory: (ItemSummary) -> ListItemRowElement) : LargeListEntry, SportsPageEntry {
    /**
     * As in ST1Entry, the factory lambda takes part in this entry's equality.
     */
    override val type = LargeListEntryType.DRST1
}

/** A web view entry of a sports page (DRX11). */
data class DRX11Entry(override val pageEntry: PageEntry, override val page: Page) : LargeListEntry, SportsPageEntry {
    override val type = LargeListEntryType.DRX11
}

/** Event hero (SHE1). */
data class SHE1Entry(
    override val page: Page,
    override val pageEntry: PageEntry,
    val tags: List<String>,
    val eventStateProvider: EventStateProvider,
    val isBookmarked: Boolean,
    val watchedPosition: EventWatchedPosition?
) : LargeListEntry, SportsPageEntry {
    override val type = LargeListEntryType.SHE1
}

/**
 * Partial updates of an event hero: one carries the new bookmark state, the other the watched
 * position, which may be null.
 */
sealed class SHE1Payload {
    data class Bookmark(val isBookmarked: Boolean) : SHE1Payload()
    data class Watched(val watchedPosition: EventWatchedPosition?) : SHE1Payload()
}

/** Person or team hero (SHP1). */
data class SHP1Entry(
    override val page: Page,
    override val pageEntry: PageEntry,
    val tags: List<String>,
    val imageBounding: CustomFieldsHelper.ImageBounding,
    val isFollowing: Boolean,
    val isInitialized: Boolean
) : LargeListEntry, SportsPageEntry {
    override val type = LargeListEntryType.SHP1

    /**
     * Like pickImageType but with no tile fallback: logo before square, and null when neither key
     * exists or images is null.
     */
    fun pickLogoImageType(images: Map<String, String>?): String? = listOf("logo", "square").firstOrNull { images?.containsKey(it) == true }
}

/** Partial update of the hero's follow button. */
data class SHP1Payload(val isFollowing: Boolean)

/** Competition hero (SHC1). */
data class SHC1Entry(override val page: Page, override val pageEntry: PageEntry, val tags: List<String>) : LargeListEntry, SportsPageEntry {
    override val type = LargeListEntryType.SHC1
}

/** True when an offer of the item is announced but not yet on sale. */
fun isOfferAvailabilityStatusComingSoon(offers: List<Offer>?): Boolean =
    offers?.any { it.availability?.toString().equals("ComingSoon", true) } == true
