/*
 * Reads stage, competition and confederation titles from an item's keyed relationship lists. It
 * also classifies the event by comparing its start and end dates with the current time. That
 * classification, the event badge, drives the event state, the live-playback check and the
 * property alias. The date-range text and the player view binding only read the item.
 */
package axis.android.sdk.dr.extensions

import android.widget.TextView

import axis.android.sdk.client.account.EntitlementsService
import axis.android.sdk.client.templates.pageentry.sports.drst1.EventBadgeType
import axis.android.sdk.client.ui.pageentry.sports.EventState
import axis.android.sdk.common.extension.isNotNullOrEmpty
import axis.android.sdk.common.util.CustomFieldsUtils
import axis.android.sdk.common.util.TimeUtils
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.uicomponents.DateFormatUtils
import axis.android.sdk.uicomponents.extension.show

import java.util.Locale

const val RELATIONS_KEY_COMPETITION = "competition"
const val RELATIONS_KEY_STAGE = "stage"
const val RELATIONS_KEY_CONFEDERATION = "confederation"
const val START_DATE_FORMAT = "d. MMM HH:mm"
const val END_DATE_FORMAT = "HH:mm"
const val LIVE_EVENT_START_DATE_FORMAT = "HH:mm"

/**
 * Only the first relationship with a matching key is used, and a missing key gives an empty list
 * rather than null.
 */
private fun ItemSummary.getRelations(relationKey: String): List<ItemSummary> {
    return relationships.firstOrNull { it.key == relationKey }?.items ?: emptyList()
}

/**
 * Null when the relation has no items.
 */
private fun ItemSummary.getRelationTitle(relationKey: String): String? {
    return getRelations(relationKey).firstOrNull()?.title
}

fun ItemSummary.getStageTitle(): String? {
    return getRelationTitle(RELATIONS_KEY_STAGE)
}

fun ItemSummary.getCompetitionTitle(): String? {
    return getRelationTitle(RELATIONS_KEY_COMPETITION)
}

fun ItemSummary.getConfederationTitle(): String? {
    return getRelationTitle(RELATIONS_KEY_CONFEDERATION)
}

fun ItemSummary.getStages(): List<ItemSummary> {
    return getRelations(RELATIONS_KEY_STAGE)
}


/**
 * Recomputed against the current time on every read. The JvmName keeps the Java getter from
 * clashing with the getEventBadge function.
 */
val ItemSummary.eventBadge: EventBadgeType
    @JvmName("eventBadge") get() = getEventBadge()

fun ItemSummary.getEventBadge(): EventBadgeType {
    return if (eventStartDate.isNotNullOrEmpty() && eventEndDate.isNotNullOrEmpty()) {
        val currentDate = TimeUtils.currentTime()
        val startDate = TimeUtils.getDenmarkTimeZone(eventStartDate)
        val endDate = TimeUtils.getDenmarkTimeZone(eventEndDate)

        // With a 20:00 start and a 22:00 end, the badge is LIVE from 20:00 up to just before
        // 22:00, FINISHED from 22:00 on, and UPCOMING before 20:00. When start equals end and both
        // equal now, no branch matches and the result is DEFAULT.
        when {
            (startDate.isEqual(currentDate) || startDate.isBefore(currentDate)) && endDate.isAfter(currentDate) -> EventBadgeType.LIVE
            startDate.isBefore(currentDate) && (endDate.isEqual(currentDate) || endDate.isBefore(currentDate)) -> EventBadgeType.FINISHED
            startDate.isAfter(currentDate) && endDate.isAfter(currentDate) -> EventBadgeType.UPCOMING
            else -> EventBadgeType.DEFAULT
        }
    } else {
        EventBadgeType.DEFAULT
    }
}

fun ItemSummary.getEventState(entitlementsService: EntitlementsService?): EventState {
    // A null service counts as not entitled.
    val isEntitled = entitlementsService?.isItemEntitledToStream(this) ?: false
    // A blank date stays null, but then the badge is DEFAULT, so Invalid is returned and the null
    // dates are never passed on.
    val startDate = if (eventStartDate.isNotNullOrEmpty()) TimeUtils.getDenmarkTimeZone(eventStartDate) else null
    val endDate = if (eventEndDate.isNotNullOrEmpty()) TimeUtils.getDenmarkTimeZone(eventEndDate) else null

    return when (getEventBadge()) {
        EventBadgeType.UPCOMING -> EventState.Upcoming(startDate, endDate)
        EventBadgeType.LIVE -> EventState.Live(startDate, endDate, isEntitled)
        EventBadgeType.FINISHED -> EventState.Past(startDate, endDate, isEntitled)
        EventBadgeType.DEFAULT -> EventState.Invalid(isEntitled)
    }
}

fun ItemSummary.getEventDateTime(
        startDateFormat: String,
        endDateFormat: String,
        isMonthFormatInLowerCase: Boolean = false
): String {
    // If either date is missing, the result is an empty string. For example, "d. MMM HH:mm" and
    // "HH:mm" give something like "5. MAR 20:00-22:00", or lowercase month text when requested.
    return if (eventStartDate.isNotNullOrEmpty() && eventEndDate.isNotNullOrEmpty()) {
        val startDate = TimeUtils
                .getDenmarkTimeZone(eventStartDate)
                .toString(startDateFormat)
        val endDate = TimeUtils
                .getDenmarkTimeZone(eventEndDate)
                .toString(endDateFormat)

        // Locale.ROOT keeps the case change independent of the device's locale rules.
        val editedStartDate = if (isMonthFormatInLowerCase)
            startDate.lowercase(Locale.ROOT)
        else
            startDate.uppercase(Locale.ROOT)

        "$editedStartDate-$endDate"
    } else {
        ""
    }
}

fun ItemSummary.shouldStartLivePlayback(): Boolean {
    // Needs both a LIVE badge and a channel path to play from.
    return getEventBadge() == EventBadgeType.LIVE && channelPath.isNotNullOrEmpty()
}

// Reads the enum's private "value" field via reflection
fun ItemSummary.TypeEnum.getValue(): String =
    this::class.java.getDeclaredField("value")
            .apply { isAccessible = true }
            .get(this) as String


/**
 * The info view is shown even for a null item, and in that case neither text is changed.
 */
fun ItemSummary?.showPlayerEpisodeInfo(
        infoView: TextView,
        titleView: TextView
) {
    infoView.show()

    if (this != null) {
        val epgCustomFieldValue = CustomFieldsUtils.getCustomFieldStringValue(
                this.customFields,
                "ExtraDetails")

        infoView.text = epgCustomFieldValue

        infoView.contentDescription =
                DateFormatUtils.formatMetadataFullDesc(
                        infoView.context,
                        epgCustomFieldValue
                )

        // A blank title leaves the view's previous text in place.
        if (this.title.isNotNullOrEmpty()) {
            titleView.text = this.title
        }
    }
}
