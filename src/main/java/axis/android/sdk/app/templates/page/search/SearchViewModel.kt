/*
 * Turns search-box text events into throttled, debounced and validated search requests, and
 * publishes validity, loading state, result availability and errors through relays. It also loads
 * recent-search suggestions from a content provider through a loader, keeping only those that
 * belong to the current profile. validateSearchQuery writes isSearchQueryValid and
 * currentSearchQuery. onSearchSuccess later reads isSearchQueryValid, so results should be handled
 * after validating the query that produced them. Results are written into the page entries in
 * place, and every successful search is reported to analytics.
 */
package axis.android.sdk.app.templates.page.search

import android.annotation.SuppressLint
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.provider.BaseColumns
import android.speech.RecognizerIntent

import androidx.loader.app.LoaderManager
import androidx.loader.content.CursorLoader
import androidx.loader.content.Loader

import axis.android.sdk.app.templates.page.goToDownloads
import axis.android.sdk.client.account.profile.ProfileActions
import axis.android.sdk.client.analytics.AnalyticsService
import axis.android.sdk.client.config.ConfigActions
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.search.SearchActions
import axis.android.sdk.client.search.SearchParams
import axis.android.sdk.app.templates.pageentry.PageEntryTemplate
import axis.android.sdk.common.di.qualifiers.ForApplication
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.network.ConnectivityModel
import axis.android.sdk.common.objects.Optional
import axis.android.sdk.common.util.StringUtils
import axis.android.sdk.service.model.AppConfig
import axis.android.sdk.service.model.DrtvSearchResults
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry

import com.jakewharton.rxbinding3.appcompat.SearchViewQueryTextEvent
import com.jakewharton.rxrelay2.PublishRelay

import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Inject

class SearchViewModel @Inject constructor(private val searchActions: SearchActions,
                                          private val contentActions: ContentActions,
                                          val configActions: ConfigActions,
                                          val profileActions: ProfileActions,
                                          val analyticsService: AnalyticsService,
                                          @ForApplication context: Context) {

    companion object {
        /**
         * Both timings are in milliseconds and are applied in updateSearch, throttle first and
         * then debounce.
         */
        private const val TIME_DEBOUNCE = 100
        private const val TIME_THROTTLE_LAST = 100
        /**
         * Compared with the trimmed query, so "a" is rejected and "ab" is accepted.
         */
        const val MIN_QUERY_LENGTH = 2

        const val LOADER_ID: Int = 1
        const val MAX_SEARCH_SUGGESTIONS: Int = 5

        private const val SEARCH_RESULTS_MAX = 20

        private const val SEARCH_KEY_TIMEOUT_IN_MS_ANDROID = "SEARCH_KEY_TIMEOUT_IN_MS_ANDROID"
        private const val DEFAULT_SEARCH_TIMEOUT_IN_MS = 1000L

        const val ARG_VOICE_RECOGNISER = "Voice Search"


        /**
         * The limit parameter asks the provider for at most MAX_SEARCH_SUGGESTIONS rows, and
         * createSuggestionsCursor caps the filtered result at the same number.
         */
        internal val CONTENT_URI = Uri.parse("content://dk.dr.webplayer.templates.page.search.SearchSuggestionsProvider/search_suggest_query")
                .buildUpon()
                .appendQueryParameter(SearchManager.SUGGEST_PARAMETER_LIMIT, MAX_SEARCH_SUGGESTIONS.toString())
                .build()

        @SuppressLint("InlinedAPI")
        internal val COLUMNS = arrayOf(
                BaseColumns._ID,
                SearchManager.SUGGEST_COLUMN_TEXT_1,
                SearchManager.SUGGEST_COLUMN_TEXT_2
        )
        internal val selectionArgs = arrayOf("")
    }

    /**
     * Emits submitted queries only, trimmed and lowercased, so they can be stored as recent
     * searches.
     */
    val saveRecentSearch = PublishRelay.create<String>()
    /**
     * Emitted only by onSearchSuccess, and only when the last validated query was valid.
     */
    val searchResultsAvailability = PublishRelay.create<Boolean>()
    val searchQueryValidity = PublishRelay.create<Boolean>()
    /**
     * Carries the filtered suggestions cursor, or an empty Optional when the loader is reset.
     */
    val recentSearchCursorUpdated = PublishRelay.create<Optional<MatrixCursor>>()
    val connectivityRelay = PublishRelay.create<Boolean>()
    val searchRequestErrorRelay = PublishRelay.create<Throwable>()
    /**
     * Set to true when a request starts, and back to false on each result or in
     * handleSearchRequestError.
     */
    internal val loadingStateRelay = PublishRelay.create<Boolean>()

    /**
     * Written on every validateSearchQuery call and read by onSearchSuccess.
     */
    private var isSearchQueryValid = false
    /**
     * Holds the last trimmed query seen, even an invalid one, so an unsubmitted repeat of the same
     * text is rejected.
     */
    var currentSearchQuery: String? = null
        private set

    var isSearchResultsAvailable = false
        private set

    private val connectivityModel = contentActions.connectivityModel

    var latestSearchQuery: String = ""

    /**
     * Only LOADER_ID builds a provider query; any other id gets a bare CursorLoader with no URI.
     */
    val recentSearchCursorLoader = object : LoaderManager.LoaderCallbacks<Cursor> {
        override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor> =
                if (id == LOADER_ID) {
                    CursorLoader(context, CONTENT_URI, COLUMNS, null, selectionArgs, null)
                } else {
                    CursorLoader(context)
                }

        override fun onLoadFinished(loader: Loader<Cursor>, data: Cursor) {
            if (loader.id == LOADER_ID) {
                val cursor = createSuggestionsCursor(data)
                recentSearchCursorUpdated.accept(Optional.of(cursor))
            }
        }

        // Publishing an empty Optional lets subscribers drop the cursor from the reset loader.
        override fun onLoaderReset(loader: Loader<Cursor>) {
            if (loader.id == LOADER_ID) {
                recentSearchCursorUpdated.accept(Optional.empty())
            }
        }
    }

    /**
     * Walks the loader cursor from its start and copies up to MAX_SEARCH_SUGGESTIONS matching
     * rows. The counter counts only kept rows, so skipped rows do not use up the limit. Example:
     * for an anonymous user with rows untagged, tagged "x" and untagged, and a profile searchId
     * other than "x", the two untagged rows are kept.
     */
    internal fun createSuggestionsCursor(data: Cursor): MatrixCursor {
        val cursor = MatrixCursor(COLUMNS)
        // Rewinds so the loop's first moveToNext lands on row 0, even if the cursor was read
        // before.
        data.moveToPosition(-1)
        var index = 0
        while (index < MAX_SEARCH_SUGGESTIONS && data.moveToNext()) {
            val maybeSearchId = data.getString(data.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_2))

            // Untagged suggestions belong to anonymous users, tagged ones to the matching profile
            if (analyticsService.isAnonymous && StringUtils.isNullOrEmpty(maybeSearchId)
                    || !StringUtils.isNullOrEmpty(maybeSearchId) && maybeSearchId.equals(profileActions.searchId, true)) {
                ++index
                val id = data.getString(data.getColumnIndex(BaseColumns._ID))
                val query = data.getString(data.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_1))
                cursor.addRow(arrayOf(id, query, maybeSearchId))
            }
        }
        return cursor
    }

    /**
     * Reads the timeout from the config's custom fields as a Double, so 1500.0 gives 1500. A
     * missing key gives the 1000 ms default. A null config or a non-Double value throws, which is
     * logged and also falls back to the default.
     */
    private fun getSearchTimeOut(): Long {
        return try {
            val appConfig: AppConfig = configActions.configModel.appConfig!!
            val customFields = appConfig.general.customFields as Map<*, *>
            if (customFields.containsKey(SEARCH_KEY_TIMEOUT_IN_MS_ANDROID)) {
                val searchTimeOut = customFields[SEARCH_KEY_TIMEOUT_IN_MS_ANDROID] as Double
                searchTimeOut.toLong()
            } else {
                null
            }
        } catch (ex: Exception) {
            AxisLogger.instance().e(ex.message, ex)
            null
        } ?: DEFAULT_SEARCH_TIMEOUT_IN_MS
    }

    /**
     * After this, the same text as before passes validation again.
     */
    fun reset() {
        currentSearchQuery = null
    }

    /**
     * throttleLast keeps the last event of each 100 ms window, and debounce then waits for 100 ms
     * without events. Validation runs on the main thread, so the relays it feeds emit there.
     * switchMap drops the in-flight request when a newer valid query arrives. Request errors are
     * reported and then replaced by an empty stream, so the outer stream keeps running.
     */
    fun updateSearch(searchEvent: Observable<SearchViewQueryTextEvent>): Observable<DrtvSearchResults> {
        return searchEvent.toFlowable(BackpressureStrategy.LATEST)
                .throttleLast(
                        TIME_THROTTLE_LAST.toLong(),
                        TimeUnit.MILLISECONDS
                )
                .debounce(
                        TIME_DEBOUNCE.toLong(),
                        TimeUnit.MILLISECONDS
                )
                .observeOn(AndroidSchedulers.mainThread())
                .filter { validateSearchQuery(it) }
                .toObservable()
                .switchMap { result ->
                    loadingStateRelay.accept(true)
                    // Trimmed the same way as in validateSearchQuery, so the request uses exactly
                    // the validated text.
                    getSearchResults(result.queryText.toString().trim())
                            .doOnError { handleSearchRequestError(it) }
                            .doOnNext {
                                loadingStateRelay.accept(false)
                            }
                            .onErrorResumeNext(Observable.empty<DrtvSearchResults>())
                }
    }

    /**
     * Requests grouped results capped at SEARCH_RESULTS_MAX (20).
     */
    private fun getSearchParams(searchQuery: String): SearchParams {
        return SearchParams(searchQuery).apply {
            group = true
            maxResults = SEARCH_RESULTS_MAX
        }
    }

    /**
     * Free-form language model, with ARG_VOICE_RECOGNISER shown as the prompt.
     */
    fun getVoiceSearchRequestIntent(): Intent {
        val voiceSearchIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        voiceSearchIntent.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )
        voiceSearchIntent.putExtra(
                RecognizerIntent.EXTRA_PROMPT,
                ARG_VOICE_RECOGNISER
        )
        return voiceSearchIntent
    }

    fun getVoiceSearchResult(data: Intent): String? {
        // Returns the top recognition result, or null when the results are missing, the list is
        // empty or the first string is empty.
        return data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull()?.takeUnless { it.isEmpty() }
    }

    /**
     * Page entries and tracking are updated on every call. Availability changes only when the last
     * validation passed: a non-zero total gives true and zero gives false. Otherwise the previous
     * flag is left as it was.
     */
    fun onSearchSuccess(searchResults: DrtvSearchResults, pageEntries: List<PageEntry>, page: Page) {
        updatePageEntries(searchResults, pageEntries)
        if (searchResults.total != 0 && isSearchQueryValid) {
            searchResultsAvailability.accept(true)
            isSearchResultsAvailable = true
        } else if (isSearchQueryValid) {
            searchResultsAvailability.accept(false)
            isSearchResultsAvailable = false
        }
        trackSearch(page, searchResults)
    }

    /**
     * An error ends the scroll stream quietly instead of reaching the subscriber.
     */
    fun getScrollState(scroll: Observable<Int>): Observable<Int> =
        scroll.onErrorResumeNext(Observable.empty())

    fun goToDownloads() {
        goToDownloads(contentActions.pageNavigator)
    }

    private fun getSearchResults(searchQuery: String): Observable<DrtvSearchResults> {
        return searchActions.getSearchResults(getSearchParams(searchQuery))
    }

    fun trackSearch(page: Page, searchResults: DrtvSearchResults) {
        analyticsService.trackSearch(page, searchResults)
    }

    /**
     * A query passes when its trimmed text is not null, has at least MIN_QUERY_LENGTH characters,
     * and differs from currentSearchQuery or was submitted. Example: typing "ab" twice passes only
     * the first time, but submitting "ab" passes again. currentSearchQuery is updated and validity
     * is published on every call.
     */
    internal fun validateSearchQuery(searchViewQueryTextEvent: SearchViewQueryTextEvent): Boolean {
        val query = searchViewQueryTextEvent.queryText.toString().trim()
        val isSubmitted = searchViewQueryTextEvent.isSubmitted

        isSearchQueryValid = false
        if (!StringUtils.isNull(query)
                && query.length >= MIN_QUERY_LENGTH
                && (!StringUtils.isEqual(currentSearchQuery, query) || isSubmitted)) {
            isSearchQueryValid = true
            // Only a valid, submitted query returns a term, so only those are saved as recent
            // searches.
            validateRecentSearch(query, isSubmitted)?.run {
                saveRecentSearch.accept(this)
            }
        }

        currentSearchQuery = query
        searchQueryValidity.accept(isSearchQueryValid)
        return isSearchQueryValid
    }

    private fun validateRecentSearch(term: String, isSubmitted: Boolean): String? {
        return if (isSubmitted) {
            // Uses the default locale, so "Star Wars" becomes "star wars".
            term.trim().lowercase(Locale.getDefault())
        } else {
            null
        }
    }

    /**
     * Mutates the given entries in place, filling each one from the results by its template.
     * Templates other than the three search rows are logged and left unchanged.
     */
    private fun updatePageEntries(searchResults: DrtvSearchResults, entries: List<PageEntry>) {
        entries.asSequence().forEach {
            val pageEntryTemplate = PageEntryTemplate.fromString(it.template)
            when (pageEntryTemplate) {
                PageEntryTemplate.SEARCH_PLAYABLE -> it.list = searchResults.playable
                PageEntryTemplate.SEARCH_SERIES -> it.list = searchResults.series
                PageEntryTemplate.SEARCH_PEOPLE -> it.people = searchResults.people
                else -> AxisLogger.instance().e("Search page entry row template not supported : $pageEntryTemplate")
            }

        }
    }

    /**
     * When the device is disconnected, the connectivity relay receives false instead of the error.
     * In both cases loading is turned off, because no result will arrive to do it.
     */
    internal fun handleSearchRequestError(throwable: Throwable) {
        if (connectivityModel.state == ConnectivityModel.State.DISCONNECTED) {
            connectivityRelay.accept(false)
        } else {
            searchRequestErrorRelay.accept(throwable)
        }
        loadingStateRelay.accept(false)
    }
}
