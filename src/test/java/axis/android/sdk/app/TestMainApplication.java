/*
 * Prepares the process ahead of MainApplication's own startup: it stores the Cast overlay flag and
 * initialises Firebase before super.onCreate(), so both are in place when that startup runs.
 */
package axis.android.sdk.app;

import android.preference.PreferenceManager;

import com.google.firebase.FirebaseApp;

/**
 * The application Robolectric runs in place of MainApplication (it picks up "Test" + the manifest's
 * application class). Robolectric does not run the manifest's content providers, so this does what
 * FirebaseInitProvider does on a device before the application starts. The device has shown the
 * Cast button's one-time overlay before: it pulses until dismissed, so the looper would never idle.
 */
public class TestMainApplication extends MainApplication {

    @Override
    public void onCreate() {
        // commit writes synchronously, so the flag is stored before super.onCreate() or any Cast
        // UI can read it.
        PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putBoolean("googlecast-introOverlayShown", true).commit();
        FirebaseApp.initializeApp(this);
        super.onCreate();
    }
}
