/*
 * Runs the full app against the back end server and reads what each analytics path received.
 * ShadowEnsighten collects the maps handed to trackEvent, the server's /analytics endpoint answers
 * with what was posted to it, and reflection reaches the player's AppSdk and NpawPlugin. A plugin
 * added to Segment's client records its track events. Each test starts MainActivity through
 * startMain, acts as a user would, and polls with runUntil or runTaskByTaskUntil until the awaited
 * event shows up. The helpers below the tests search the collected maps and payloads.
 */
package axis.android.sdk.client.analytics;

import static axis.android.sdk.app.AppStartTest.findText;
import static axis.android.sdk.app.AppStartTest.runUntil;
import static axis.android.sdk.app.AppStartTest.launchMain;
import static axis.android.sdk.app.AppStartTest.tap;
import static axis.android.sdk.app.AppStartTest.tapCard;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nielsen.app.sdk.AppSdk;
import com.npaw.NpawPlugin;
import com.segment.analytics.kotlin.core.Analytics;
import com.segment.analytics.kotlin.core.BaseEvent;
import com.segment.analytics.kotlin.core.Settings;
import com.segment.analytics.kotlin.core.TrackEvent;
import com.segment.analytics.kotlin.core.platform.Plugin;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

import kotlinx.serialization.json.JsonElementKt;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import axis.android.sdk.app.MainApplication;
import axis.android.sdk.app.R;
import axis.android.sdk.app.player.PlaybackJobsTest;
import axis.android.sdk.app.player.PlayerActivity;
import axis.android.sdk.app.RunningAppTest;
import axis.android.sdk.app.home.ui.MainActivity;
import axis.android.sdk.client.account.TokenRequestUtils;
import axis.android.sdk.client.qualitiofexperience.QoEPluginManager;
import axis.android.sdk.service.model.ProfileDetail;

/**
 * Analytics in the running app: the events the screens and the player build reach each provider's
 * entry point with their properties (Ensighten's trackEvent call, the analytics API on the back end
 * stand-in, the Nielsen and NPAW stand-ins).
 */
// A tall screen: the home page lays out every row without scrolling.
@Config(qualifiers = "w400dp-h2400dp", shadows = ShadowEnsighten.class)
// The player last: after a player activity has stopped, the next test's MainActivity fails in the framework's MediaRouter.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class AnalyticsJobsTest extends RunningAppTest {

    @Before
    public void forgetMediaRouter() {
        // The Cast button's media router outlives a test while the platform router it calls is reset.
        ReflectionHelpers.setStaticField(androidx.mediarouter.media.MediaRouter.class, "sGlobal", null);
        // Events left over from an earlier test would otherwise match in tracked, which keeps the
        // latest hit.
        ShadowEnsighten.tracked.clear();
    }

    @Test
    public void openingPagesReportsTheirViews() {
        MainActivity main = startMain();
        // The app asks for consent on its first start: the user accepts.
        DialogFragment consent = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(MainActivity.MESSAGE_DIALOG_TAG);
        // The consent dialog is found by MainActivity's message-dialog tag, and tapping its OK
        // text must set the application's consent flag.
        Dialog dialog = consent.getDialog();
        tap(dialog.getWindow().getDecorView(), main.getString(R.string.dlg_btn_ok));
        assertTrue(((MainApplication) main.getApplication()).getConsent());

        // Waits for the home page's navigation event under page path "/"; runUntil keeps polling
        // until tracked finds it.
        Map<String, Object> home = runUntil(() -> tracked("navigation", "/"));
        assertEquals("Home", home.get("pageTitle"));
        assertEquals("anonymous", home.get("loginStatus"));
        assertEquals(main.getPackageName(), home.get("appPackage"));

        View screen = main.getWindow().getDecorView();
        tapCard(screen, "Border Song");
        Map<String, Object> detail = runUntil(() -> tracked("navigation", "/movie/mv3"));
        assertEquals("Border Song", detail.get("pageTitle"));
        assertEquals("Border Song", detail.get("itemTitle"));
        assertEquals("movie", detail.get("itemType"));
        // The analytics API: the detail page's view with the page and item it names.
        JsonObject viewed = runUntil(() -> posted("ITEM_DETAIL_VIEWED"));
        // A payload lists its events and, apart from them, the contexts they point to by cid. The
        // first event's pageCid and itemCid are resolved through context.
        JsonObject event = viewed.getAsJsonArray("events").get(0).getAsJsonObject();
        assertEquals("/movie/mv3", context(viewed, event.get("pageCid")).getAsJsonObject("page").get("path").getAsString());
        assertEquals("Border Song", context(viewed, event.get("itemCid")).getAsJsonObject("item").get("title").getAsString());
    }

    @Test
    public void playingAnItemReportsItsStartAndItsStop() throws JSONException {
        MainActivity main = startMain();
        // Anna's token carries her consent to statistics: audience measurement follows it from the next start.
        signInAnna(main);
        // A second start, so the player opens from a MainActivity started after the sign-in.
        main = startMain();

        ActivityController<PlayerActivity> screen = PlaybackJobsTest.play(main, "mv1", false);
        Activity player = screen.get();
        ExoPlayer exo = runUntil(() -> PlaybackJobsTest.exoPlayer(player.getWindow().getDecorView()));
        // The player fragment, found by its tag, holds the trackers that are read below by
        // reflection.
        Object fragment = ((FragmentActivity) player).getSupportFragmentManager().findFragmentByTag("player_fragment");
        // The Nielsen instance the player's tracker measures with.
        AppSdk nielsen = ReflectionHelpers.getField(ReflectionHelpers.getField(
                ReflectionHelpers.getField(fragment, "playerManager"), "vodNielsenTracker"), "appSdk");
        assertFalse(nielsen.getAppDisable());
        // The stand-in's file is 2 s long and may play out between two idles of the main looper; its end
        // clears the metadata. So the looper runs one task at a time, and Nielsen's metadata and play
        // state are kept as they stand right after the task that started the measurement.
        JSONObject[] metadata = new JSONObject[1];
        boolean[] measuring = new boolean[1];
        Map<String, Object> started = runTaskByTaskUntil(() -> {
            // Only the first non-null metadata and the play flag read alongside it are kept, since
            // the player_playing event may appear some tasks later.
            if (metadata[0] == null) {
                metadata[0] = ReflectionHelpers.getField(nielsen, "metadata");
                measuring[0] = ReflectionHelpers.getField(nielsen, "playing");
            }
            return metadata[0] == null ? null : tracked("player_playing", null);
        });
        assertEquals("Northern Winter", started.get("itemTitle"));
        assertEquals("/watch/mv1", started.get("pagePath"));
        assertEquals("on_demand", started.get("streamType"));
        // The expected URL is built from the back end server's own address, so the player was
        // handed the server's media path.
        assertEquals(backend.url() + "/media/mv1.m3u8", started.get("videoUrl"));
        assertEquals("logged_in", started.get("loginStatus"));
        assertEquals("mv1", metadata[0].getString("assetid"));
        assertEquals("Northern Winter", metadata[0].getString("program"));
        assertTrue(measuring[0]);
        NpawPlugin npaw = ReflectionHelpers.getField(ReflectionHelpers.<QoEPluginManager>getField(fragment, "qoePluginManager"), "npawPlugin");
        // The NPAW adapter must wrap the very ExoPlayer found in the view tree, not some other
        // player.
        assertSame(exo, ReflectionHelpers.getField(npaw, "adapter"));
        assertEquals("Northern Winter", npaw.getOptions().getContentTitle());
        assertEquals(false, npaw.getOptions().getContentIsLive());

        // The user leaves with the player's back button (pressed again if the first press only faded out the
        // end board's rating, which a 2 s file may already show).
        player.findViewById(R.id.image_back).performClick();
        // Presses again only while there is no stop event and the activity is not finishing. Once
        // either holds, the loop just waits for the event.
        Map<String, Object> stopped = runUntil(() -> {
            if (tracked("player_stopped", null) == null && !player.isFinishing()) {
                player.findViewById(R.id.image_back).performClick();
            }
            return tracked("player_stopped", null);
        });
        assertEquals("Northern Winter", stopped.get("itemTitle"));
        // The system stops the finishing screen, which ends the measurement.
        runUntil(() -> player.isFinishing() ? true : null);
        // The controller drives pause and stop, and only after stop is AppSdk's playing flag
        // expected to be false.
        screen.pause().stop();
        assertFalse(ReflectionHelpers.<Boolean>getField(nielsen, "playing"));
    }

    @Test
    public void playingPastSeventyPercentWithConsentReachesSegment() {
        MainActivity main = startMain();
        signInAnna(main);
        // What Segment's client passes on after its own plugins, the consent plugin among them.
        Analytics segment = runUntil(() -> ((MainApplication) main.getApplication()).segmentAnalyticsProvider.getAnalytics());
        // A copy-on-write list, so the plugin can add to it while the stream below reads it
        // without a concurrent modification failure.
        List<TrackEvent> sent = new CopyOnWriteArrayList<>();
        segment.add(new Plugin() {
            private Analytics analytics;

            @Override
            public Plugin.Type getType() {
                return Plugin.Type.After;
            }

            @Override
            public Analytics getAnalytics() {
                return analytics;
            }

            @Override
            public void setAnalytics(Analytics analytics) {
                this.analytics = analytics;
            }

            @Override
            public void setup(Analytics analytics) {
                this.analytics = analytics;
            }

            @Override
            public void update(Settings settings, Plugin.UpdateType type) {
            }

            // Records track events and returns each one unchanged, so the rest of the chain still
            // receives it.
            @Override
            public BaseEvent execute(BaseEvent event) {
                if (event instanceof TrackEvent) {
                    sent.add((TrackEvent) event);
                }
                return event;
            }
        });

        // The user plays a movie, pauses it and moves on to three quarters of it.
        Activity player = PlaybackJobsTest.play(main, "mv2", false).get();
        // Waits for a known duration, since the seek target is computed from it.
        ExoPlayer exo = runUntil(() -> {
            ExoPlayer found = PlaybackJobsTest.exoPlayer(player.getWindow().getDecorView());
            return found != null && found.getDuration() > 0 ? found : null;
        });
        player.findViewById(R.id.exo_pause).performClick();
        // Three quarters in long arithmetic: a 2000 ms duration seeks to 1500 ms.
        exo.seekTo(exo.getDuration() * 3 / 4);
        TrackEvent consumed = runUntil(() -> {
            // Each poll moves the main looper's clock on by 100 ms, so tasks scheduled for later
            // come due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return sent.stream().filter(e -> "Stream Consumed".equals(e.getEvent())).findFirst().orElse(null);
        });
        var production = JsonElementKt.getJsonObject(consumed.getProperties().get("production"));
        // The value is the JSON number 75, so it prints without quotes, while the urn below is a
        // JSON string and prints with them.
        assertEquals("75", production.get(DRTVEventsPublisherKt.STREAM_CONSUMED_VALUE).toString());
        assertEquals("\"mv2\"", production.get("urn").toString());
        assertEquals("true", JsonElementKt.getJsonObject(JsonElementKt.getJsonObject(consumed.getContext().get("consent"))
                .get(SegmentConsentPluginKt.CATEGORY_PREFERENCES)).get("statistics").toString());
    }

    /** Like runUntil, but asks after each task of the main looper (its clock moving on to the task's time). */
    private static <T> T runTaskByTaskUntil(Supplier<T> supplier) {
        // A wall-clock budget of 30 s, because the looper's own clock jumps ahead with each task.
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            T value = supplier.get();
            if (value != null) {
                return value;
            }
            // A zero next-task time means nothing is queued, so the thread yields to let other
            // threads post rather than running an empty looper.
            if (shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().isZero()) {
                Thread.yield();
            } else {
                // Runs one task only, so the supplier sees the state that each task leaves.
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
        }
        throw new AssertionError("timed out");
    }

    /** The latest event Ensighten's trackEvent was handed under this name (and page path), else null. */
    private static Map<String, Object> tracked(String event, String pagePath) {
        // Scans every entry and keeps overwriting found, so the latest match wins; a null pagePath
        // matches any page.
        Map<String, Object> found = null;
        for (Map<String, Object> data : ShadowEnsighten.tracked) {
            if (event.equals(data.get("event")) && (pagePath == null || pagePath.equals(data.get("pagePath")))) {
                found = data;
            }
        }
        return found;
    }

    /** The payload the analytics API on the back end received with an event of this type, else null. */
    private static JsonObject posted(String type) {
        // Payloads are scanned in the order the server returns them, and the first payload holding
        // a matching event is returned whole.
        for (JsonElement payload : analyticsPosted()) {
            for (JsonElement event : payload.getAsJsonObject().getAsJsonArray("events")) {
                if (type.equals(event.getAsJsonObject().get("type").getAsString())) {
                    return payload.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** What the back end's analytics API has received, as its GET answers it. */
    private static JsonArray analyticsPosted() {
        // Fetched anew on each call, so each poll sees everything posted so far. An IOException
        // becomes an AssertionError, which the callers' lambdas need not declare.
        try (InputStream in = new URL(backend.url() + "/analytics").openStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonArray();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Resolves an event's cid reference. A context matches when its cid equals the given element,
     * so the JSON types must agree as well as the values. A missing context fails at once instead
     * of returning null.
     */
    private static JsonObject context(JsonObject payload, JsonElement cid) {
        for (JsonElement context : payload.getAsJsonArray("contexts")) {
            if (context.getAsJsonObject().get("cid").equals(cid)) {
                return context.getAsJsonObject();
            }
        }
        throw new AssertionError("no context " + cid + " in " + payload);
    }

    /** Starts the app as the launcher does and waits for the home page's rows. */
    private static MainActivity startMain() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // Activities an earlier screen started: this start goes through the launcher.
        }
        MainActivity main = launchMain().get();
        // The title shows once the home rows are bound.
        runUntil(() -> findText(main.getWindow().getDecorView(), "Border Song"));
        return main;
    }

    /** Signs in as Anna, whose token carries her consent to statistics. */
    private static void signInAnna(MainActivity main) {
        List<Object> answer = new ArrayList<>();
        // Success and error both land in answer, so the wait ends either way; the test passes only
        // if the first result is a ProfileDetail.
        main.getActivityViewModel().getContentActions().getAccountActions()
                .saveAccessTokenAndSignIn(TokenRequestUtils.getCatalogueToken("anna@example.com", "secret123"))
                .subscribe(answer::add, answer::add);
        assertTrue(runUntil(() -> answer.isEmpty() ? null : answer.get(0)) instanceof ProfileDetail);
    }
}
