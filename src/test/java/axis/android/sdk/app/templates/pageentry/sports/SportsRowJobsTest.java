/*
 * Exercises the sports pages' own rows in the running app against a local back end. Each test goes
 * through open, which launches the main activity, waits for the home page, signs in and switches
 * to the sports page at a path. Tests then tap plain views by text or invoke the click action of a
 * Compose semantics node found by composeNode. Results are checked on screen, in the intents the
 * app started (drained from the application shadow), or in the back end's in-memory profile
 * reached through RowJobsTest.profile.
 */
package axis.android.sdk.app.templates.pageentry.sports;

import static axis.android.sdk.app.AppStartTest.collectTexts;
import static axis.android.sdk.app.AppStartTest.findText;
import static axis.android.sdk.app.AppStartTest.runUntil;
import static axis.android.sdk.app.AppStartTest.launchMain;
import static axis.android.sdk.app.AppStartTest.tap;
import static axis.android.sdk.app.templates.pageentry.RowJobsTest.profile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import com.google.android.exoplayer2.ExoPlayer;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import axis.android.sdk.app.RunningAppTest;
import axis.android.sdk.app.home.ui.MainActivity;
import axis.android.sdk.app.player.PlaybackJobsTest;
import axis.android.sdk.app.player.PlayerActivity;
import axis.android.sdk.client.account.TokenRequestUtils;
import axis.android.sdk.navigation.api.Screen;
import axis.android.sdk.service.model.ProfileDetail;

/** The jobs of the sports pages' own rows in the running app, against the back end stand-in. */
// A tall screen: a sports page lays out all its rows without scrolling.
@Config(qualifiers = "w400dp-h2400dp")
public class SportsRowJobsTest extends RunningAppTest {

    @Before
    public void forgetMediaRouter() {
        // The Cast button's media router outlives a test while the platform router it calls is reset.
        ReflectionHelpers.setStaticField(androidx.mediarouter.media.MediaRouter.class, "sGlobal", null);
    }

    /** The main screen, signed in, showing the page at the path. */
    private static View open(String path) {
        // "Now on" marks a loaded home page; sign-in waits for it before running.
        MainActivity main = launchMain().get();
        View screen = main.getWindow().getDecorView();
        runUntil(() -> findText(screen, "Now on"));
        List<Object> answer = new ArrayList<>();
        main.getActivityViewModel().getContentActions().getAccountActions()
                .saveAccessTokenAndSignIn(TokenRequestUtils.getCatalogueToken("anna@example.com", "secret123"))
                .subscribe(answer::add, answer::add);
        // A sign-in error lands in answer as well and fails this assertion.
        assertTrue(runUntil(() -> answer.isEmpty() ? null : answer.get(0)) instanceof ProfileDetail);
        main.getActivityViewModel().getContentActions().getPageNavigator().changePage(Screen.forPath(path));
        return screen;
    }

    private static List<String> waitForTexts(View screen, String... wanted) {
        return runUntil(() -> {
            List<String> found = new ArrayList<>();
            collectTexts(screen, found);
            // Same wait as in RowJobsTest: null keeps runUntil polling until every text shows at
            // once.
            return found.containsAll(Arrays.asList(wanted)) ? found : null;
        });
    }

    @Test
    public void theTeamHeroShowsTheProfilesFollowAndATapUnfollowsAtTheBackEnd() {
        // The profile follows the team already (the stand-in keeps each profile's follows in memory).
        profile("p1").getAsJsonObject("follows").addProperty("tm-harbour", "2025-01-01T00:00:00.000Z");
        View screen = open("/sport/team");
        waitForTexts(screen, "Harbour FC", "Following");
        tap(screen, "Following");
        waitForTexts(screen, "Follow");
        // Polls until the unfollow has removed the team from the profile's follows.
        runUntil(() -> profile("p1").getAsJsonObject("follows").has("tm-harbour") ? null : true);
    }

    @Test
    public void bookmarkingAnEventFromItsHeroReachesTheBackEnd() {
        View screen = open("/sport/final");
        waitForTexts(screen, "Cup Final", "My list");
        tap(screen, "My list");
        waitForTexts(screen, "On my list");
        runUntil(() -> profile("p1").getAsJsonObject("bookmarks").has("ev-final") ? true : null);
    }

    @Test
    public void watchOnTheEventHeroPlaysTheEvent() {
        View screen = open("/sport/final");
        waitForTexts(screen, "Cup Final", "My list");
        // The hero's Compose button (its label in capitals), for a finished event the profile may stream.
        SemanticsNode watch = runUntil(() -> composeNode(screen, "WATCH"));
        // Runs the node's click action directly rather than sending a touch.
        watch.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        Intent intent = runUntil(() -> {
            // Drains started intents until one targets PlayerActivity; every intent drained before
            // it is consumed.
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (PlayerActivity.class.getName().equals(i.getComponent().getClassName())) {
                    return i;
                }
            }
            return null;
        });
        // Robolectric does not start activities from intents, so the player is built and set up
        // from the captured intent.
        ActivityController<PlayerActivity> player = Robolectric.buildActivity(PlayerActivity.class, intent).setup();
        ExoPlayer exo = runUntil(() -> {
            ExoPlayer found = PlaybackJobsTest.exoPlayer(player.get().getWindow().getDecorView());
            return found != null && found.getCurrentMediaItem() != null ? found : null;
        });
        assertEquals(backend.url() + "/media/ev-final.m3u8", exo.getCurrentMediaItem().localConfiguration.uri.toString());
        // Pausing and stopping the activity ends playback before the test finishes.
        player.pause().stop();
    }

    @Test
    public void shareOnTheCompetitionHeroOffersThePageLink() {
        View screen = open("/sport/league");
        waitForTexts(screen, "Nordic League", "Share");
        tap(screen, "Share");
        Intent chooser = runUntil(() -> {
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (Intent.ACTION_CHOOSER.equals(i.getAction())) {
                    return i;
                }
            }
            return null;
        });
        // The chooser wraps the share intent, whose text must begin with the competition name and
        // end with the page path.
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("Nordic League ") && text.endsWith("/sport/league"));
    }

    @Test
    public void watchOnAnEventOutsideTheSubscriptionShowsTheNoSubscriptionDialog() {
        View screen = open("/sport/replay");
        waitForTexts(screen, "Cup Final Replay");
        // The event's offer is for a subscription the account does not have: its hero offers to subscribe.
        runUntil(() -> composeNode(screen, "SUBSCRIBE")).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        // The dialog is identified by this message text, read from the app's resources.
        String message = screen.getContext().getString(axis.android.sdk.app.R.string.dlg_message_not_available);
        runUntil(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && findText(dialog.getWindow().getDecorView(), message) != null ? true : null;
        });
        // Drains every remaining started intent; none may open the player, and intents without a
        // component are allowed.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertFalse(PlayerActivity.class.getName().equals(i.getComponent() == null ? null : i.getComponent().getClassName()));
        }
    }

    /** The clickable node of the screen's Compose content with this text. */
    private static SemanticsNode composeNode(View view, String text) {
        // Compose's root view exposes its semantics tree, and the search continues in it instead
        // of the view tree.
        if (view instanceof ViewRootForTest) {
            return composeNode(((ViewRootForTest) view).getSemanticsOwner().getRootSemanticsNode(), text);
        }
        // Invisible view groups are skipped, so Compose content on a hidden page is never
        // searched.
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SemanticsNode found = composeNode(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static SemanticsNode composeNode(SemanticsNode node, String text) {
        // A node matches only if it is clickable and has a text entry exactly equal to the given
        // one, case included, hence "WATCH"; the first depth-first match is returned.
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && node.getConfig().contains(SemanticsProperties.INSTANCE.getText())
                && node.getConfig().get(SemanticsProperties.INSTANCE.getText()).stream().anyMatch(t -> text.equals(t.getText()))) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = composeNode(child, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void theStageTablesLoadMoreShowsTheNextPageOfEvents() {
        View screen = open("/sport/cup");
        // The entry holds the first page of two events.
        List<String> first = waitForTexts(screen, "Cup results", "Cup Final", "Harbour FC - Coast United", "Load more");
        assertFalse(first.contains("North Stars - Bay Rovers"));
        tap(screen, "Load more");
        List<String> all = waitForTexts(screen, "Cup Final", "North Stars - Bay Rovers", "Harbour FC - North Stars");
        // That was the last page.
        assertFalse(all.contains("Load more"));
    }
}
