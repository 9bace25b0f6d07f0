/*
 * Checks that recent search queries saved through the app's suggestions provider are kept per
 * profile, and that clearing one profile's history leaves the other profile's queries in place.
 * The provider is registered under its authority so that both SearchRecentSuggestions and the
 * content resolver reach it. Two queries are saved under different profiles, and the test waits
 * for the background writes. It then clears one profile and reads back the display1 column through
 * the resolver.
 */
package axis.android.sdk.app.templates.page.search;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.Cursor;
import android.net.Uri;
import android.provider.SearchRecentSuggestions;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Recent searches are saved per profile (its searchId as the second line); clearing removes one profile's. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchSuggestionsProviderTest {

    /**
     * Suggestion rows are read through this URI under the provider's authority, so the assertions
     * see what the provider stored.
     */
    private static final Uri SUGGESTIONS =
            Uri.parse("content://" + SearchSuggestionsProvider.AUTHORITY + "/suggestions");

    @Test
    public void clearingHistoryRemovesOnlyThatProfilesSearches() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // Without this registration the authority would not resolve, and neither the saves nor the
        // resolver query would reach the provider.
        SearchSuggestionsProvider provider = Robolectric.setupContentProvider(
                SearchSuggestionsProvider.class, SearchSuggestionsProvider.AUTHORITY);
        // As SearchFragment saves a submitted query: authority and mode 3, the profile's searchId as line 2.
        SearchRecentSuggestions recent = new SearchRecentSuggestions(app, SearchSuggestionsProvider.AUTHORITY, 3);
        recent.saveRecentQuery("news", "profile-a");
        recent.saveRecentQuery("sport", "profile-b");
        // Polls up to 100 times at 50 ms, about five seconds in all, and stops as soon as both
        // rows are visible; the assertion below fails if they never arrive.
        for (int i = 0; i < 100 && savedQueries(app).size() < 2; i++) {
            Thread.sleep(50); // saveRecentQuery writes on its own thread
        }
        assertEquals(2, savedQueries(app).size());

        // Clearing happens only after both writes are confirmed, so a late write cannot reappear
        // in the final read.
        provider.clearSearchHistory(app, "profile-a");

        assertEquals(List.of("sport"), savedQueries(app));
    }

    /**
     * Collects the display1 value of every row in cursor order.
     */
    private static List<String> savedQueries(Application app) {
        List<String> queries = new ArrayList<>();
        try (Cursor cursor = app.getContentResolver().query(
                SUGGESTIONS, new String[] {"display1"}, null, null, null)) {
            while (cursor.moveToNext()) {
                queries.add(cursor.getString(0));
            }
        }
        return queries;
    }
}
