/*
 * intercept reads the marker headers, fetches a token from SessionManager and sends the request
 * through authorize. On a 401 it asks renewToken for a refresh, then reads the token from the
 * session again rather than using one returned by the refresh. The refresh services are built from
 * ApiHandler only when the first renewal happens.
 */
package axis.android.sdk.client.base.network

import android.content.Context
import axis.android.sdk.client.account.SessionManager
import axis.android.sdk.client.account.auth.AccessTokenScope
import axis.android.sdk.client.account.auth.AuthActions
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.dr.account.UserAccountState
import axis.android.sdk.dr.tokenrefresh.OIDCTokenRefreshStrategy
import axis.android.sdk.dr.tokenrefresh.TokenRefreshStrategy
import axis.android.sdk.service.api.AuthorizationApi
import axis.android.sdk.service.model.AccessToken
import axis.android.sdk.service.model.TokenRefreshRequest
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Turns the `type` (accountAuth|profileAuth) and `scope` headers of an API call into an
 * Authorization header with the session's token of that type and scope. When the API answers 401
 * the token is renewed once (OIDCTokenRefreshStrategy for a signed-in OIDC user, else the Axis
 * refresh call for a refreshable token) and the call is repeated with the new token.
 */
class AuthInterceptor(
    private val sessionManager: SessionManager,
    private val apiHandler: ApiHandler,
    private val context: Context,
    private val userAccountState: UserAccountState
) : Interceptor {

    /**
     * Both services are made on first use and then kept, so building the interceptor creates
     * neither an API service nor a refresh strategy.
     */
    private val authorizationApi: AuthorizationApi by lazy { apiHandler.createService(AuthorizationApi::class.java) }
    private val oidcRefreshStrategy: TokenRefreshStrategy by lazy {
        OIDCTokenRefreshStrategy(userAccountState, AuthActions(apiHandler, sessionManager))
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Requests without the type header pass through unchanged, including any scope header.
        val type = request.header(HEADER_TYPE) ?: return chain.proceed(request)
        // Only the exact value accountAuth picks the account token, and profileAuth or any other
        // value falls to the profile token.
        val tokenType = if (type == ACCOUNT_AUTH) AccessToken.TypeEnum.USERACCOUNT else AccessToken.TypeEnum.USERPROFILE
        val scope = request.header(HEADER_SCOPE) ?: AccessTokenScope.CATALOG.toString()
        val token = getToken(tokenType, scope)
        // When there is no token, the request is still sent, stripped of the marker headers and
        // without an Authorization header.
        val response = chain.proceed(authorize(request, token))
        // The first response is returned as it is for any code other than 401, when there was no
        // token to renew, or when renewal fails.
        if (response.code != UNAUTHORIZED || token == null || !renewToken(token)) {
            return response
        }
        // If renewal succeeded but the session now holds no token, the 401 is returned. Otherwise
        // it is closed before the retry, and the retry's response is returned whatever its code,
        // so there is never a second renewal.
        val renewed = getToken(tokenType, scope) ?: return response
        response.close()
        return chain.proceed(authorize(request, renewed))
    }

    private fun getToken(tokenType: AccessToken.TypeEnum, scope: String): AccessToken? =
        sessionManager.getAccessToken(tokenType.toString(), scope)

    private fun authorize(request: Request, token: AccessToken?): Request {
        // The marker headers are always removed so they never reach the server, and header()
        // replaces any Authorization header already set, so a token value abc becomes Bearer abc.
        val builder = request.newBuilder().removeHeader(HEADER_TYPE).removeHeader(HEADER_SCOPE)
        token?.value?.let { builder.header(HEADER_AUTHORIZATION, BEARER + it) }
        return builder.build()
    }

    /**
     * Synchronized on the interceptor, so concurrent 401s renew one after another, and each blocks
     * its calling thread until its refresh ends.
     */
    @Synchronized
    private fun renewToken(token: AccessToken): Boolean {
        return try {
            // A signed-in, non-anonymous user with OIDC enabled always takes the OIDC path, and
            // there success only means the refresh finished without throwing.
            if (userAccountState.featureFlagRepository.getFeatureFlagOIDCEnabled() && userAccountState.isAuthorizedNotAnonymous()) {
                oidcRefreshStrategy.refreshTokens().blockingAwait()
                true
            } else if (token.refreshable == true) {
                val refreshed = authorizationApi.refreshToken(
                    TokenRefreshRequest().token(token.value), ApiConstants.featuredFlags,
                    sessionManager.languageCode, true
                ).blockingFirst().body()
                // A null body gives false and nothing is stored.
                refreshed?.let { sessionManager.addSingleToken(it, false) } != null
            } else {
                false
            }
        } catch (e: Exception) {
            // Any failure is logged and reported as false, so intercept returns the original 401.
            AxisLogger.instance().e(TAG, "Token renewal failed", e)
            false
        }
    }

    companion object {
        private const val TAG = "AuthInterceptor"
        private const val HEADER_TYPE = "type"
        private const val HEADER_SCOPE = "scope"
        private const val HEADER_AUTHORIZATION = "Authorization"
        private const val BEARER = "Bearer "
        private const val ACCOUNT_AUTH = "accountAuth"
        private const val UNAUTHORIZED = 401
    }
}
