package axis.android.sdk.app.templates.pageentry;

import static axis.android.sdk.app.AppStartTest.collectTexts;
import static axis.android.sdk.app.AppStartTest.findText;
import static axis.android.sdk.app.AppStartTest.runUntil;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import axis.android.sdk.app.RunningAppTest;
import axis.android.sdk.app.home.ui.MainActivity;
import axis.android.sdk.app.startup.ui.StartupActivity;
import axis.android.sdk.client.account.TokenRequestUtils;
import axis.android.sdk.service.model.ProfileDetail;

/** The row jobs in the running app, against the back end stand-in. */
// A tall screen: the page lays out every row without scrolling.
@Config(qualifiers = "w400dp-h2400dp")
public class RowJobsTest extends RunningAppTest {

    @Before
    public void forgetMediaRouter() {
        // The Cast button's media router outlives a test while the platform router it calls is reset.
        ReflectionHelpers.setStaticField(androidx.mediarouter.media.MediaRouter.class, "sGlobal", null);
    }

    private static MainActivity main;

    private static View openHome() {
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), StartupActivity.class)
                .putExtra(StartupActivity.EXTRA_SHOW_SPLASH, false);
        Robolectric.buildActivity(StartupActivity.class, launch).setup();
        Intent next = runUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        return main.getWindow().getDecorView();
    }

    private static List<String> waitForTexts(View screen, String... wanted) {
        return runUntil(() -> {
            List<String> found = new ArrayList<>();
            collectTexts(screen, found);
            for (String text : wanted) {
                if (!found.contains(text)) {
                    return null;
                }
            }
            return found;
        });
    }

    private static void tap(View screen, String text) {
        View view = findText(screen, text);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    @Test
    public void homeShowsItsRowsAndACardOpensTheItemsDetailPage() {
        View screen = openHome();
        // The hero (featured), Live TV, and the new-episodes, movie and series rails with their cards.
        waitForTexts(screen, "Northern Winter", "Now on", "Safe Harbour", "Border Song", "Little Explorers");
        tap(screen, "Border Song");
        waitForTexts(screen, "Border Song", "A singer on tour loses her voice the night before the final concert.");
    }

    @Test
    public void switchingSeasonShowsThatSeasonsEpisodes() {
        View screen = openHome();
        waitForTexts(screen, "Kitchen Table");
        tap(screen, "Kitchen Table");
        waitForTexts(screen, "Season 1", "Soup", "Bread");
        // The season selector: pick the second season.
        View selector = findText(screen, "Season 1");
        while (!(selector instanceof AdapterView)) {
            selector = (View) selector.getParent();
        }
        ((AdapterView<?>) selector).setSelection(1);
        List<String> texts = waitForTexts(screen, "Fish", "Roast");
        assertFalse(texts.contains("Bread"));
    }

    @Test
    public void theDetailHerosBookmarkReachesTheBackEnd() {
        View screen = openHome();
        waitForTexts(screen, "Border Song");
        // Bookmarks are for a signed-in account: signed in as the legacy sign-in page does.
        List<Object> answer = new ArrayList<>();
        main.getActivityViewModel().getContentActions().getAccountActions()
                .saveAccessTokenAndSignIn(TokenRequestUtils.getCatalogueToken("anna@example.com", "secret123"))
                .subscribe(answer::add, answer::add);
        assertTrue(runUntil(() -> answer.isEmpty() ? null : answer.get(0)) instanceof ProfileDetail);
        tap(screen, "Border Song");
        waitForTexts(screen, "My list", "A singer on tour loses her voice the night before the final concert.");
        tap(screen, "My list");
        // The stand-in keeps each profile's bookmarks in memory.
        runUntil(() -> bookmarked("p1", "mv3") ? true : null);
    }

    private static boolean bookmarked(String profileId, String itemId) {
        Object accounts = ReflectionHelpers.getField(backend, "accounts");
        Map<String, JsonObject> all = ReflectionHelpers.getField(accounts, "accounts");
        for (JsonObject account : all.values()) {
            for (JsonElement profile : account.getAsJsonArray("profiles")) {
                JsonObject p = profile.getAsJsonObject();
                if (profileId.equals(p.get("id").getAsString()) && p.getAsJsonObject("bookmarks").has(itemId)) {
                    return true;
                }
            }
        }
        return false;
    }
}
