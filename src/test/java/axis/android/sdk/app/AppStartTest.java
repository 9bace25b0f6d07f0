package axis.android.sdk.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import axis.android.sdk.app.home.ui.MainActivity;
import axis.android.sdk.app.startup.ui.StartupActivity;
import backend.BackendServer;

/**
 * The start, as the README's start command runs it: the back end stand-in, then the launcher activity
 * under Robolectric until the main screen shows its home page; prints the texts on screen and writes
 * target/start-screen.png.
 */
public class AppStartTest extends RunningAppTest {

    static View debugScreen;

    @Test
    public void launcherOpensTheMainScreenWithTheHomePage() throws IOException {
        // Without the splash video: Robolectric's video view never completes it.
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), StartupActivity.class)
                .putExtra(StartupActivity.EXTRA_SHOW_SPLASH, false);
        Activity startup = Robolectric.buildActivity(StartupActivity.class, launch).setup().get();
        debugScreen = startup.getWindow().getDecorView();
        Intent next = runUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        View screen = main.getWindow().getDecorView();
        debugScreen = screen;
        List<String> texts = runUntil(() -> {
            List<String> found = new ArrayList<>();
            collectTexts(screen, found);
            // The home tab with its Live TV row (EPG4: "Now on" per channel) from the back end's home page.
            return found.contains("Home") && found.contains("Now on") ? found : null;
        });
        texts.forEach(System.out::println);
        writePng(screen, Paths.get("target", "start-screen.png"));

        // The Drama tab opens the back end's drama page (its rows hold Border Song).
        ((View) findText(screen, "Drama").getParent()).performClick();
        runUntil(() -> {
            List<String> found = new ArrayList<>();
            collectTexts(screen, found);
            return found.contains("Border Song") ? found : null;
        });
    }

    @Test
    public void healthCheckOutageShowsTheFallbackPage() throws IOException {
        // The back end stand-in, its health check reporting an outage.
        Path data = Files.createTempDirectory("outage");
        Path source = Paths.get(System.getProperty("backend.data", "stubs/backend/data"));
        try (DirectoryStream<Path> files = Files.newDirectoryStream(source)) {
            for (Path file : files) {
                Files.copy(file, data.resolve(file.getFileName()));
            }
        }
        Path config = data.resolve("config.json");
        Files.writeString(config, Files.readString(config).replace(
                "\"isServiceAvailableMobileAndroid\": true", "\"isServiceAvailableMobileAndroid\": false"));
        backend.stop();
        backend = BackendServer.start(Integer.getInteger("backend.port", 8089), data);
        try {
            Intent launch = new Intent(RuntimeEnvironment.getApplication(), StartupActivity.class)
                    .putExtra(StartupActivity.EXTRA_SHOW_SPLASH, false);
            AppCompatActivity startup = Robolectric.buildActivity(StartupActivity.class, launch).setup().get();
            debugScreen = startup.getWindow().getDecorView();
            DialogFragment dialog = runUntil(() ->
                    (DialogFragment) startup.getSupportFragmentManager().findFragmentByTag("fallback_dialog"));
            View ok = runUntil(() -> dialog.getDialog() == null ? null
                    : findText(dialog.getDialog().getWindow().getDecorView(), startup.getString(R.string.dlg_btn_ok)));
            ok.performClick();

            Fragment fallback = runUntil(() -> startup.getSupportFragmentManager().findFragmentByTag("FallbackFragment"));
            WebView page = runUntil(() -> fallback.getView() == null ? null
                    : (WebView) fallback.getView().findViewById(R.id.web_view));
            assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("/static/fallback.html"));
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        } finally {
            backend.stop();
            backend = BackendServer.start(Integer.getInteger("backend.port", 8089), source);
        }
    }

    /** Starts the app as the launcher does, without the splash video, and builds the main screen it opens. */
    public static ActivityController<MainActivity> launchMain() {
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), StartupActivity.class)
                .putExtra(StartupActivity.EXTRA_SHOW_SPLASH, false);
        Robolectric.buildActivity(StartupActivity.class, launch).setup();
        Intent next = runUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        return Robolectric.buildActivity(MainActivity.class, next).setup();
    }

    /** Taps the view that shows the text (once it shows), or its nearest clickable parent. */
    public static void tap(View screen, String text) {
        tapView(runUntil(() -> findText(screen, text)));
    }

    /** Taps the rail card that shows the title (by the hour, the guide's programmes may show it too). */
    public static void tapCard(View screen, String title) {
        tapView(runUntil(() -> findCard(screen, title)));
    }

    public static View findCard(View screen, String title) {
        return findText(screen, title, R.id.txt_title);
    }

    private static void tapView(View view) {
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    public static View findText(View view, String text) {
        return findText(view, text, View.NO_ID);
    }

    private static View findText(View view, String text, int id) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())
                && (id == View.NO_ID || view.getId() == id)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text, id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Runs the main looper (the network runs on background threads) until the supplier answers. */
    public static <T> T runUntil(Supplier<T> supplier) {
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = supplier.get();
            if (value != null) {
                return value;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        if (debugScreen != null) {
            List<String> found = new ArrayList<>();
            collectTexts(debugScreen, found);
            System.out.println("TEXTS ON SCREEN AT TIMEOUT: " + found);
        }
        throw new AssertionError("timed out");
    }

    public static void collectTexts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        }
    }

    private static void writePng(View view, Path file) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file.toFile())) {
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
        System.out.println("screen: " + file.toAbsolutePath());
    }
}
