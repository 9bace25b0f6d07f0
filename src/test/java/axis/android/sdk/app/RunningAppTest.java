/*
 * Base class for the tests that run the whole app. One back end server is started before a
 * subclass's tests and stopped after them, on the port and data directory given by system
 * properties (8089 and stubs/backend/data by default). The field is protected and static so a test
 * can stop it and assign a restarted one; the after-class hook then stops whichever instance is
 * current.
 */
package axis.android.sdk.app;

import java.io.IOException;
import java.nio.file.Paths;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import backend.BackendServer;

/**
 * The host of the tests that run the whole app: Robolectric with the device stand-ins it lacks (Play
 * services, the Cast framework: stubs/host) and the back end stand-in on the port BuildConfig's URLs name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {ShadowGoogleApiAvailability.class, ShadowCastButtonFactory.class,
        castdevice.ShadowCastContext.class, castdevice.ShadowSessionManager.class,
        castdevice.ShadowSession.class, castdevice.ShadowRemoteMediaClient.class})
public abstract class RunningAppTest {

    protected static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws IOException {
        backend = BackendServer.start(Integer.getInteger("backend.port", 8089),
                Paths.get(System.getProperty("backend.data", "stubs/backend/data")));
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }
}
