/*
 * Runs AuthorizationHandler, OIDCManager and OIDCRepository against a back end server started for
 * each test. One test signs in at the provider's form and passes the redirect to OIDCManager for
 * the code exchange. It then stores the config and refresh token, refreshes, and spends the
 * resulting TokenExchange at the API's exchangeTokens. The other test stores a refresh token the
 * provider refuses and expects the InvalidGrant result that signs the user out.
 */
package axis.android.sdk.oidc.authentication

import android.app.Application
import android.net.Uri
import android.os.Looper
import axis.android.sdk.app.BuildConfig
import axis.android.sdk.client.base.network.util.JsonUtils
import axis.android.sdk.dr.oidc.error.AuthorizationExceptionResult
import axis.android.sdk.dr.oidc.error.shouldLogOutUser
import axis.android.sdk.oidc.di.OIDCBaseModule
import axis.android.sdk.oidc.repository.OIDCRepository
import axis.android.sdk.oidc.storage.OIDCDataStoreManager
import axis.android.sdk.service.ApiClient
import axis.android.sdk.service.api.AuthorizationApi
import axis.android.sdk.service.model.AccessToken
import axis.android.sdk.service.model.TokenExchange
import backend.BackendServer
import io.reactivex.observers.TestObserver
import java.net.HttpURLConnection
import java.net.URL
import java.nio.file.Paths
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.DeviceAuthorizationResponse
import net.openid.appauth.ResponseTypeValues
import net.openid.appauth.TokenResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The OIDC sign-in against the back end stand-in's provider: the code exchange after the browser's
 * redirect, the refresh of the session and the exchange of its tokens for the API's tokens.
 * There is no browser here, so the test signs in on the provider's login form itself.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthorizationHandlerTest {

    private lateinit var backend: BackendServer
    private lateinit var handler: AuthorizationHandler
    private lateinit var repository: OIDCRepository
    private lateinit var config: OIDCConfig

    @Before
    fun start() {
        // Port 0 lets the system pick a free port. The backend.data property can point the server
        // at another data directory.
        backend = BackendServer.start(0, Paths.get(System.getProperty("backend.data", "stubs/backend/data")))
        val context = RuntimeEnvironment.getApplication()
        // The handler gets the app module's AuthorizationService, so AppAuth is set up as in the
        // app.
        handler = AuthorizationHandler(OIDCBaseModule().provideAuthorizationService(context))
        repository = OIDCRepository(OIDCDataStoreManager(context))
        // Both endpoints hang off the server's URL, which changes with the port on every run.
        val issuer = backend.url() + "/oidc"
        config = OIDCConfig(Uri.parse("$issuer/authorize"), Uri.parse("$issuer/token"), "tvapp",
            Uri.parse(BuildConfig.APPLICATION_ID + "://broadcaster.example/tvapp"))
    }

    @After
    fun stop() {
        // Each test starts its own server, so each must stop it.
        backend.stop()
    }

    @Test
    fun signInCodeIsExchangedAndRefreshRenewsTheSession() {
        val callback = RecordingCallback()
        // The code exchange runs asynchronously; await polls until the callback has stored the
        // token response.
        OIDCManager(handler).handleAuthorizationResponse(signInAtProvider(), callback)
        val tokens = await { callback.tokens }
        assertTrue(callback.oidcSuccess)
        assertNotNull(tokens.idToken)

        // The refresh reads its endpoints and refresh token from the repository, so both are
        // stored first.
        runBlocking {
            repository.saveOIDCConfigData(config)
            repository.saveOIDCRefreshToken(tokens.refreshToken!!)
        }
        val refresh = handler.refreshOIDCToken(repository).test()
        // Rethrows an error, so a failed refresh fails the test at once instead of waiting out the
        // ten seconds.
        val exchange = await { refresh.values().firstOrNull() ?: refresh.errors().firstOrNull()?.let { throw it } }
        // A new access token shows that the provider issued fresh tokens rather than returning the
        // sign-in ones.
        assertNotEquals(tokens.accessToken, exchange.accessToken)
        assertEquals(listOf(TokenExchange.ScopesEnum.CATALOG), exchange.scopes)
        // The provider's new refresh token is kept for the next refresh.
        await { runBlocking { repository.getOIDCRefreshToken().first() }?.takeIf { it != tokens.refreshToken } }

        // blockingFirst waits for the Retrofit call. The 200 code and the first token's type show
        // the API accepted the exchange.
        val response = apiClient().createService(AuthorizationApi::class.java).exchangeTokens(exchange).blockingFirst()
        assertEquals(200, response.code())
        assertEquals(AccessToken.TypeEnum.USERACCOUNT, response.body()!![0].type)
    }

    @Test
    fun refusedRefreshTokenSignsTheUserOut() {
        runBlocking {
            repository.saveOIDCConfigData(config)
            repository.saveOIDCRefreshToken("revoked-refresh-token")
        }
        val refresh: TestObserver<TokenExchange> = handler.refreshOIDCToken(repository).test()
        val error = await { refresh.errors().firstOrNull() }
        // assertSame checks identity, because InvalidGrant is referred to as a single object.
        assertSame(AuthorizationExceptionResult.InvalidGrant, error)
        assertTrue(error.shouldLogOutUser())
    }

    /** The browser's part: the provider's login form, then its redirect to the app as an Intent. */
    private fun signInAtProvider(): android.content.Intent {
        // Built as AppAuth would build it, so its query carries the client id, redirect URI, state
        // and PKCE challenge that the later code exchange depends on.
        val request = AuthorizationRequest.Builder(
            AuthorizationServiceConfiguration(config.authEndpoint, config.tokenEndpoint),
            config.clientId, ResponseTypeValues.CODE, config.redirectUri
        ).setScopes("openid", "profile", "email", "tracking", "roles").setPrompt("login").build()
        val connection = URL(config.authEndpoint.toString()).openConnection() as HttpURLConnection
        // Redirects are not followed, so the 302's Location, the redirect back to the app with the
        // code, is read directly.
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        connection.outputStream.use {
            // The body is the request's own encoded query plus the already percent-encoded
            // credentials.
            it.write((request.toUri().encodedQuery + "&email=anna%40example.com&password=secret123").toByteArray())
        }
        assertEquals(302, connection.responseCode)
        val redirect = Uri.parse(connection.getHeaderField("Location"))
        // fromUri reads the code and state from the redirect. toIntent packs them with the
        // request, as AppAuth's activity would deliver them.
        return AuthorizationResponse.Builder(request).fromUri(redirect).build().toIntent()
    }

    /**
     * Points the client at the server's API URL, with the app's Gson setup and RxJava 2 call
     * adapters.
     */
    private fun apiClient() = ApiClient().apply {
        setAdapterBuilder(Retrofit.Builder()
            .baseUrl(backend.apiUrl())
            .addConverterFactory(GsonConverterFactory.create(JsonUtils.createGsonBuilder().create()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()))
    }

    /** AppAuth answers on the main looper, which this test's thread must run. */
    private fun <T> await(result: () -> T?): T {
        // Ten-second limit. Each round runs pending main-looper tasks, checks the result, then
        // sleeps 20 ms so network threads can progress.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            result()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("No answer from the provider")
    }

    /**
     * Only the mobile sign-in callbacks record anything. The TV callbacks do nothing, and a mobile
     * failure fails the test by throwing.
     */
    private class RecordingCallback : OIDCCallback {
        var tokens: TokenResponse? = null
        var oidcSuccess = false

        override fun onMobileLoginSuccess(tokenResponse: TokenResponse) {
            tokens = tokenResponse
        }

        override fun onMobileLoginFailure(exception: Exception) = throw AssertionError(exception)

        override fun onTVAuthSuccess(response: DeviceAuthorizationResponse) = Unit

        override fun onTVAuthFailure(exception: AuthorizationException?) = Unit

        override fun onTVTokenPollRequestSuccess(tokenResponse: TokenResponse?, exception: AuthorizationException?) = Unit

        override fun cancelTVTokenPollRequest() = Unit

        override fun onOIDCSuccessResponse() {
            oidcSuccess = true
        }

        override fun onOIDCFailedResponse(exception: AuthorizationException?) = Unit
    }
}
