package axis.android.sdk.app.player;

import static axis.android.sdk.app.AppStartTest.collectTexts;
import static axis.android.sdk.app.AppStartTest.findText;
import static axis.android.sdk.app.AppStartTest.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.gson.JsonParser;
import com.google.android.exoplayer2.ui.PlayerView;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import axis.android.sdk.app.RunningAppTest;
import axis.android.sdk.app.home.ui.MainActivity;
import axis.android.sdk.app.startup.ui.StartupActivity;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.itementry.ItemParams;
import axis.android.sdk.client.player.PlaybackAuthorisationService;
import axis.android.sdk.client.player.PlaybackHelper;
import axis.android.sdk.service.model.AccessToken;
import axis.android.sdk.service.model.ItemDetail;
import axis.android.sdk.service.model.MediaFile;

/** Playback jobs through the running app against the back end stand-in. */
// Last: after a player activity has stopped, the next test's MainActivity fails in the framework's MediaRouter.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class PlaybackJobsTest extends RunningAppTest {

    @Test
    public void watchingAnEpisodeStreamsItsVideoFileAndStoresTheResumePointOnLeaving() {
        MainActivity main = startMain();
        ActivityController<PlayerActivity> screen = play(main, "sh1-1-1", false);
        Activity player = screen.get();
        ExoPlayer exo = playing(player);
        assertEquals(backend.url() + "/media/sh1-1-1.wav", exo.getCurrentMediaItem().localConfiguration.uri.toString());

        // The user pauses and leaves the player: the position reaches the back end as the profile's resume point.
        player.findViewById(axis.android.sdk.app.R.id.exo_pause).performClick();
        assertFalse(exo.getPlayWhenReady());
        long position = exo.getCurrentPosition() / 1000;
        screen.pause().stop();
        String watched = runUntil(() -> get("/api/account/profile/watched/sh1-1-1", main));
        assertEquals(position, JsonParser.parseString(watched).getAsJsonObject().get("position").getAsLong());
    }

    @Test
    public void aLiveChannelPlaysItsStreamWithTheProgrammeOnAirNow() {
        MainActivity main = startMain();
        Activity player = play(main, "ch1", true).get();
        ExoPlayer exo = runUntil(() -> exoPlayer(player.getWindow().getDecorView()));
        assertEquals(backend.url() + "/media/ch1.wav",
                runUntil(() -> exo.getCurrentMediaItem()).localConfiguration.uri.toString());
        // The programme on air now, as the back end's schedule has it, shows in the player.
        String now = JsonParser.parseString(get("/api/next-schedules?channels=ch1&limit=1", main)).getAsJsonArray()
                .get(0).getAsJsonObject().getAsJsonArray("schedules").get(0).getAsJsonObject()
                .getAsJsonObject("item").get("title").getAsString();
        runUntil(() -> findText(player.getWindow().getDecorView(), now));
    }

    @Test
    public void subtitlesChoiceIsKeptOnTheNextPlay() {
        MainActivity main = startMain();
        String on = main.getString(axis.android.sdk.app.R.string.player_subtitles_on_description);
        Activity first = play(main, "sh2-1-1", false).get();
        playing(first);
        first.findViewById(axis.android.sdk.app.R.id.exo_pause).performClick();
        View button = first.findViewById(axis.android.sdk.app.R.id.button_subtitle);
        button.performClick();
        assertEquals(on, button.getContentDescription().toString());
        first.finish();

        Activity next = play(main, "sh2-1-2", false).get();
        playing(next);
        next.findViewById(axis.android.sdk.app.R.id.exo_pause).performClick();
        // The stand-in's videos carry no subtitle tracks, so the button stays hidden: the player's own state tells.
        PlayerFragment fragment = (PlayerFragment) ((FragmentActivity) next).getSupportFragmentManager()
                .findFragmentByTag("player_fragment");
        runUntil(() -> fragment.getViewModel().isOpenSubtitle() ? true : null);
    }

    /** Starts the app as the launcher does and waits for the home page. */
    private static MainActivity startMain() {
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), StartupActivity.class)
                .putExtra(StartupActivity.EXTRA_SHOW_SPLASH, false);
        Robolectric.buildActivity(StartupActivity.class, launch).setup();
        Intent next = runUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        runUntil(() -> {
            List<String> found = new ArrayList<>();
            collectTexts(main.getWindow().getDecorView(), found);
            return found.contains("Now on") ? found : null;
        });
        return main;
    }

    /** The play button's path: the item's videos from the back end, then the watch page opens the player. */
    private static ActivityController<PlayerActivity> play(MainActivity main, String itemId, boolean live) {
        ContentActions content = main.getActivityViewModel().getContentActions();
        AtomicReference<ItemDetail> loaded = new AtomicReference<>();
        content.getItemActions().getItem(new ItemParams(itemId)).subscribe(loaded::set);
        ItemDetail item = runUntil(loaded::get);
        new PlaybackHelper(new PlaybackAuthorisationService("Robolectric", "test-device", content), content)
                .validateContent(item, MediaFile.DeliveryTypeEnum.STREAM, live);
        Intent intent = runUntil(() -> {
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (PlayerActivity.class.getName().equals(i.getComponent().getClassName())) {
                    return i;
                }
            }
            return null;
        });
        return Robolectric.buildActivity(PlayerActivity.class, intent).setup();
    }

    /**
     * The player once it has its media and is set to play. The stand-in's file is 2 s long; past its end
     * the end board's endless animation keeps the looper busy, so VOD tests act before that.
     */
    private static ExoPlayer playing(Activity player) {
        return runUntil(() -> {
            ExoPlayer exo = exoPlayer(player.getWindow().getDecorView());
            return exo != null && exo.getCurrentMediaItem() != null && exo.getPlayWhenReady() ? exo : null;
        });
    }

    private static ExoPlayer exoPlayer(View view) {
        if (view instanceof PlayerView) {
            return (ExoPlayer) ((PlayerView) view).getPlayer();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ExoPlayer found = exoPlayer(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A GET on the back end with the app's profile token; null unless it answers 200. */
    private static String get(String path, MainActivity main) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(backend.url() + path).openConnection();
            for (AccessToken token : main.getSessionManager().getAccessTokenMap().values()) {
                if (token.getType() == AccessToken.TypeEnum.USERPROFILE) {
                    c.setRequestProperty("Authorization", "Bearer " + token.getValue());
                }
            }
            return c.getResponseCode() == 200
                    ? new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8) : null;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
