package axis.android.sdk.client.ui.pageentry.sports

import android.graphics.Color
import androidx.annotation.ColorInt
import axis.android.sdk.client.base.largelist.LargeListEntry
import axis.android.sdk.client.base.largelist.entrymapping.EventStateProvider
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

/** Button the event hero shows for the event's state. */
enum class WatchButtonState { WATCH, WATCH_LIVE, SUBSCRIBE_LIVE, SUBSCRIBE }

/** What an event card shows now; timeToCheck is when that may change. */
data class EventState(
    val datetimeLabel: String?,
    val badgeData: EventBadgeType,
    val watchButtonState: WatchButtonState?,
    val timeToCheck: DateTime? = null
)

/** Start and end of an event; timeToCheck is the next of them still to come. */
data class SportsEventState(val start: DateTime?, val end: DateTime?) {
    val timeToCheck: DateTime?
        get() = listOfNotNull(start, end).filter { it.isAfterNow }.minOrNull()
}

/** Where the viewer stopped in an event's video, seconds. */
data class EventWatchedPosition(val position: Int, val duration: Int)

/** Competition/team/person circles or logos (C1). */
data class C1Entry(
    val isHighlighted: Boolean,
    val showTitle: Boolean,
    val size: Size,
    val imageBounding: CustomFieldsHelper.ImageBounding,
    override val pageEntry: PageEntry,
    override val page: Page
) : LargeListEntry, SportsPageEntry {
    enum class Size { SMALL, LARGE }

    /** The first image type the images have: logo, then square, then tile. */
    fun pickImageType(images: Map<String, String>?): String? = IMAGE_TYPES.firstOrNull { images?.containsKey(it) == true }

    @ColorInt
    fun getCircleColor(item: ItemSummary?): Int = try {
        Color.parseColor(CustomFieldsUtils.getCustomFieldStringValue(item?.customFields, "Color"))
    } catch (e: RuntimeException) {
        Color.DKGRAY
    }

    fun getDates(item: ItemSummary?): String? = CustomFieldsUtils.getCustomFieldStringValue(item?.customFields, "Dates")

    private companion object {
        val IMAGE_TYPES = listOf("logo", "square", "tile")
    }
}

/** A row of events (ST1); the factory makes the row element of each item. */
data class ST1Entry(override val pageEntry: PageEntry, override val page: Page, val elementFactory: (ItemSummary) -> ListItemRowElement) : LargeListEntry, SportsPageEntry

/** The broadcaster's row of events (DRST1). */
data class DRST1Entry(override val pageEntry: PageEntry, override val page: Page, val elementFactory: (ItemSummary) -> ListItemRowElement) : LargeListEntry, SportsPageEntry

/** A web view entry of a sports page (DRX11). */
data class DRX11Entry(override val pageEntry: PageEntry, override val page: Page) : LargeListEntry, SportsPageEntry

/** Event hero (SHE1). */
data class SHE1Entry(
    override val page: Page,
    override val pageEntry: PageEntry,
    val tags: List<String>,
    val eventStateProvider: EventStateProvider,
    val isBookmarked: Boolean,
    val watchedPosition: EventWatchedPosition?
) : LargeListEntry, SportsPageEntry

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
    fun pickLogoImageType(images: Map<String, String>?): String? = listOf("logo", "square").firstOrNull { images?.containsKey(it) == true }
}

sealed class SHP1Payload {
    data class Following(val isFollowing: Boolean) : SHP1Payload()
}

/** Competition hero (SHC1). */
data class SHC1Entry(override val page: Page, override val pageEntry: PageEntry, val tags: List<String>) : LargeListEntry, SportsPageEntry

/** True when an offer of the item is announced but not yet on sale. */
fun isOfferAvailabilityStatusComingSoon(offers: List<Offer>?): Boolean =
    offers?.any { it.availability?.toString().equals("ComingSoon", true) } == true
