/*
 * Runs the app's Retrofit service interfaces against a local HTTP server and checks the status
 * codes and parsed bodies they return. The server starts once before the first test, on a free
 * port, and is stopped after the last one, so every test shares it and its data. Each call goes
 * through the RxJava2 adapter and is read synchronously with blockingFirst. Because the calls
 * return a Response, a non-2xx status comes back as a value to inspect rather than as an error.
 */
package axis.android.sdk.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import axis.android.sdk.client.base.network.util.JsonUtils;
import axis.android.sdk.service.api.AuthorizationApi;
import axis.android.sdk.service.api.ContentApi;
import axis.android.sdk.service.model.AccessToken;
import axis.android.sdk.service.model.AnonymousSingleSignOnRequest;
import axis.android.sdk.service.model.ItemDetail;
import backend.BackendServer;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** The service layer's Retrofit interfaces and models against the back end stand-in. */
public class ContentApiTest {

    /**
     * Shared by all tests. It is set only in start, so a test can run only after start has
     * finished.
     */
    private static BackendServer backend;
    private static ApiClient client;

    @BeforeClass
    public static void start() throws IOException {
        // Port 0 lets the server choose a free port. The data directory comes from the
        // backend.data system property, or else from a path relative to the working directory.
        backend = BackendServer.start(0, Paths.get(System.getProperty("backend.data", "stubs/backend/data")));
        client = new ApiClient();
        // The RxJava2 call adapter is what lets the service methods return observables. The base
        // URL ties every service created by the client to this server.
        client.setAdapterBuilder(new Retrofit.Builder()
                .baseUrl(backend.apiUrl())
                .addConverterFactory(GsonConverterFactory.create(JsonUtils.createGsonBuilder().create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()));
    }

    @AfterClass
    public static void stop() {
        backend.stop();
    }

    @Test
    public void itemDetailComesWithItsSeasons() {
        Response<ItemDetail> response = client.createService(ContentApi.class)
                .getItem("sh1", null, null, "all", null, null, "phone_android", null, null, null, "da",
                        false, null, null)
                .blockingFirst();

        // The expected title and the presence of seasons depend on the item sh1 in the server's
        // data files.
        assertEquals(200, response.code());
        assertEquals("Harbour Lights", response.body().getTitle());
        assertFalse(response.body().getSeasons().getItems().isEmpty());
    }

    @Test
    public void unknownItemIsNotFound() {
        Response<ItemDetail> response = client.createService(ContentApi.class)
                .getItem("no-such-item", null, null, null, null, null, "phone_android", null, null, null, "da",
                        false, null, null)
                .blockingFirst();

        // The 404 is read from the Response, because the Response call type does not turn an error
        // status into an exception.
        assertEquals(404, response.code());
    }

    @Test
    public void anonymousSignOnHandsOutTokens() {
        Response<List<AccessToken>> response = client.createService(AuthorizationApi.class)
                .anonymousSingleSignOn(new AnonymousSingleSignOnRequest().deviceId("test-device"), "da", "phone_android", false)
                .blockingFirst();

        assertEquals(200, response.code());
        assertFalse(response.body().isEmpty());
        // Only the first token is checked for a value.
        assertNotNull(response.body().get(0).getValue());
    }
}
