/*
 * Drives the main screen of the running app. Each test starts StartupActivity with the splash
 * turned off, takes the intent it starts from the shadow application's queue, builds MainActivity
 * from that intent and waits until the home page shows "Now on". The waits use
 * AppStartTest.runUntil, which, as used here, keeps polling a supplier until it returns something
 * non-null. The helpers below search the View tree and the Compose semantics tree for texts and
 * clickable rows. The outage test replaces the shared back end with one serving changed data, and
 * it must put the default server back because later tests share it.
 */
package axis.android.sdk.app.home;

import static axis.android.sdk.app.AppStartTest.collectTexts;
import static axis.android.sdk.app.AppStartTest.findCard;
import static axis.android.sdk.app.AppStartTest.findText;
import static axis.android.sdk.app.AppStartTest.runUntil;
import static axis.android.sdk.app.AppStartTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.DialogFragment;

import java.io.IOException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import axis.android.sdk.app.RunningAppTest;
import axis.android.sdk.app.R;
import axis.android.sdk.app.home.ui.MainActivity;
import axis.android.sdk.app.startup.ui.StartupActivity;
import axis.android.sdk.client.account.TokenRequestUtils;
import axis.android.sdk.service.model.ProfileDetail;
import backend.BackendServer;
import com.jakewharton.processphoenix.ProcessPhoenix;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/**
 * The main screen's navigation: the drawer with the back end's config navigation entries, the bottom
 * bar with its mobile entries; and the fallback page's restart once the service is back.
 */
public class MainNavigationTest extends RunningAppTest {

    /**
     * This runs before every test, so each MainActivity builds a new router instead of reusing one
     * bound to a platform router that has been reset.
     */
    @Before
    public void forgetMediaRouter() {
        // The Cast button's media router outlives a test while the platform router it calls is reset.
        ReflectionHelpers.setStaticField(androidx.mediarouter.media.MediaRouter.class, "sGlobal", null);
    }

    @Test
    public void drawerEntrySwitchesThePage() {
        // startMainScreen returns only after the home page shows "Now on", so the drawer's config
        // has already been fetched.
        Activity main = startMainScreen();
        View screen = main.getWindow().getDecorView();

        // The toolbar's menu button opens the drawer (true only when the drawer was built from the config).
        // Its slide is not followed: moving the clock on under Robolectric never returns here.
        assertTrue(shadowOf(main).clickMenuItem(R.id.action_drawer));

        // The drawer lists the config's header navigation; choosing Drama shows the drama page.
        ViewRootForTest compose = find(screen.findViewById(R.id.drawer_composable), ViewRootForTest.class);
        // This polls because the Compose drawer adds its rows after it is opened; the "TV guide"
        // check confirms other header entries are listed alongside.
        SemanticsNode drama = runUntil(() -> findClickable(compose.getSemanticsOwner().getRootSemanticsNode(), "Drama"));
        assertTrue(findClickable(compose.getSemanticsOwner().getRootSemanticsNode(), "TV guide") != null);
        // Its card (by the hour the home page's Live TV row may name it among its programmes).
        assertNull(findCard(screen, "Border Song"));
        // The drawer is Compose and has no clickable View, so the test invokes the row's onClick
        // semantics action directly, as a tap would.
        drama.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();

        // The card had to be absent before the click, so finding it now shows the click switched
        // the page.
        runUntil(() -> findCard(screen, "Border Song"));
    }

    @Test
    public void signedInDrawerSettingsOpenTheAccountPages() {
        // The first MainActivity is built while signed out; signing in happens after that, through
        // the account actions.
        Activity anonymous = startMainScreen();
        List<Object> answer = new ArrayList<>();
        ((MainActivity) anonymous).getActivityViewModel().getContentActions().getAccountActions()
                .saveAccessTokenAndSignIn(TokenRequestUtils.getCatalogueToken("anna@example.com", "secret123"))
                .subscribe(answer::add, answer::add);
        // Both the result and any error land in answer, so the wait ends either way; instanceof
        // fails the test when an error arrives first.
        assertTrue(runUntil(() -> answer.isEmpty() ? null : answer.get(0)) instanceof ProfileDetail);
        // The main screen again, signed in.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, anonymous.getIntent()).setup().get();
        // The second MainActivity, built from the same launch intent, reads the stored token and
        // builds its drawer with the account rows.
        View screen = main.getWindow().getDecorView();
        runUntil(() -> texts(screen).contains("Now on") ? true : null);
        // Each page the account menu's settings entry leads to, and a view it shows.
        Object[][] pages = {{"Devices", "Anna's phone"}, {"Change password", R.id.et_txt_password},
                {"PIN", R.id.txt_pin_entry}, {"Download settings", R.id.network_toggle}};
        // Each pair is a settings entry and what its page shows: a String is a text to find and an
        // Integer is a view id.
        for (Object[] page : pages) {
            // The drawer is reopened on every pass because choosing an entry moves away from it.
            assertTrue(shadowOf(main).clickMenuItem(R.id.action_drawer));
            ViewRootForTest compose = find(screen.findViewById(R.id.drawer_composable), ViewRootForTest.class);
            // The account row (the profile's content) and the settings row.
            SemanticsNode settings = runUntil(() -> findClickable(compose.getSemanticsOwner().getRootSemanticsNode(), "Settings"));
            // Finding "My content" next to "Settings" shows the drawer is in its signed-in form.
            assertTrue(findClickable(compose.getSemanticsOwner().getRootSemanticsNode(), "My content") != null);
            settings.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
            // This taps the entry by its label on the settings page the drawer row opened.
            tap(screen, (String) page[0]);
            // The type of page[1] decides the lookup: a text search for a String, a findViewById
            // for an id.
            runUntil(() -> page[1] instanceof String ? findText(screen, (String) page[1])
                    : screen.findViewById((Integer) page[1]));
        }
    }

    @Test
    public void dynamicLinkWithOnePathSegmentKeepsTheMainScreen() {
        // EXTRA_SHOW_SPLASH false skips the splash screen, so startup moves straight on to the
        // next activity.
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), StartupActivity.class)
                .putExtra(StartupActivity.EXTRA_SHOW_SPLASH, false);
        Robolectric.buildActivity(StartupActivity.class, launch).setup();
        // The startup activity does not open MainActivity itself under Robolectric; the intent it
        // started is taken from the shadow application's queue.
        Intent next = runUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The dynamic link's deep link has a single path segment ("/series"): it names no page.
        next.setData(Uri.parse("https://example.page.link/?link=" + Uri.encode("https://example.com/series")));
        // The link is set as the intent's data, as if the app had been opened from it, with the
        // inner URL encoded as the link parameter.
        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // The test passes when the home page still loads, which shows the single-segment path
        // neither navigated away nor failed.
        runUntil(() -> texts(main.getWindow().getDecorView()).contains("Now on") ? true : null);
    }

    @Test
    public void bottomNavigationItemSwitchesThePage() {
        // The bar lists the config's mobile navigation (the toolbar then leaves search to it).
        Activity main = startMainScreen();
        View screen = main.getWindow().getDecorView();
        View bar = screen.findViewById(R.id.bottom_navigation);
        // When the config has mobile navigation entries the bar is visible, and the toolbar's own
        // search view, sv_main, is absent.
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertNull(screen.findViewById(R.id.sv_main));

        // findText returns the label's TextView, but the click listener sits on an ancestor item
        // view, so the loop climbs until it reaches a clickable view.
        View search = findText(bar, "Search");
        while (!search.isClickable()) {
            search = (View) search.getParent();
        }
        search.performClick();

        // The search page's sv_main appearing shows the bar's item switched the page.
        runUntil(() -> screen.findViewById(R.id.sv_main));
    }

    @Test
    public void fallbackRestartsTheAppWhenTheServiceIsBack() throws IOException {
        // The default data is copied to a temporary directory so only the copy's config changes.
        // Files.copy copies single files; a subdirectory arrives empty.
        Path source = Paths.get(System.getProperty("backend.data", "stubs/backend/data"));
        Path data = Files.createTempDirectory("outage");
        try (DirectoryStream<Path> files = Files.newDirectoryStream(source)) {
            for (Path file : files) {
                Files.copy(file, data.resolve(file.getFileName()));
            }
        }
        Path config = data.resolve("config.json");
        // The replace matches this exact text, spacing included; if config.json writes the flag
        // differently, nothing changes and the fallback never appears.
        Files.writeString(config, Files.readString(config).replace(
                "\"isServiceAvailableMobileAndroid\": true", "\"isServiceAvailableMobileAndroid\": false"));
        backend.stop();
        // The server restarts on the same port because the app's URLs name that port.
        backend = BackendServer.start(Integer.getInteger("backend.port", 8089), data);
        // The fallback page polls the health check after nextPingInMinutes on the computation scheduler.
        TestScheduler clock = new TestScheduler();
        try {
            Intent launch = new Intent(RuntimeEnvironment.getApplication(), StartupActivity.class)
                    .putExtra(StartupActivity.EXTRA_SHOW_SPLASH, false);
            AppCompatActivity startup = Robolectric.buildActivity(StartupActivity.class, launch).setup().get();
            // From here Schedulers.computation() returns the test clock, so the fallback's delayed
            // health check waits for advanceTimeBy instead of real time.
            RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
            // The first dialog announces the outage; confirming it leads to the FallbackFragment.
            clickOk(startup, "fallback_dialog");
            runUntil(() -> startup.getSupportFragmentManager().findFragmentByTag("FallbackFragment"));

            // The service is back: the next health check reports it and the fallback offers the restart.
            backend.stop();
            // The default data is served again, so the next health check finds the service
            // available.
            backend = BackendServer.start(Integer.getInteger("backend.port", 8089), source);
            // Five minutes on the test clock must cover the config's nextPingInMinutes, or the
            // check never runs and the end dialog never appears.
            clock.advanceTimeBy(5, TimeUnit.MINUTES);
            clickOk(startup, "fallback_end_dialog");

            // ProcessPhoenix restarts the app by starting its own activity, so that activity shows
            // up as the next started one.
            Intent rebirth = runUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            assertEquals(ProcessPhoenix.class.getName(), rebirth.getComponent().getClassName());
            // The intents to relaunch ride in the phoenix_restart_intents extra; the first must be
            // StartupActivity.
            Intent next = rebirth.<Intent>getParcelableArrayListExtra("phoenix_restart_intents").get(0);
            assertEquals(StartupActivity.class.getName(), next.getComponent().getClassName());
        } finally {
            // The finally block resets the scheduler handler and restarts the default server even
            // when an assertion fails, so later tests get real computation scheduling and a
            // working service.
            RxJavaPlugins.setComputationSchedulerHandler(null);
            backend.stop();
            backend = BackendServer.start(Integer.getInteger("backend.port", 8089), source);
        }
    }

    private static void clickOk(AppCompatActivity activity, String dialogTag) {
        // The wait covers two steps: the tagged fragment being added, and then its Dialog being
        // created.
        DialogFragment dialog = runUntil(() -> (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(dialogTag));
        // The button is found by the dlg_btn_ok string's text in the dialog's own window, not in
        // the activity's.
        runUntil(() -> dialog.getDialog() == null ? null
                : findText(dialog.getDialog().getWindow().getDecorView(), activity.getString(R.string.dlg_btn_ok))).performClick();
    }

    /**
     * This is the app's launch path: StartupActivity without splash, then the MainActivity it
     * starts, checked by class name, built through setup, and returned once "Now on" shows.
     */
    private static Activity startMainScreen() {
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), StartupActivity.class)
                .putExtra(StartupActivity.EXTRA_SHOW_SPLASH, false);
        Robolectric.buildActivity(StartupActivity.class, launch).setup();
        Intent next = runUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        View screen = main.getWindow().getDecorView();
        runUntil(() -> texts(screen).contains("Now on") ? true : null);
        return main;
    }

    /**
     * collectTexts fills the list from the whole tree; the list's contents are AppStartTest's
     * business.
     */
    private static List<String> texts(View view) {
        List<String> found = new ArrayList<>();
        collectTexts(view, found);
        return found;
    }

    /**
     * This is a depth-first search that checks the view itself first; it returns the first match
     * in child order, or null.
     */
    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The clickable node (a merged row) whose text is the given label, as a user sees and taps it. */
    private static SemanticsNode findClickable(SemanticsNode node, String label) {
        // Both checks are needed: a merged row carries the onClick action and its children's text,
        // while a bare text node has no onClick.
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())
                && node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString text : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) {
                // A node counts when any entry of its text list equals the label exactly;
                // containing it is not enough.
                if (label.equals(text.getText())) {
                    return node;
                }
            }
        }
        // The search is depth-first in child order, so the first matching row in the tree wins.
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = findClickable(child, label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
