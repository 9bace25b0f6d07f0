package axis.android.sdk.app;

import com.google.firebase.FirebaseApp;

/**
 * The application Robolectric runs in place of MainApplication (it picks up "Test" + the manifest's
 * application class). Robolectric does not run the manifest's content providers, so this does what
 * FirebaseInitProvider does on a device before the application starts.
 */
public class TestMainApplication extends MainApplication {

    @Override
    public void onCreate() {
        FirebaseApp.initializeApp(this);
        super.onCreate();
    }
}
