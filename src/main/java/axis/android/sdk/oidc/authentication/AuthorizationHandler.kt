/*
 * Wraps the AppAuth AuthorizationService for three sign-in paths: a browser login on mobile, a
 * device-code login on TV with token polling, and renewing tokens with a stored refresh token. In
 * the mobile path, performAuthorization opens the authorization UI, and the AuthorizationResponse
 * that comes back is passed to exchangeAuthCodeForTokens. In the TV path, requestTVAuthCode runs
 * first, and its DeviceAuthorizationResponse feeds performTVTokenPollRequest, which
 * cancelTVTokenPollRequest can stop. Results from both paths go to the caller's OIDCCallback.
 * refreshOIDCToken reads its config and refresh token from OIDCRepository and returns an RxJava
 * Single of TokenExchange.
 */
package axis.android.sdk.oidc.authentication

import android.app.Activity
import axis.android.sdk.client.util.EnvironmentUtils
import axis.android.sdk.dr.oidc.error.handleError
import axis.android.sdk.oidc.header.UserAgentHeader
import axis.android.sdk.oidc.repository.OIDCRepository
import axis.android.sdk.service.model.TokenExchange
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.DeviceAuthorizationRequest
import net.openid.appauth.DeviceAuthorizationResponse
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse
import net.openid.appauth.cancelAllTokenPollRequests
import net.openid.appauth.performDeviceAuthorizationRequest
import net.openid.appauth.performTokenPollRequest

@Singleton
class AuthorizationHandler @Inject constructor(
    private val authService: AuthorizationService
) {

    /**
     * The result arrives in the activity's onActivityResult under request code 1001, and
     * OIDCActivity checks for that same value, so the two must be kept equal.
     */
    fun performAuthorization(activity: Activity, request: AuthorizationRequest) {
        activity.startActivityForResult(
            authService.getAuthorizationRequestIntent(request),
            1001
        )
    }

    /**
     * Builds a token request from the authorization code in the response. A failure with no
     * exception is given a generic Exception, so onMobileLoginFailure never receives null.
     */
    fun exchangeAuthCodeForTokens(response: AuthorizationResponse, callback: OIDCCallback) {
        val tokenRequest = response.createTokenExchangeRequest()
        authService.performTokenRequest(tokenRequest, UserAgentHeader) { tokenResponse, ex ->
            if (tokenResponse != null) {
                callback.onMobileLoginSuccess(tokenResponse)
            } else {
                callback.onMobileLoginFailure(ex ?: Exception("Token exchange failed"))
            }
        }
    }

    /**
     * Starts the device-code flow. On failure, ex is passed through unchanged and may be null.
     */
    fun requestTVAuthCode(deviceAuthRequest: DeviceAuthorizationRequest, callback: OIDCCallback) {
        authService.performDeviceAuthorizationRequest(deviceAuthRequest) { authResponse, ex ->
            if (authResponse != null) {
                callback.onTVAuthSuccess(authResponse)
            } else {
                callback.onTVAuthFailure(ex)
            }
        }
    }

    /**
     * Polls the token endpoint at the server's interval until the code's expiry time. Success and
     * failure both reach onTVTokenPollRequestSuccess, so the callback must check tokenResp and ex.
     */
    fun performTVTokenPollRequest(resp: DeviceAuthorizationResponse, callback: OIDCCallback) {
        authService.performTokenPollRequest(
            resp.createTokenExchangeRequest(),
            UserAgentHeader,
            resp.tokenPollingIntervalTime,
            resp.codeExpirationTime!!
        ) { tokenResp, ex -> callback.onTVTokenPollRequestSuccess(tokenResp, ex) }
    }

    /**
     * Stops polls started by performTVTokenPollRequest.
     */
    fun cancelTVTokenPollRequest() {
        authService.cancelAllTokenPollRequests()
    }

    /**
     * Single.defer means each subscription reads the repository again and sends a new request. If
     * the config or the refresh token is missing, the Single fails with "config is null".
     * Exceptions thrown while reading are passed to onError.
     */
    fun refreshOIDCToken(oidcRepository: OIDCRepository): Single<TokenExchange> {
        return Single.defer {
            Single.create { emitter ->
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                        // firstOrNull takes only the first value each flow emits, or null if the
                        // flow completes empty.
                        val config = oidcRepository.getOIDCConfigData().firstOrNull()
                        val refreshToken = oidcRepository.getOIDCRefreshToken().firstOrNull()

                        if (refreshToken != null && config != null) {
                            val serviceConfiguration = AuthorizationServiceConfiguration(
                                config.authEndpoint,
                                config.tokenEndpoint
                            )

                            val tokenRequest = TokenRequest.Builder(serviceConfiguration, config.clientId)
                                .setRefreshToken(refreshToken)
                                .build()

                            authService.performTokenRequest(tokenRequest, UserAgentHeader) { tokenResponse, ex ->
                                if (tokenResponse != null) {

                                    // A new refresh token is saved only when the server returned one
                                    tokenResponse.refreshToken?.let { token ->
                                        CoroutineScope(Dispatchers.IO).launch {
                                            oidcRepository.saveOIDCRefreshToken(token)
                                        }
                                    }
                                    // Success is emitted without waiting for the new refresh token
                                    // to be saved, because that save runs in its own coroutine.
                                    emitter.onSuccess(
                                        createTokenExchange(tokenResponse)
                                    )

                                } else if (ex != null) {
                                    val error = ex.handleError()
                                    emitter.onError(error)
                                }
                            }
                        } else {
                            emitter.onError(Exception("config is null"))
                        }

                    } catch (e: Exception) {
                        emitter.onError(e)
                    }
                }
            }
        }

    }

    /**
     * Maps the response into a TokenExchange with the access and ID tokens, CATALOG as the only
     * scope, optout set to true and the current device type. The refresh token is not copied into
     * it.
     */
    private fun createTokenExchange(tokenResponse: TokenResponse): TokenExchange {
        val tokenExchange = TokenExchange()
        tokenExchange.setAccessToken(tokenResponse.accessToken)
        tokenExchange.setIdentityToken(tokenResponse.idToken)
        tokenExchange.setScopes(mutableListOf(TokenExchange.ScopesEnum.CATALOG))
        tokenExchange.setOptout(true)
        tokenExchange.setDevice(EnvironmentUtils.deviceType())

        return tokenExchange
    }
}
