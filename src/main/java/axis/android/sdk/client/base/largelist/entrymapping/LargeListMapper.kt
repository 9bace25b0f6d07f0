/*
 * Turns a Page into the flat list of LargeListEntry rows that a large list screen shows. map puts
 * an optional hero first, then appends the rows of every page entry in page order. STV2 and ST3
 * entries are handed to their paging helper factories, and the items those helpers have cached are
 * used as the rows. SportsEventMapper and SportsUiHelper supply the event state, bookmark, watched
 * position and tag texts.
 */
package axis.android.sdk.client.base.largelist.entrymapping

import android.content.Context
import axis.android.sdk.client.account.profile.ProfileModel
import axis.android.sdk.client.base.largelist.LargeListEntry
import axis.android.sdk.client.base.largelist.LargeListLegacyEntry
import axis.android.sdk.client.base.largelist.UiContext
import axis.android.sdk.client.base.largelist.entrymapping.helpers.CustomFieldsHelper
import axis.android.sdk.client.base.largelist.entrymapping.helpers.SportsEventMapper
import axis.android.sdk.client.base.largelist.entrymapping.helpers.SportsUiHelper
import axis.android.sdk.client.base.largelist.entrymapping.paging.ST3PagingHelperFactory
import axis.android.sdk.client.base.largelist.entrymapping.paging.STV2PagingHelperFactory
import axis.android.sdk.client.templates.pageentry.sports.drst1.DRST1ListItemRowElement
import axis.android.sdk.client.templates.pageentry.sports.st1.ST1ListItemRowElement
import axis.android.sdk.client.ui.page.PageTemplate
import axis.android.sdk.app.templates.pageentry.PageEntryTemplate
import axis.android.sdk.client.ui.pageentry.sports.C1Entry
import axis.android.sdk.client.ui.pageentry.sports.DRST1Entry
import axis.android.sdk.client.ui.pageentry.sports.DRX11Entry
import axis.android.sdk.client.ui.pageentry.sports.SHC1Entry
import axis.android.sdk.client.ui.pageentry.sports.SHE1Entry
import axis.android.sdk.client.ui.pageentry.sports.SHP1Entry
import axis.android.sdk.client.ui.pageentry.sports.ST1Entry
import axis.android.sdk.dr.extensions.getEventDateTime
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry
import javax.inject.Inject

/**
 * The entries of a sports page: a hero for the page's item (by page template), then a row per
 * page entry (sports templates get their own rows, any other template its ordinary one).
 */
class LargeListMapper @Inject constructor(
    private val context: Context,
    private val profileModel: ProfileModel,
    private val stv2PagingHelperFactory: STV2PagingHelperFactory,
    private val st3PagingHelperFactory: ST3PagingHelperFactory,
    private val sportsUiHelper: SportsUiHelper,
    private val sportsEventMapper: SportsEventMapper
) {
    /**
     * Example: a COMPETITION_DETAIL page with an item and entries [C1, DRX11] gives [SHC1Entry,
     * C1Entry, DRX11Entry]. With no entries the result is empty even if the page has an item,
     * because the hero needs a first entry, and null entries count as none.
     */
    fun map(page: Page): List<LargeListEntry> {
        val entries = page.entries.orEmpty()
        return listOfNotNull(entries.firstOrNull()?.let { createHero(page, it) }) + entries.flatMap { mapEntry(page, it) }
    }

    /**
     * Returns null, so there is no hero, when the page has no item or its template is not one of
     * the detail templates below.
     */
    private fun createHero(page: Page, firstEntry: PageEntry): LargeListEntry? {
        val item = page.item ?: return null
        val tags = sportsUiHelper.getTags(item)
        return when (PageTemplate.fromString(page.template)) {
            // The state goes in as a provider, so the hero can read it again later instead of
            // keeping the state of this moment.
            PageTemplate.EVENT_DETAIL -> SHE1Entry(page, firstEntry, tags, sportsEventMapper.eventStateProvider(item),
                sportsEventMapper.isBookmarked(item), sportsEventMapper.getWatchedPosition(item))
            // The logo's bounding comes from the item's custom fields, and the follow flag is read
            // from ProfileModel at mapping time.
            PageTemplate.PERSONA_DETAIL, PageTemplate.TEAM_DETAIL -> SHP1Entry(page, firstEntry, tags,
                CustomFieldsHelper.getImageBounding(item.customFields), profileModel.isFollowing(item.id), true)
            PageTemplate.COMPETITION_DETAIL, PageTemplate.CONFEDERATION_DETAIL -> SHC1Entry(page, firstEntry, tags)
            else -> null
        }
    }

    /**
     * Each call gets a fresh UiContext from the injected Context, and only the STV2 and ST3
     * helpers use it. Single-row templates return a list of one, so every case flattens the same
     * way in map.
     */
    private fun mapEntry(page: Page, pageEntry: PageEntry): List<LargeListEntry> {
        val uiContext = UiContext(context)
        return when (PageEntryTemplate.fromString(pageEntry.template)) {
            PageEntryTemplate.C1 -> listOf(createC1(pageEntry, page))
            PageEntryTemplate.ST1 -> listOf(createST1(pageEntry, page))
            PageEntryTemplate.DRST1 -> listOf(createDRST1(pageEntry, page))
            PageEntryTemplate.DRX11 -> listOf(DRX11Entry(pageEntry, page))
            // A new paging helper is made on every call, and its cached items are taken as they
            // are at this moment.
            PageEntryTemplate.STV2 -> stv2PagingHelperFactory.create(page, pageEntry, uiContext).getCachedItems().items
            PageEntryTemplate.ST3 -> st3PagingHelperFactory.create(page, pageEntry, uiContext).getCachedItems().items
            else -> listOf(LargeListLegacyEntry(page, pageEntry))
        }
    }

    /**
     * Image bounding comes from the page entry's own custom fields, not from an item's, and a
     * missing or unknown value gives INSET.
     */
    fun createC1(pageEntry: PageEntry, page: Page): C1Entry =
        C1Entry(false, true, C1Entry.Size.SMALL, CustomFieldsHelper.getImageBounding(pageEntry.customFields), pageEntry, page)

    /**
     * The lambda maps one item to its row element: the competition line, the event time built from
     * the patterns below, and a live state provider.
     */
    fun createST1(pageEntry: PageEntry, page: Page): ST1Entry = ST1Entry(pageEntry, page) { item ->
        ST1ListItemRowElement(item, sportsUiHelper.getAdditionalData(item), item.getEventDateTime(DATE_FORMAT, TIME_FORMAT),
            sportsEventMapper.eventStateProvider(item))
    }

    fun createDRST1(pageEntry: PageEntry, page: Page): DRST1Entry = DRST1Entry(pageEntry, page) { item ->
        DRST1ListItemRowElement(item, sportsEventMapper.eventStateProvider(item))
    }

    /**
     * Date and time patterns handed to getEventDateTime for ST1 rows.
     */
    private companion object {
        const val DATE_FORMAT = "d. MMM HH:mm"
        const val TIME_FORMAT = "HH:mm"
    }
}
