/*
 * Drives OIDC sign-in by building AppAuth requests from config and passing each step to
 * AuthorizationHandler. Mobile login builds an authorization-code request, and the returned Intent
 * then goes through handleAuthorizationResponse. TV login builds a device authorization request,
 * and token polling is started and cancelled through the handler. Token refresh passes straight
 * through. As a singleton, one config is shared by all callers.
 */
package axis.android.sdk.oidc.authentication

import android.app.Activity
import android.content.Intent
import android.net.Uri
import axis.android.sdk.oidc.repository.OIDCRepository
import axis.android.sdk.service.model.TokenExchange
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.DeviceAuthorizationRequest
import net.openid.appauth.DeviceAuthorizationResponse
import net.openid.appauth.ResponseTypeValues

@Singleton
class OIDCManager @Inject constructor(private val authorizationHandler: AuthorizationHandler) {

    /**
     * Must be assigned before performAuthorization or performTVAuthorization, since both request
     * builders read it; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var config: OIDCConfig

    /**
     * Lets callers check for config without triggering that exception.
     */
    fun isOIDCConfigInitialized() = ::config.isInitialized

    private var currentAuthorizationRequest: AuthorizationRequest? = null

    /**
     * Builds the request from config and records it as the current request before the handler
     * starts the login flow.
     */
    fun performAuthorization(activity: Activity) {
        val request = buildAuthorizationRequest()
        currentAuthorizationRequest = request
        authorizationHandler.performAuthorization(activity, request)
    }

    /**
     * The endpoints come from the caller-supplied service configuration; only the client id is
     * read from config.
     */
    fun performTVAuthorization(serviceConfiguration: AuthorizationServiceConfiguration,
                               callback: OIDCCallback) {
        authorizationHandler.requestTVAuthCode(buildTVAuthRequest(serviceConfiguration), callback)
    }

    fun refreshOIDCToken(oidcRepository: OIDCRepository): Single<TokenExchange> {
        return authorizationHandler.refreshOIDCToken(oidcRepository)
    }

    fun performTVTokenPollRequest(response: DeviceAuthorizationResponse, callback: OIDCCallback) {
        authorizationHandler.performTVTokenPollRequest(response, callback)
    }

    fun cancelTVTokenPollRequest() {
        authorizationHandler.cancelTVTokenPollRequest()
    }

    /**
     * Expects the Intent returned by the login flow; a null Intent yields no response and takes
     * the failure branch.
     */
    fun handleAuthorizationResponse(data: Intent?, callback: OIDCCallback) {
        val authorizationResponse = if (data != null) AuthorizationResponse.fromIntent(data) else null
        val authorizationException = AuthorizationException.fromIntent(data)

        if (authorizationResponse != null) {
            authorizationHandler.exchangeAuthCodeForTokens(authorizationResponse, callback)
            // Reported as soon as the exchange call returns.
            callback.onOIDCSuccessResponse()
        } else {
            // Both failure callbacks fire: this one gets a generic Exception when the Intent held
            // no AuthorizationException, while the next one may receive null.
            callback.onMobileLoginFailure(authorizationException
                    ?: Exception("Authorization failed"))
            callback.onOIDCFailedResponse(authorizationException)
        }
    }

    private fun buildAuthorizationRequest(): AuthorizationRequest {
        val serviceConfig = AuthorizationServiceConfiguration(
                config.authEndpoint,
                config.tokenEndpoint
        )
        // Code-flow request that forces a login prompt and asks for profile and email scopes,
        // which the TV request omits.
        val authRequest = AuthorizationRequest.Builder(
                serviceConfig,
                config.clientId,
                ResponseTypeValues.CODE,
                Uri.parse(config.redirectUri.toString())
        )
                .setScopes(OIDCConstants.Scope.OPENID.value,
                        OIDCConstants.Scope.PROFILE.value,
                        OIDCConstants.Scope.EMAIL.value,
                        OIDCConstants.Scope.TRACKING.value,
                        OIDCConstants.Scope.ROLES.value)
                .setPrompt(OIDCConstants.Prompt.LOGIN.value)
                .build()

        return authRequest
    }

    /**
     * Device request adds offline access and sets no prompt.
     */
    private fun buildTVAuthRequest(serviceConfiguration: AuthorizationServiceConfiguration)
            : DeviceAuthorizationRequest {
        return DeviceAuthorizationRequest.Builder(
                serviceConfiguration,
                config.clientId,
        )
                .setScopes(
                        OIDCConstants.Scope.OPENID.value,
                        OIDCConstants.Scope.TRACKING.value,
                        OIDCConstants.Scope.ROLES.value,
                        OIDCConstants.Scope.OFFLINE_ACCESS.value
                )
                .build()
    }
}
