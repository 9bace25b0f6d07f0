/*
 * Checks that every generated view-binding class in four module packages inflates its layout under
 * the app's theme. It lists the compiled binding classes found on the test classpath, loads each
 * one and calls its static inflate through reflection. It tries the three-argument form first and
 * falls back to the two-argument form. A failure is recorded by its innermost cause instead of
 * being thrown, so one run reports every broken layout at once, sorted in the assertion message,
 * and a final count makes sure the scan found something.
 */
package axis.android.sdk.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The build's resource pipeline: aapt's R and resources apk, read by Robolectric. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResourcesTest {

    /** Each compiled binding class inflates its layout in the app's theme and finds every view it binds. */
    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // An activity's inflater, for the layouts whose FragmentContainerView names its fragment;
        // a plain Fragment stands in for each so that no fragment needs the app's injection.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).create().get();
        // The factory is set before any inflation, because a FragmentContainerView creates its
        // named fragment while its layout inflates; whatever class name it gives, an empty
        // Fragment comes back.
        activity.getSupportFragmentManager().setFragmentFactory(new FragmentFactory() {
            @Override
            public Fragment instantiate(ClassLoader classLoader, String className) {
                return new Fragment();
            }
        });
        // The inflater works in a context themed with AppTheme, so theme attributes referenced by
        // the layouts resolve against the app's theme.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(activity, R.style.AppTheme));
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        // Only these four packages are scanned; bindings in any other package go unchecked.
        for (String pkg : new String[] {"app", "chromecast", "client", "player"}) {
            String dir = "axis/android/sdk/" + pkg + "/databinding";
            URL url = getClass().getClassLoader().getResource(dir);
            // getResource gives null when the package directory is not on the classpath, and the
            // empty array then skips it; new File(url.toURI()) needs the classes to sit in a
            // directory rather than a jar.
            String[] files = url == null ? new String[0] : new File(url.toURI()).list();
            for (String file : files) {
                // Inner classes such as XBinding$1.class and other generated classes in the
                // directory do not end in "Binding.class", so only top-level bindings are loaded.
                if (!file.endsWith("Binding.class")) continue;
                Class<?> type = Class.forName(dir.replace('/', '.') + "." + file.replace(".class", ""));
                // Each layout gets a new parent so its root receives FrameLayout params; with
                // attachToParent false nothing is added to it.
                ViewGroup parent = new FrameLayout(inflater.getContext());
                try {
                    try {
                        Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                        // The receiver is null because inflate is static on the binding class.
                        inflate.invoke(null, inflater, parent, false);
                    } catch (NoSuchMethodException merge) {
                        // A layout rooted in a merge tag generates only inflate(inflater, parent),
                        // which attaches to the parent and so needs a non-null one.
                        type.getMethod("inflate", LayoutInflater.class, ViewGroup.class).invoke(null, inflater, parent);
                    }
                    inflated++;
                } catch (InvocationTargetException e) {
                    // Reflection wraps whatever inflate throws, and inflation failures are often
                    // nested in turn, so the loop walks to the deepest cause and reports that.
                    Throwable cause = e.getCause();
                    while (cause.getCause() != null) cause = cause.getCause();
                    failures.add(type.getSimpleName() + ": " + cause);
                }
            }
        }
        // The sort keeps the message in the same order from run to run.
        Collections.sort(failures);
        // The joined failures are the message, so one failing run shows every broken binding with
        // its cause.
        assertEquals(String.join("\n", failures), 0, failures.size());
        // This stops the test from passing when the scan finds no directories or files; it fails
        // unless at least 101 bindings inflated.
        assertTrue(inflated > 100);
    }
}
