/*
 * Plays content through the running app and checks what reaches the player, the Cast device and
 * the back end. Most tests start the home page with startMain and then call play. play builds
 * PlayerActivity from the intent the app itself starts: watch loads the item, runs
 * PlaybackHelper's validation and drains the started-activity queue until it finds the wanted
 * screen. Playback moves forward only while a test idles the main looper or advances the system
 * clock, so the helpers poll with small time steps. Resume points and schedules are read back from
 * the back end with the profile's token. Tests that stop the back end or start a Cast session undo
 * that in finally, because the server and the Cast context outlive a single test.
 */
package axis.android.sdk.app.player;

import static axis.android.sdk.app.AppStartTest.collectTexts;
import static axis.android.sdk.app.AppStartTest.findText;
import static axis.android.sdk.app.AppStartTest.runUntil;
import static axis.android.sdk.app.AppStartTest.launchMain;
import static axis.android.sdk.app.AppStartTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.gson.JsonParser;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.ui.SubtitleView;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

import axis.android.sdk.app.R;
import axis.android.sdk.app.RunningAppTest;
import axis.android.sdk.app.downloads.ui.DownloadCtaWidget;
import axis.android.sdk.app.templates.page.NavigatorExtKt;
import axis.android.sdk.app.home.ui.MainActivity;
import axis.android.sdk.chromecast.ExpandedControllerActivity;
import axis.android.sdk.client.account.TokenRequestUtils;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.itementry.ItemParams;
import axis.android.sdk.client.player.PlaybackAuthorisationService;
import axis.android.sdk.client.player.PlaybackHelper;
import axis.android.sdk.client.rx.RxEventBus;
import axis.android.sdk.client.ui.dialogs.model.ButtonAction;
import axis.android.sdk.client.ui.dialogs.model.MessageDialogUiModel;
import axis.android.sdk.downloads.util.FileUtils;
import axis.android.sdk.service.model.AccessToken;
import axis.android.sdk.service.model.ItemDetail;
import axis.android.sdk.service.model.MediaFile;
import axis.android.sdk.service.model.ProfileDetail;
import backend.BackendServer;
import castdevice.CastDeviceStandIn;

/** Playback jobs through the running app against the back end stand-in. */
// Last: after a player activity has stopped, the next test's MainActivity fails in the framework's MediaRouter.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class PlaybackJobsTest extends RunningAppTest {

    @Before
    public void forgetMediaRouter() {
        // The Cast button's media router outlives a test while the platform router it calls is reset.
        ReflectionHelpers.setStaticField(androidx.mediarouter.media.MediaRouter.class, "sGlobal", null);
    }

    @Test
    public void leavingForTheHomeScreenPlaysOnInPictureInPictureWithItsControls() {
        // The simulated device declares picture-in-picture support before the player is created.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true);
        MainActivity main = startMain();
        ActivityController<PlayerActivity> screen = play(main, "sh1-1-2", false);
        ExoPlayer exo = playing(screen.get());
        // The user pauses and plays on, then leaves for the home screen while it plays: it plays on in a small window.
        screen.get().findViewById(R.id.exo_pause).performClick();
        // The pause is applied once the paused player is ready; only then is play pressed, and
        // playback is awaited.
        untilReady(exo);
        screen.get().findViewById(R.id.exo_play).performClick();
        runUntil(() -> exo.isPlaying() ? true : null);
        // userLeaving delivers the user-leave hint, as pressing Home does; the assertion shows the
        // player enters picture-in-picture from it.
        screen.userLeaving();
        assertTrue(screen.get().isInPictureInPictureMode());
        // The window's pause action pauses it.
        main.sendBroadcast(new Intent("PIP_ACTION_PAUSE").setPackage(main.getPackageName()));
        // The broadcast is limited to the app's package, and the wait ends when play-when-ready
        // turns off.
        runUntil(() -> exo.getPlayWhenReady() ? null : true);
    }

    @Test
    public void pausingAnEpisodeStoresItsResumePoint() {
        MainActivity main = startMain();
        Activity player = play(main, "sh1-1-2", false).get();
        ExoPlayer exo = playing(player);
        // The user pauses while the player buffers; once the paused player is ready (its clock moved on), the
        // pause counts and its position reaches the back end as the profile's resume point, without leaving.
        player.findViewById(R.id.exo_pause).performClick();
        untilReady(exo);
        // get returns null until the back end answers 200, so the wait also covers the record not
        // existing yet.
        String watched = runUntil(() -> get("/api/account/profile/watched/sh1-1-2", main));
        // The position is stored in whole seconds, so the player's milliseconds are divided by
        // 1000 with truncation; for example 1499 ms gives 1.
        assertEquals(exo.getCurrentPosition() / 1000, JsonParser.parseString(watched).getAsJsonObject().get("position").getAsLong());
    }

    @Test
    public void anEpisodePlaysToItsEndWhileTheMeasurementSdkIsUnset() {
        MainActivity main = startMain();
        // The measurement SDK refuses app info without an app id, which leaves it unset.
        main.nielsenUtilManager.initNielsen(main, "", "", "", false, false);
        // The player is opened after the measurement SDK was set up with empty ids.
        Activity player = play(main, "sh1-1-1", false).get();
        playing(player);
        // The episode ends (the stand-in's file is 2 s long): the video gives way to the end board.
        View video = find(player.getWindow().getDecorView(), PlayerView.class);
        // Each poll runs the main looper for 100 ms of clock; without that the playback position
        // never reaches the end.
        runUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return video.getVisibility() != View.VISIBLE ? true : null;
        });
    }

    @Test
    public void castingAnEpisodeOpensTheExpandedControlsWhosePauseReachesTheDevice() {
        MainActivity main = startMain();
        // The Cast session must be connected before watch runs, so that validation hands the item
        // to the device instead of the player.
        CastDeviceStandIn.connect();
        try {
            // While a Cast session runs, playing an episode hands it to the device and opens the expanded controls.
            Activity controls = Robolectric.buildActivity(ExpandedControllerActivity.class,
                    watch(main, "sh1-1-2", false, ExpandedControllerActivity.class)).setup().get();
            // The device received the item's id as its content id.
            assertEquals("sh1-1-2", CastDeviceStandIn.loadedMedia().getContentId());
            runUntil(() -> findText(controls.getWindow().getDecorView(), "Low Tide"));
            // This is the session manager's current session, as provided by the Cast shadows
            // installed in RunningAppTest.
            RemoteMediaClient device = CastContext.getSharedInstance().getSessionManager().getCurrentCastSession().getRemoteMediaClient();
            assertTrue(device.isPlaying());
            // Pause, then play again, on the device.
            View playPause = controls.findViewById(R.id.play_pause);
            // Each click changes the device's state synchronously, so the assertions that follow
            // need no wait.
            playPause.performClick();
            assertFalse(device.isPlaying());
            // While paused, the button's description switches to the play label.
            assertEquals(main.getString(R.string.cast_play_btn_desc), playPause.getContentDescription().toString());
            playPause.performClick();
            assertTrue(device.isPlaying());
        } finally {
            // The user stops casting; the next plays are on the phone again.
            CastContext.getSharedInstance().getSessionManager().endCurrentSession(true);
        }
    }

    @Test
    public void theEndBoardOffersTheNextEpisodeAndPlaysIt() {
        MainActivity main = startMain();
        Activity player = play(main, "sh1-1-1", false).get();
        playing(player);
        // The episode ends (the stand-in's file is 2 s long): the end board names the next episode.
        TextView next = player.findViewById(R.id.chain_play_episode_title);
        // The end board appears only after the episode ends, so the looper is idled 100 ms at a
        // time until the title is shown and reads the next episode's name.
        runUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return next.isShown() && next.getText().toString().equals("Low Tide") ? true : null;
        });
        // Its image starts the next episode's stream.
        player.findViewById(R.id.chainplay_next_image).performClick();
        runUntil(() -> {
            // The player is looked up again on each poll, because the next episode may arrive in a
            // new ExoPlayer instance.
            ExoPlayer exo = exoPlayer(player.getWindow().getDecorView());
            // The next stream is identified by its URL on the back end, built from the next
            // episode's id.
            return exo != null && exo.getCurrentMediaItem() != null && exo.getCurrentMediaItem().localConfiguration.uri
                    .toString().equals(backend.url() + "/media/sh1-1-2.m3u8") ? true : null;
        });
    }

    @Test
    public void aLiveChannelPlaysOnFromTheLiveEdge() {
        MainActivity main = startMain();
        Activity player = play(main, "ch1", true).get();
        ExoPlayer exo = playing(player);
        // The channel (a sliding HLS playlist) opens at the live edge: the default position of its live window, not
        // its start (the clock runs only while waiting, so by at most a few ticks).
        runUntil(() -> {
            // The clock is moved 100 ms per poll while the live playlist loads.
            ShadowSystemClock.advanceBy(Duration.ofMillis(100));
            return exo.getPlaybackState() == Player.STATE_READY ? true : null;
        });
        assertTrue(exo.isCurrentMediaItemLive());
        // The live edge is at least 2000 ms into the window, so the next check cannot pass by
        // accident at position 0.
        assertTrue(liveEdge(exo) >= 2000);
        // After the start, the position is within 500 ms of the window's default position.
        assertTrue(Math.abs(exo.getCurrentPosition() - liveEdge(exo)) < 500);
        // Paused and moved back (as the time bar does), the channel plays on from the live edge (the default
        // position of its window), not from where it was paused.
        player.findViewById(R.id.exo_pause).performClick();
        // The seek is made directly on the player, as the time bar would make it.
        exo.seekTo(1000);
        runUntil(() -> {
            ShadowSystemClock.advanceBy(Duration.ofMillis(100));
            return exo.getPlaybackState() == Player.STATE_READY ? true : null;
        });
        // While paused, the player keeps the position it was moved to.
        assertEquals(1000, exo.getCurrentPosition());
        player.findViewById(R.id.exo_play).performClick();
        // Exact equality means pressing play seeks to the default position synchronously, before
        // any playback time passes.
        assertEquals(liveEdge(exo), exo.getCurrentPosition());
    }

    /**
     * The qualifier gives this test alone a tall 400 by 2400 dp screen.
     */
    @Test
    @Config(qualifiers = "w400dp-h2400dp")
    public void downloadedEpisodesListUnderTheirShowInMyDownloadsWhereOnePlaysOfflineAndOneDeletes() throws IOException {
        // Wi-Fi is set up before the app starts, so the download check sees an unmetered network
        // from the start.
        onWifi();
        MainActivity main = startMain();
        View screen = main.getWindow().getDecorView();
        // Downloads need a signed-in account, so the test signs in before opening the show.
        signIn(main);
        runUntil(() -> findText(screen, "Kitchen Table"));
        tap(screen, "Kitchen Table");
        for (String episode : new String[] {"Soup", "Bread"}) {
            // The widget is searched for again on each poll until the row shows it as visible.
            DownloadCtaWidget download = runUntil(() -> {
                DownloadCtaWidget found = widgetOf(findText(screen, episode));
                return found != null && found.getVisibility() == View.VISIBLE ? found : null;
            });
            download.performClick();
            // Each download must complete, shown by the small completed icon, before the next one
            // starts.
            runUntil(() -> download.findViewById(R.id.btn_download_completed_small).getVisibility() == View.VISIBLE ? true : null);
        }

        // My Downloads: the show with its two episodes; its row lists them with the size of the back end's files.
        NavigatorExtKt.goToDownloads(main.getActivityViewModel().getContentActions().getPageNavigator());
        // The show's row describes its episode count through this plural resource, with quantity 2
        // and argument 2.
        String episodes = main.getResources().getQuantityString(R.plurals.dn_episode_description, 2, 2);
        runUntil(() -> findText(screen, episodes));
        tap(screen, "Kitchen Table");
        // The expected size is formatted by the app's own FileUtils from the byte length of the
        // back end's file.
        String size = FileUtils.getSizeDescriptionForFile(mediaBytes("/media/sh2-1-1.wav"));
        View first = runUntil(() -> findText(screen, "S1 E1"));
        // The second episode's download widget is taken from the row that holds its "S1 E2" label.
        DownloadCtaWidget second = widgetOf(runUntil(() -> findText(screen, "S1 E2")));
        // findContaining matches a visible text that includes the size, so a longer description
        // line still counts.
        assertTrue(findContaining(screen, size) != null);
        assertEquals(View.VISIBLE, second.findViewById(R.id.btn_download_completed_more_options).getVisibility());

        // The back end stops here and is restarted in finally; it is not stopped twice because the
        // finally block only starts it.
        backend.stop();
        try {
            // With the back end gone, the first episode plays from its download.
            ((View) first.getParent().getParent()).findViewById(R.id.play_download).performClick();
            // The play button starts the player through an intent, which is taken from the
            // started-activity queue.
            Intent intent = runUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            Activity player = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
            ExoPlayer exo = playing(player);
            // The media item still names the back end's URL; with the server stopped, the player
            // reaching ready without an error shows the data came from the download.
            assertEquals(backend.url() + "/media/sh2-1-1.wav", exo.getCurrentMediaItem().localConfiguration.uri.toString());
            // Paused while it loads, it gets ready on the downloaded data alone.
            player.findViewById(R.id.exo_pause).performClick();
            untilReady(exo);
            assertNull(exo.getPlayerError());
            // The player is finished so the rest of the test works on the downloads page again.
            player.finish();

            // Delete the second from its row's menu, confirmed in the dialog: it leaves My Downloads.
            List<MessageDialogUiModel> dialogs = new ArrayList<>();
            // The subscription is made before the delete, so the confirmation dialog's model is
            // captured when it is posted.
            RxEventBus.getInstance().getShowMessageDialog().subscribe(dialogs::add);
            second.performClick();
            // The row's menu opens as a popup; Robolectric's shadow gives the latest one, and the
            // delete item is triggered by its id.
            ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.action_delete, 0);
            MessageDialogUiModel confirm = runUntil(() -> dialogs.isEmpty() ? null : dialogs.get(0));
            assertEquals(main.getString(R.string.dlg_title_download_delete), confirm.getTitle());
            // The positive button's action is called directly on the dialog model instead of on a
            // shown dialog.
            confirm.getButtonAction().call(ButtonAction.POSITIVE);
            // Only the deleted episode leaves the list; the first stays.
            runUntil(() -> findText(screen, "S1 E2") == null ? true : null);
            assertTrue(findText(screen, "S1 E1") != null);
        } finally {
            // The default server is started in finally even when an assertion fails, so later
            // tests have a back end.
            backend = BackendServer.start(Integer.getInteger("backend.port", 8089),
                    Paths.get(System.getProperty("backend.data", "stubs/backend/data")));
        }
    }

    @Test
    public void watchingAnEpisodeStreamsItsVideoFileAndStoresTheResumePointOnLeaving() {
        MainActivity main = startMain();
        ActivityController<PlayerActivity> screen = play(main, "sh1-1-1", false);
        Activity player = screen.get();
        ExoPlayer exo = playing(player);
        // A VOD episode streams the item's HLS playlist from the back end.
        assertEquals(backend.url() + "/media/sh1-1-1.m3u8", exo.getCurrentMediaItem().localConfiguration.uri.toString());

        // The user pauses and leaves the player: the position reaches the back end as the profile's resume point.
        player.findViewById(axis.android.sdk.app.R.id.exo_pause).performClick();
        // The pause click clears play-when-ready synchronously, so the position read next is the
        // one that will be stored.
        assertFalse(exo.getPlayWhenReady());
        long position = exo.getCurrentPosition() / 1000;
        // The resume point is sent as the activity goes through onPause and onStop.
        screen.pause().stop();
        // get returns null until the watched record answers 200.
        String watched = runUntil(() -> get("/api/account/profile/watched/sh1-1-1", main));
        assertEquals(position, JsonParser.parseString(watched).getAsJsonObject().get("position").getAsLong());
    }

    @Test
    public void aLiveChannelPlaysItsStreamWithTheProgrammeOnAirNow() {
        MainActivity main = startMain();
        Activity player = play(main, "ch1", true).get();
        // The ExoPlayer can exist before its media item is set, so the item is awaited separately
        // on the next line.
        ExoPlayer exo = runUntil(() -> exoPlayer(player.getWindow().getDecorView()));
        assertEquals(backend.url() + "/media/live-ch1.m3u8",
                runUntil(() -> exo.getCurrentMediaItem()).localConfiguration.uri.toString());
        // The programme on air now, as the back end's schedule has it, shows in the player.
        String now = JsonParser.parseString(get("/api/next-schedules?channels=ch1&limit=1", main)).getAsJsonArray()
                .get(0).getAsJsonObject().getAsJsonArray("schedules").get(0).getAsJsonObject()
                .getAsJsonObject("item").get("title").getAsString();
        // The title of the first schedule in the back end's reply for ch1 must show in the player.
        runUntil(() -> findText(player.getWindow().getDecorView(), now));
    }

    @Test
    public void subtitlesChoiceIsKeptOnTheNextPlay() {
        MainActivity main = startMain();
        // The subtitle button's content description tells whether subtitles are on.
        String on = main.getString(R.string.player_subtitles_on_description);
        Activity first = play(main, "sh2-1-1", false).get();
        playing(first);
        // Pausing keeps the 2 s file from reaching its end, where the end board would keep the
        // looper busy.
        first.findViewById(R.id.exo_pause).performClick();
        // The back end's video names a subtitle track of a type the player offers, so the button shows.
        View button = subtitleButton(first);
        button.performClick();
        // The description changes on the click itself.
        assertEquals(on, button.getContentDescription().toString());
        // The first player is finished before the second play, so the kept choice cannot come from
        // the same activity.
        first.finish();

        Activity next = play(main, "sh2-1-2", false).get();
        playing(next);
        next.findViewById(R.id.exo_pause).performClick();
        View nextButton = subtitleButton(next);
        // The new player starts with subtitles on, so the choice was stored between plays.
        assertEquals(on, nextButton.getContentDescription().toString());
    }

    @Test
    public void turningSubtitlesOnShowsTheCueTextOfTheVideosWebVtt() {
        MainActivity main = startMain();
        Activity player = play(main, "sh1-1-2", false).get();
        playing(player);
        player.findViewById(R.id.exo_pause).performClick();
        View button = subtitleButton(player);
        SubtitleView subtitles = find(player.getWindow().getDecorView(), PlayerView.class).getSubtitleView();
        String[] vtt = get("/subtitles/sh1-1-2.vtt", main).trim().split("\n");
        // The last line of the back end's WebVTT file is taken as the cue text that should appear.
        String cue = vtt[vtt.length - 1];
        // The cue must be absent before the button is pressed, so its later appearance comes from
        // turning subtitles on.
        assertFalse(cueTexts(subtitles).contains(cue));
        // Turned on, the stream's own subtitle track plays: the cue of the back end's WebVTT shows over the video.
        button.performClick();
        // The looper is idled so the player reaches the cue's time and passes the cue to the
        // SubtitleView.
        runUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return cueTexts(subtitles).contains(cue) ? true : null;
        });
    }

    private static List<String> cueTexts(SubtitleView view) {
        List<String> texts = new ArrayList<>();
        // SubtitleView keeps its current cues in a private field, read here by reflection; it
        // stays null until cues are first set.
        List<Cue> cues = ReflectionHelpers.getField(view, "cues");
        if (cues != null) {
            // String.valueOf turns each cue's CharSequence into a plain string and writes "null"
            // for a cue with no text.
            cues.forEach(c -> texts.add(String.valueOf(c.text)));
        }
        return texts;
    }

    /** Moves the clock on until the player is ready (under Robolectric it stands still otherwise). */
    private static void untilReady(ExoPlayer exo) {
        // Each poll runs the main looper for 100 ms of clock, giving the player's loading tasks
        // time to finish.
        runUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return exo.getPlaybackState() == Player.STATE_READY ? true : null;
        });
    }

    private static View findContaining(View view, String text) {
        // A view matches when it is a TextView whose text contains the given text and is shown;
        // the search is depth-first and returns the first match.
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().toString().contains(text)
                && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findContaining(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static long liveEdge(ExoPlayer exo) {
        // This is the default position of the current window in milliseconds, which for a live HLS
        // window is its live edge.
        return exo.getCurrentTimeline().getWindow(exo.getCurrentMediaItemIndex(), new Timeline.Window()).getDefaultPositionMs();
    }

    /** The device on a validated, unmetered Wi-Fi network (downloads are Wi-Fi only by default). */
    public static void onWifi() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The legacy active NetworkInfo is set to a connected Wi-Fi network for code that asks the
        // old way.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // The active network's capabilities are set as well: Wi-Fi transport, internet, validated
        // and not metered.
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
        // The capabilities are registered for the network that getActiveNetwork() returns, so
        // lookups on the active network find them.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    /** Signed in as the legacy sign-in page does: downloads are for a signed-in account. */
    private static void signIn(MainActivity main) {
        // The result and any error both land in answer, so the wait ends either way.
        List<Object> answer = new ArrayList<>();
        main.getActivityViewModel().getContentActions().getAccountActions()
                .saveAccessTokenAndSignIn(TokenRequestUtils.getCatalogueToken("anna@example.com", "secret123"))
                .subscribe(answer::add, answer::add);
        // The exact class must be ProfileDetail, so an error that arrives instead fails here.
        assertEquals(ProfileDetail.class, runUntil(() -> answer.isEmpty() ? null : answer.get(0)).getClass());
    }

    /** The download button of the row that holds this view. */
    public static DownloadCtaWidget widgetOf(View view) {
        // The search starts at the view and climbs one ancestor at a time, looking through each
        // ancestor's subtree; the nearest ancestor holding any widget wins. It stops at the root,
        // whose parent is not a View.
        for (View v = view; v != null && v.getParent() instanceof View; v = (View) v.getParent()) {
            DownloadCtaWidget found = find(v, DownloadCtaWidget.class);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static <T> T find(View view, Class<T> type) {
        // This is the same depth-first search as in MainNavigationTest: the view itself first,
        // then its children in order.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static long mediaBytes(String path) {
        try {
            // The size is the length of the whole body as the back end serves it; any IOException
            // becomes an AssertionError so the test fails at this point.
            return new URL(backend.url() + path).openStream().readAllBytes().length;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the app as the launcher does and waits for the home page. */
    private static MainActivity startMain() {
        // launchMain from AppStartTest starts the app the same way a launcher does.
        MainActivity main = launchMain().get();
        // The wait ends once the home page shows "Now on".
        runUntil(() -> {
            List<String> found = new ArrayList<>();
            collectTexts(main.getWindow().getDecorView(), found);
            return found.contains("Now on") ? found : null;
        });
        return main;
    }

    /** The play button's path: the item's videos from the back end, then the watch page opens the player. */
    public static ActivityController<PlayerActivity> play(MainActivity main, String itemId, boolean live) {
        // setup takes the player through create, start and resume, so playback starts as it does
        // on a device.
        return Robolectric.buildActivity(PlayerActivity.class, watch(main, itemId, live, PlayerActivity.class)).setup();
    }

    /** The play button's path up to the screen it starts (the player, or the cast controls while casting). */
    private static Intent watch(MainActivity main, String itemId, boolean live, Class<? extends Activity> screen) {
        ContentActions content = main.getActivityViewModel().getContentActions();
        // The item arrives in a subscribe callback; the AtomicReference holds it until runUntil
        // sees it is no longer null.
        AtomicReference<ItemDetail> loaded = new AtomicReference<>();
        content.getItemActions().getItem(new ItemParams(itemId)).subscribe(loaded::set);
        ItemDetail item = runUntil(loaded::get);
        // The helper is built the way the app builds it, with a fixed device name and id, and
        // validation of a STREAM delivery starts the next screen.
        new PlaybackHelper(new PlaybackAuthorisationService("Robolectric", "test-device", content), content)
                .validateContent(item, MediaFile.DeliveryTypeEnum.STREAM, live);
        return runUntil(() -> {
            // Every intent ahead of the wanted screen is taken off the queue and dropped, and the
            // loop keeps polling until an intent for that class appears.
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (screen.getName().equals(i.getComponent().getClassName())) {
                    return i;
                }
            }
            return null;
        });
    }

    /**
     * The player once it has its media and is set to play. The stand-in's file is 2 s long; past its end
     * the end board's endless animation keeps the looper busy, so VOD tests act before that.
     */
    private static ExoPlayer playing(Activity player) {
        return runUntil(() -> {
            ExoPlayer exo = exoPlayer(player.getWindow().getDecorView());
            // A player counts once it exists, has a media item and is set to play; its playback
            // state can still be buffering.
            return exo != null && exo.getCurrentMediaItem() != null && exo.getPlayWhenReady() ? exo : null;
        });
    }

    public static ExoPlayer exoPlayer(View view) {
        if (view instanceof PlayerView) {
            // The first PlayerView found wins; if it has no player yet this returns null for it
            // and the search goes on with its siblings.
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
            // Each call opens a new connection to the current back end URL.
            HttpURLConnection c = (HttpURLConnection) new URL(backend.url() + path).openConnection();
            // With no profile token the request goes without Authorization; with several,
            // setRequestProperty replaces the header, so the last one seen wins.
            for (AccessToken token : main.getSessionManager().getAccessTokenMap().values()) {
                if (token.getType() == AccessToken.TypeEnum.USERPROFILE) {
                    c.setRequestProperty("Authorization", "Bearer " + token.getValue());
                }
            }
            // Any status other than 200 gives null, which callers use as "not yet" inside
            // runUntil.
            return c.getResponseCode() == 200
                    ? new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8) : null;
        } catch (IOException e) {
            // Connection errors fail the test instead of returning null.
            throw new AssertionError(e);
        }
    }

    /** The player's subtitle button, once it shows (the video names a subtitle track the player offers). */
    private static View subtitleButton(Activity player) {
        return runUntil(() -> {
            // The button exists in the layout from the start; the wait is for it to become
            // visible, which needs a subtitle track the player offers.
            View b = player.findViewById(R.id.button_subtitle);
            return b.getVisibility() == View.VISIBLE ? b : null;
        });
    }
}
