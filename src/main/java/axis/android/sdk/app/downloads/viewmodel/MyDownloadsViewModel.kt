/*
 * Builds the flat list of rows for a downloads screen and answers queries and actions about it.
 * With no root item id, downloads are grouped by profile into show and movie rows; with one, they
 * become season headers, each followed by its episodes in order, plus a trailing poster row. init
 * snapshots and sorts all downloads, rebuilds viewTypeEntries, numbers the rows, then emits
 * REFRESH_ALL so observers redraw. Helpers that read currentDownloads or viewTypeEntries reflect
 * the last init call, while showStillHasEpisodes and shouldDisplayProfileHeaderForId query
 * downloadActions afresh.
 */
package axis.android.sdk.app.downloads.viewmodel

import android.text.TextUtils

import axis.android.sdk.app.R
import axis.android.sdk.app.downloads.DownloadActions
import axis.android.sdk.app.downloads.adapter.ViewTypeEntry
import axis.android.sdk.app.downloads.adapter.ViewTypeEntry.ViewType
import axis.android.sdk.app.downloads.ui.DownloadUiUtils
import axis.android.sdk.app.templates.page.StaticPage
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.extension.EMPTY
import axis.android.sdk.client.ui.page.PageTemplate
import axis.android.sdk.client.ui.providers.ResourceProvider
import axis.android.sdk.common.objects.Tuple4
import axis.android.sdk.common.util.StringUtils
import axis.android.sdk.downloads.db.entity.DownloadEntity
import axis.android.sdk.downloads.db.entity.UserProfile
import axis.android.sdk.downloads.model.DownloadStatus
import axis.android.sdk.downloads.util.FileUtils
import axis.android.sdk.navigation.api.PageRoute
import axis.android.sdk.service.model.PageSummary
import axis.android.sdk.uicomponents.UiUtils

import com.jakewharton.rxrelay2.PublishRelay

import io.reactivex.Completable

import java.util.Collections
import java.util.concurrent.TimeUnit

import javax.inject.Inject

class MyDownloadsViewModel @Inject constructor(
    val contentActions: ContentActions,
    val downloadActions: DownloadActions
) {

    /**
     * A PublishRelay keeps no last value, so a subscriber only receives statuses emitted after it
     * subscribes.
     */
    val statusPublishRelay: PublishRelay<DownloadListStatus> = PublishRelay.create()
    /**
     * Rows are rebuilt in place on each init, and after numbering each entry's index equals its
     * position.
     */
    val viewTypeEntries: MutableList<ViewTypeEntry> = arrayListOf()
    /**
     * Snapshot in the natural order of DownloadEntity; stays null until init runs.
     */
    private var currentDownloads: List<DownloadEntity>? = null

    /**
     * True when the rows describe one show's seasons and episodes rather than the per-profile
     * overview.
     */
    var isEpisodeList: Boolean = false
        private set

    enum class DownloadListStatus {
        REFRESH_ALL, LIST_CLEARED
    }

    /**
     * JvmOverloads lets Java call init(), init(rootItemId) or init(rootItemId, profileId); a null
     * rootItemId selects the per-profile list.
     */
    @JvmOverloads
    fun init(rootItemId: String? = null, profileId: String? = null) {
        // Collections.sort reorders the returned list itself, and both row builders rely on this
        // order.
        this.currentDownloads = downloadActions.allDownloadsAsList.apply {
            Collections.sort(this)
        }
        setupViewTypes(rootItemId, profileId)

        statusPublishRelay.accept(DownloadListStatus.REFRESH_ALL)
    }

    private fun setupViewTypes(rootItemId: String?, profileId: String?) {
        viewTypeEntries.clear()

        if (rootItemId == null) {
            isEpisodeList = false
            setupPlaybackItemsByProfile()
        } else {
            isEpisodeList = true
            loadSeasonsEpisodes(rootItemId, profileId)
        }
        // In episode mode loadSeasonsEpisodes numbers the rows before appending the poster row, so
        // this second pass is what gives that row an index. For example, one season with two
        // episodes gets 0 to 2, and the poster row gets 3.
        applyIndices()
    }

    /**
     * Navigates to the downloads route and passes the show id and profile id in the route's
     * Tuple4.
     */
    fun switchToSeasonEpisodes(itemId: String, profileId: String) {
        contentActions.pageNavigator.changePageWithRoute(
            "/account/downloads",
            false,
            DownloadUiUtils.getStaticPageRoute(
                StaticPage.MY_DOWNLOADS.toString(),
                "/account/downloads",
                Tuple4.create(itemId, profileId, null, null)
            )
        )
    }

    /**
     * Collects parts and joins them with the separator string. For a movie or episode with a 5400
     * second duration, toMinutes gives 90, formatted by dn_duration_format. Then come the
     * classification if present and the byte size, or the unknown-size text. A show row yields one
     * episode-count part. Other rows, or a movie with no media meta, join an empty list into an
     * empty string.
     */
    fun getSummaryDescriptionForItem(viewTypeEntry: ViewTypeEntry): String {
        val summaryDescription = mutableListOf<CharSequence>()

        if (viewTypeEntry.viewType == ViewTypeEntry.ViewType.MOVIE || viewTypeEntry.isEpisode) {
            viewTypeEntry.playbackMediaMeta?.let { playbackMediaMeta ->
                if (playbackMediaMeta.duration > 0) {
                    val durationInMinutes =
                        String.format(resourceProvider.getString(R.string.dn_duration_format), TimeUnit.SECONDS.toMinutes(
                            playbackMediaMeta.duration.toLong()
                        ))
                    summaryDescription.add(durationInMinutes)
                }
                if (!StringUtils.isNullOrEmpty(playbackMediaMeta.classification)) {
                    summaryDescription.add(playbackMediaMeta.classification)
                }

                val downloadEntity = viewTypeEntry.downloadEntity
                if (downloadEntity != null && downloadEntity.downloadStatus != null &&
                    downloadEntity.downloadStatus.bytesTotalSize > 0) {
                    summaryDescription.add(
                        FileUtils.getSizeDescriptionForFile(downloadEntity.downloadStatus.bytesTotalSize))
                } else {
                    summaryDescription.add(resourceProvider.getString(R.string.dn_file_size_unknown))
                }
            }
        } else if (viewTypeEntry.isShowEntry) {
            summaryDescription.add(getSummaryDescriptionForShow(viewTypeEntry))
        }
        // In a right-to-left layout the parts are reversed, so the joined text reads duration
        // first from the right.
        if (UiUtils.isRtl(contentActions.resourceProvider.applicationContext)) {
            summaryDescription.reverse()
        }
        return TextUtils.join(resourceProvider.getString(R.string.dn_description_separator), summaryDescription)
    }

    /**
     * Returns a nullable Boolean, which is null before init has set the snapshot.
     */
    fun hasAvailableDownloads() = currentDownloads?.isNotEmpty()

    /**
     * Scans the whole snapshot, so a later entry with the same id can still return true when an
     * earlier one is not completed.
     */
    fun isItemReadyToPlay(itemId: String): Boolean {
        currentDownloads?.forEach { downloadEntity ->
            if (downloadEntity.id == itemId) {
                val downloadStatus = downloadEntity.downloadStatus
                if (downloadStatus != null && downloadStatus.state == DownloadStatus.State.COMPLETED) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Takes the title from the first episode row that has an associated show; the empty string
     * means no row qualifies.
     */
    fun getAssociatedShowTitle(): String {
        for (viewTypeEntry in viewTypeEntries) {
            if (viewTypeEntry.isEpisode
                && viewTypeEntry.playbackMediaMeta?.associatedShow != null) {
                    return viewTypeEntry.playbackMediaMeta!!.associatedShow.title
            }
        }
        return String.EMPTY
    }

    fun cancelAll() = downloadActions.cancelAll()

    fun removeAll() = downloadActions.deleteAll()

    /**
     * Picks the first episode row whose download carries a profile, which supplies the profile id
     * for the per-show bulk actions.
     */
    fun getViewTypeEntryForShow(): ViewTypeEntry? {
        viewTypeEntries.forEach { viewTypeEntry ->
            if (viewTypeEntry.isEpisode && viewTypeEntry.downloadEntity != null &&
            viewTypeEntry.downloadEntity?.userProfile != null) {
                return viewTypeEntry
            }
        }
        return null
    }

    /**
     * Returns null when no qualifying episode row exists or its profile id is null; the elvis
     * return null leaves the function before deleteByShow is called.
     */
    fun removeAllEpisodes(): Completable? {
        val viewTypeEntryForShow = getViewTypeEntryForShow()
        if (viewTypeEntryForShow != null) {
                return downloadActions.deleteByShow(getAssociatedShowTitle(),
                        viewTypeEntryForShow.downloadEntity?.userProfile?.id ?: return null)
        }
        return null
    }

    /**
     * Uses the same show title and profile lookup as removeAllEpisodes, but cancels instead of
     * deleting.
     */
    fun cancelAllEpisodes(): Completable? {
        val viewTypeEntryForShow = getViewTypeEntryForShow()
        if (viewTypeEntryForShow != null) {
            return downloadActions.cancelAll(getAssociatedShowTitle(),
                    viewTypeEntryForShow.downloadEntity?.userProfile?.id ?: return null)
        }
        return null
    }

    /**
     * The first show or movie row decides the result from the global pending list, and later rows
     * are never checked. Episode rows are checked per show and profile, and the loop continues
     * until one reports pending items.
     */
    fun arePendingItemsAvailable(): Boolean {
        viewTypeEntries.forEach { viewTypeEntry ->
            if (viewTypeEntry.isShowEntry || viewTypeEntry.isMovie) {
                return downloadActions.allPendingDownloads.isNotEmpty()
            } else {
                if (viewTypeEntry.isEpisode) {
                    val profileId = viewTypeEntry.downloadEntity?.userProfile?.id
                    if (profileId != null &&
                        downloadActions.arePendingItemsForShow(getAssociatedShowTitle(), profileId)) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Builds a static system page summary for account preferences and routes to it without any
     * extra route arguments.
     */
    fun gotoSettingsPage() {
        contentActions.pageNavigator.changePageWithRoute(
            "/account/preferences", false,
            PageRoute(PageSummary()
                .isStatic(true).isSystemPage(true)
                .key(StaticPage.ACCOUNT_PREFERENCES.toString())
                .template(PageTemplate.STATIC_TEMPLATE.toString())
                .title("/account/preferences")
                ,"/account/preferences", null, null, PageTemplate.STATIC_TEMPLATE.toString())
        )
    }

    /**
     * Checks the fresh download list rather than the snapshot, and a header appears only when more
     * than one profile exists.
     */
    fun shouldDisplayProfileHeaderForId(id: String): Boolean {
        val hasProfileDownloads = downloadActions.allDownloadsAsList.any { it.userProfile?.id == id }
        return profileCount > 1 && hasProfileDownloads
    }

    private val pageRoute: PageRoute?
        get() = contentActions.pageNavigator.pageModel.pageRoute

    /**
     * Compares the path of the navigator's current route, so it is false when no route is set.
     */
    fun isDownloadsPage() = pageRoute?.path == "/account/downloads"

    private val resourceProvider: ResourceProvider
        get() = contentActions.resourceProvider

    /**
     * Profiles are collected in order of first appearance in the sorted snapshot. For downloads
     * owned by A, B and then A again, the list is [A, B], giving A's header and rows, then B's
     * header and rows. Headers are added only when profileCount is above 1.
     */
    private fun setupPlaybackItemsByProfile() {
        viewTypeEntries.clear()

        val userProfiles = mutableListOf<UserProfile>()
        currentDownloads!!.forEach { downloadEntity ->
            if (userProfiles.none { it.id == downloadEntity.userProfile.id }) {
                userProfiles.add(downloadEntity.userProfile)
            }
        }

        userProfiles.forEach { profile ->
            if (profileCount > 1) {
                viewTypeEntries.add(ViewTypeEntry(profile))
            }
            val playbackTypeEntries = mutableListOf<ViewTypeEntry>()

            currentDownloads?.forEach { downloadEntity ->
                if (profile.id == downloadEntity.userProfile.id) {
                    insertByPlaybackType(playbackTypeEntries, downloadEntity)
                }
            }
            viewTypeEntries.addAll(playbackTypeEntries)
        }
    }

    private val profileCount: Int
        get() = downloadActions.profileCount

    /**
     * A show row is built from the associatedShow of the first episode met, so its media meta item
     * id is the show id; the duplicate check compares against that. Each movie gets its own row.
     */
    private fun insertByPlaybackType(list: MutableList<ViewTypeEntry>, downloadEntity: DownloadEntity) {
        if (downloadEntity.playbackMediaMeta.isTvShow) {
            val showExists = list.any {
                it.isShowEntry && it.playbackMediaMeta?.itemId == downloadEntity.playbackMediaMeta.associatedShow.itemId
            }
            if (!showExists) {
                list.add(ViewTypeEntry(ViewType.SHOW, downloadEntity, downloadEntity.playbackMediaMeta.associatedShow))
            }
        } else {
            list.add(ViewTypeEntry(ViewType.MOVIE, downloadEntity, downloadEntity.playbackMediaMeta))
        }
    }

    /**
     * Reads the live download list, so it reflects deletions made after the last init.
     */
    fun showStillHasEpisodes(id: String, profileId: String): Boolean {
        downloadActions.allDownloadsAsList.forEach {
            if (it.playbackMediaMeta.associatedShow != null &&
                    it.playbackMediaMeta.associatedShow.itemId == id &&
                    it.userProfile.id == profileId) {
                return true
            }
        }

        return false
    }

    /**
     * The playback route carries only the item id and is pushed as offline playback on the page
     * model.
     */
    fun playDownload(itemId: String) {
        val staticPageRoute = DownloadUiUtils.getStaticPageRoute(StaticPage.MY_DOWNLOADS.toString(),
                "/downloads/playback", Tuple4.create(itemId, null, null, null))
        contentActions.pageNavigator.pageModel.pushOfflinePlayback(itemId, "/downloads/playback", staticPageRoute)
    }

    private fun doesSeasonExist(uniqueSeasons: List<ViewTypeEntry>, seasonNumber: Int): Boolean {
        uniqueSeasons.forEach { if (it.seasonNumber == seasonNumber) return true }
        return false
    }

    /**
     * Keeps a season's episodes in ascending episode number. The new episode goes before the first
     * entry with a higher number, and equal numbers go after existing ones. For [1, 3], adding 2
     * gives [1, 2, 3], and adding 5 appends. The break right after add stops the loop from
     * iterating a list it just changed.
     */
    private fun reorderEpisode(episodeList: MutableList<ViewTypeEntry>, downloadEntity: DownloadEntity) {
        var alreadyInserted = false

        for ((index, item) in episodeList.withIndex()) {
            if (item.playbackMediaMeta!!.episodeNumber > downloadEntity.playbackMediaMeta.episodeNumber) {
                episodeList.add(index, ViewTypeEntry(ViewType.EPISODE, downloadEntity, downloadEntity.playbackMediaMeta))
                alreadyInserted = true
                break
            }
        }

        if (!alreadyInserted) {
            episodeList.add(ViewTypeEntry(ViewType.EPISODE, downloadEntity, downloadEntity.playbackMediaMeta))
        }
    }

    private fun applyIndices() {
        var index = 0
        for (viewTypeEntry in viewTypeEntries) {
            viewTypeEntry.index = index
            index++
        }
    }

    /**
     * Keeps only TV episodes of the given show owned by the given profile. Season header rows go
     * into sortedUniqueSeasonList, and each season's episodes go into seasonMap under its number.
     */
    private fun loadSeasonsEpisodes(itemId: String, profileId: String?) {
        viewTypeEntries.clear()
        var posterImagePath: String? = null
        val sortedUniqueSeasonList = mutableListOf<ViewTypeEntry>()
        val seasonMap = HashMap<Int, MutableList<ViewTypeEntry>>()

        currentDownloads?.let {
            for (downloadEntity in it) {
                if (downloadEntity.playbackMediaMeta.isTvShow &&
                        downloadEntity.playbackMediaMeta.associatedShow.itemId == itemId &&
                        downloadEntity.userProfile.id == profileId) {
                    val seasonNumber = downloadEntity.playbackMediaMeta.seasonNumber.toInt()

                    // Overwritten on every match, so the poster path comes from the last matching
                    // download.
                    posterImagePath = downloadEntity.playbackMediaMeta.associatedShow.itemPath

                    if (!doesSeasonExist(sortedUniqueSeasonList, seasonNumber)) {
                        sortedUniqueSeasonList.add(ViewTypeEntry(seasonNumber))
                        val episodesForSeason = mutableListOf<ViewTypeEntry>()
                        episodesForSeason.add(ViewTypeEntry(ViewType.EPISODE,
                                downloadEntity, downloadEntity.playbackMediaMeta))
                        seasonMap[seasonNumber] = episodesForSeason
                    } else {
                        seasonMap[seasonNumber]?.let { episodeList ->
                            reorderEpisode(episodeList, downloadEntity)
                        }
                    }
                }
            }
        }

        // Seasons are sorted by ViewTypeEntry's natural order after collection, so the order in
        // which downloads arrive does not decide the season order.
        sortedUniqueSeasonList.sort()
        sortedUniqueSeasonList.forEach { season ->
            viewTypeEntries.add(season)
            seasonMap[season.seasonNumber]?.let { episodeListForSeason ->
                viewTypeEntries.addAll(episodeListForSeason)
            }
        }

        applyIndices()
        // The poster row is added even when nothing matched, and then the list holds only a poster
        // row with a null path.
        viewTypeEntries.add(ViewTypeEntry(posterImagePath))
    }

    /**
     * Counts snapshot downloads of this show owned by the row's profile. The count serves as both
     * the plural quantity and the format argument, so three downloads select the plural form for 3
     * and insert 3.
     */
    private fun getSummaryDescriptionForShow(viewTypeEntry: ViewTypeEntry): String {
        val showAssetId = viewTypeEntry.playbackMediaMeta!!.itemId
        var listCount = 0

        for (downloadEntity in currentDownloads!!) {
            if (downloadEntity.playbackMediaMeta.associatedShow != null
                    && downloadEntity.playbackMediaMeta.associatedShow.itemId == showAssetId
                    && downloadEntity.userProfile.id == viewTypeEntry.downloadEntity!!.userProfile.id) {
                ++listCount
            }
        }
        return resourceProvider.getQuantityString(R.plurals.dn_episode_description, listCount, listCount)
    }
}
