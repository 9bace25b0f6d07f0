/*
 * Gets real tokens from the back end server's anonymous sign-on, through a Retrofit client built
 * like the app's, and hands them to a SessionManager. Fresh SessionManager instances on the same
 * Application then show that the tokens and the account authorization are read back. They also
 * show that clearSession removes both for later instances.
 */
package axis.android.sdk.client.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.nio.file.Paths;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import axis.android.sdk.client.account.auth.AccessTokenScope;
import axis.android.sdk.client.base.network.util.JsonUtils;
import axis.android.sdk.dr.consent.ConsentRepository;
import axis.android.sdk.dr.consent.DataStoreManager;
import axis.android.sdk.service.api.AuthorizationApi;
import axis.android.sdk.service.model.AccessToken;
import axis.android.sdk.service.model.AnonymousSingleSignOnRequest;
import backend.BackendServer;
import kotlinx.coroutines.GlobalScope;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** The session kept by SessionManager for the tokens of an anonymous sign-on at the back end stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SessionManagerTest {

    private BackendServer backend;
    private Application app;
    private ConsentRepository consentRepository;

    @Before
    public void start() throws Exception {
        // Port 0 is passed, and the client later takes its base URL from apiUrl(). The data
        // directory comes from the backend.data system property, else from stubs/backend/data.
        backend = BackendServer.start(0, Paths.get(System.getProperty("backend.data", "stubs/backend/data")));
        app = RuntimeEnvironment.getApplication();
        // One repository is shared by every SessionManager in the test, so all instances see a
        // single consent store.
        consentRepository = new ConsentRepository(GlobalScope.INSTANCE, new DataStoreManager(app));
    }

    @After
    public void stop() {
        // Runs after each test, a failed one included, so every server started is stopped.
        backend.stop();
    }

    @Test
    public void signedOnSessionSurvivesRestartUntilCleared() throws Exception {
        // Uses the app's Gson builder and the RxJava 2 adapter; blockingFirst waits for the single
        // response, and body() yields its token list.
        List<AccessToken> tokens = new Retrofit.Builder()
                .baseUrl(backend.apiUrl())
                .addConverterFactory(GsonConverterFactory.create(JsonUtils.createGsonBuilder().create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(AuthorizationApi.class)
                .anonymousSingleSignOn(new AnonymousSingleSignOnRequest().deviceId("test-device"), "da", "phone_android", false)
                .blockingFirst().body();
        SessionManager session = new SessionManager(app, consentRepository);
        assertFalse(session.isAccountAuthorized());

        session.addTokens(tokens);

        // A second instance on the same Application: its authorization can only come from what
        // addTokens stored, not from the first instance's memory.
        SessionManager restarted = new SessionManager(app, consentRepository);
        assertTrue(restarted.isAccountAuthorized());
        AccessToken accountToken = restarted.getAccessToken(AccessToken.TypeEnum.USERACCOUNT.toString(),
                AccessTokenScope.CATALOG.toString());
        assertEquals(AccessToken.TypeEnum.USERACCOUNT, accountToken.getType());
        assertEquals("dk", restarted.getGeoLocation());
        assertFalse(restarted.isFallbackToken());

        restarted.clearSession();
        // A third instance, created after clearSession, checks that the stored tokens are gone and
        // not only the restarted instance's copy.
        assertFalse(new SessionManager(app, consentRepository).isAccountAuthorized());
    }
}
