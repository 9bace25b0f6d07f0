package axis.android.sdk.app.templates.page.search

import android.app.SearchManager
import android.content.ContentResolver
import android.content.Context
import android.content.SearchRecentSuggestionsProvider
import android.content.UriMatcher
import android.database.Cursor
import android.net.Uri
import android.provider.BaseColumns

import java.text.MessageFormat

/**
 * Provides search suggestion services for search, by implementing
 * [android.content.SearchRecentSuggestionsProvider].
 */
open class SearchSuggestionsProvider : SearchRecentSuggestionsProvider() {
    /**
     * Matches the suggest query path both bare and with one trailing segment.
     */
    private val uriMatcher: UriMatcher = buildUriMatcher(AUTHORITY)

    init {
        // Runs at construction so the base provider has its authority and mode before the first
        // query or delete.
        setupSuggestions(AUTHORITY, MODE)
    }

    override fun query(
            uri: Uri,
            projection: Array<String?>?,
            selection: String?,
            selectionArgs: Array<String?>?,
            sortOrder: String?): Cursor? {
        // The match result is not used; every query goes to the default implementation
        uriMatcher.match(uri)
        return super.query(uri, projection, selection, selectionArgs, sortOrder)
    }

    private fun buildUriMatcher(authority: String): UriMatcher {
        val matcher = UriMatcher(UriMatcher.NO_MATCH)
        matcher.addURI(authority, SearchManager.SUGGEST_URI_PATH_QUERY, SEARCH_SUGGEST)
        matcher.addURI(authority,
                MessageFormat.format("{0}/*", SearchManager.SUGGEST_URI_PATH_QUERY), SEARCH_SUGGEST)
        return matcher
    }

    /**
     * Clear the search history entries whose second display line matches the given id.
     *
     * @param context Calling context.
     * @param searchId Value to match.
     */
    open fun clearSearchHistory(context: Context, searchId: String) {
        val contentResolver = context.contentResolver
        // Deletes by a subquery on display2, which exists because MODE includes
        // DATABASE_MODE_2LINES.
        contentResolver.delete(SUGGESTIONS_URI,
                DELETE_SELECTION,
                arrayOf(searchId))
    }

    companion object {
        /**
         * Authority string for this provider.
         */
        const val AUTHORITY = "dk.dr.webplayer." + "templates.page.search.SearchSuggestionsProvider"

        /**
         * Mode bit for this provider.
         */
        const val MODE = SearchRecentSuggestionsProvider.DATABASE_MODE_QUERIES or
                /**
                 * Both bits are needed: queries are saved, and a second display line is stored for
                 * clearSearchHistory to match on.
                 */
                SearchRecentSuggestionsProvider.DATABASE_MODE_2LINES

        /**
         * Default search suggestion columns implemented by this provider.
         */
        protected val COLUMNS = arrayOf(
                BaseColumns._ID,
                SearchManager.SUGGEST_COLUMN_TEXT_1,
                SearchManager.SUGGEST_COLUMN_TEXT_2
        )
        /**
         * Points at the base provider's suggestions table under this authority.
         */
        private val SUGGESTIONS_URI = Uri.parse(ContentResolver.SCHEME_CONTENT +
                "://" + AUTHORITY + "/suggestions")
        /**
         * searchId fills the ? placeholder as a bound argument rather than being joined into the
         * SQL text.
         */
        private const val DELETE_SELECTION = "_id IN (SELECT _id FROM " +
                "suggestions WHERE display2 = ?)"
        private const val SEARCH_SUGGEST = 0
    }
}
