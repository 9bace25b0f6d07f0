/*
 * Each flow reports through a success and failure pair. The token poll instead passes a nullable
 * token response and a nullable exception in one call, and the implementer must check which one is
 * set.
 */
package axis.android.sdk.oidc.authentication

import net.openid.appauth.AuthorizationException
import net.openid.appauth.DeviceAuthorizationResponse
import net.openid.appauth.TokenResponse

/**
 * Results of the OIDC flows as AuthorizationHandler and OIDCManager report them: the browser sign-in
 * (mobile) and the device pairing (TV).
 */
interface OIDCCallback {

    fun onMobileLoginSuccess(tokenResponse: TokenResponse)

    fun onMobileLoginFailure(exception: Exception)

    fun onTVAuthSuccess(response: DeviceAuthorizationResponse)

    fun onTVAuthFailure(exception: AuthorizationException?)

    fun onTVTokenPollRequestSuccess(tokenResponse: TokenResponse?, exception: AuthorizationException?)

    fun cancelTVTokenPollRequest()

    fun onOIDCSuccessResponse()

    fun onOIDCFailedResponse(exception: AuthorizationException?)
}
