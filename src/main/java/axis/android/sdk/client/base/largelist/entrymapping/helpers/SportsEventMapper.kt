/*
 * Builds the sports pieces that depend on account state: event state from EntitlementsService,
 * bookmarks from ProfileModel, resume points from ResumePointService, and cards that combine an
 * item with its page, entry and competition line.
 */
package axis.android.sdk.client.base.largelist.entrymapping.helpers

import axis.android.sdk.client.account.EntitlementsService
import axis.android.sdk.client.account.ResumePointService
import axis.android.sdk.client.account.profile.ProfileModel
import axis.android.sdk.client.base.largelist.LargeListEntryType
import axis.android.sdk.client.base.largelist.LargeListItemSummary
import axis.android.sdk.client.ui.pageentry.sports.EventWatchedPosition
import axis.android.sdk.dr.extensions.getEventState
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry
import javax.inject.Inject

/**
 * Sports events as cards, with their live state, the profile's bookmark and watched position.
 */
class SportsEventMapper @Inject constructor(
    private val entitlementsService: EntitlementsService,
    private val profileModel: ProfileModel,
    private val sportsUiHelper: SportsUiHelper,
    private val resumePointService: ResumePointService
) {
    /**
     * The lambda keeps the item and calls getEventState on every read, so the state is worked out
     * again each time and never stored.
     */
    fun eventStateProvider(item: ItemSummary) = EventStateProvider { item.getEventState(entitlementsService) }

    fun toCard(item: ItemSummary, page: Page, pageEntry: PageEntry, type: LargeListEntryType): LargeListItemSummary =
        LargeListItemSummary(item, page, pageEntry, sportsUiHelper.getAdditionalData(item), eventStateProvider(item), type)

    fun isBookmarked(item: ItemSummary?): Boolean = item != null && profileModel.isBookmarked(item.id)

    /**
     * Example: a resume point of 120 with no duration gives (120, 0). A point of 0 or below, no
     * point at all, or a null item give null.
     */
    fun getWatchedPosition(item: ItemSummary?): EventWatchedPosition? {
        val position = item?.let { resumePointService.getResumePoint(it.id) } ?: return null
        return if (position > 0) EventWatchedPosition(position, item.duration ?: 0) else null
    }
}
