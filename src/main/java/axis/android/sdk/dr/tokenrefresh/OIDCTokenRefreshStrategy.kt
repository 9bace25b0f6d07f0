/*
 * Chains the OIDC refresh and the token exchange into one Completable. It records the outcome in a
 * status field and publishes a success or failure analytics event. onExchangeCompleted reports the
 * status left by the last finished refresh.
 */
package axis.android.sdk.dr.tokenrefresh

import axis.android.sdk.client.account.auth.AuthActions
import axis.android.sdk.client.analytics.DRTVAnalyticsEvents
import axis.android.sdk.client.analytics.DRTVEventsPublisher
import axis.android.sdk.client.analytics.EVENT_MESSAGE
import axis.android.sdk.client.analytics.OIDC_TOKEN_REFRESH_FAILURE
import axis.android.sdk.client.analytics.OIDC_TOKEN_REFRESH_SUCCESS
import axis.android.sdk.dr.account.UserAccountState
import axis.android.sdk.dr.oidc.error.shouldLogOutUser
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Renews a signed-in OIDC user's tokens: a refresh_token grant at the OIDC provider, then the
 * exchange of the new OIDC tokens for the API's account and profile tokens, which AuthActions
 * stores in the session. A refresh token the provider refuses (invalid_grant) signs the user out.
 */
class OIDCTokenRefreshStrategy(
    private val userAccountState: UserAccountState,
    private val authActions: AuthActions
) : TokenRefreshStrategy {

    /**
     * Volatile because the Rx callbacks may write it on a different thread from the one that later
     * reads it in onExchangeCompleted.
     */
    @Volatile
    private var status = TokenRefreshStatus.VALID

    override fun refreshTokens(): Completable =
        userAccountState.oidcRepo.refreshOIDCToken()
            .flatMap { authActions.exchangeOIDCAccessTokensWithAxisAccessToken(it) }
            .doOnSuccess {
                // Reached only after both the refresh and the exchange succeed. A failure in
                // either step goes to the doOnError below instead.
                status = TokenRefreshStatus.COMPLETE
                DRTVEventsPublisher.publish(DRTVAnalyticsEvents.Event(OIDC_TOKEN_REFRESH_SUCCESS))
            }
            .doOnError { error ->
                status = TokenRefreshStatus.ERROR
                // An error without a message is reported by its class name, so the event always
                // carries a message.
                DRTVEventsPublisher.publish(
                    DRTVAnalyticsEvents.Event(
                        OIDC_TOKEN_REFRESH_FAILURE,
                        mapOf(EVENT_MESSAGE to (error.message ?: error.javaClass.simpleName))
                    )
                )
                // Other errors leave the session as it is. In both cases doOnError only observes,
                // and the error still reaches the subscriber.
                if (error.shouldLogOutUser()) {
                    signOut()
                }
            }
            .ignoreElement()

    /**
     * VALID until a refresh ran, then COMPLETE or ERROR for the last one.
     */
    override fun onExchangeCompleted(): Single<TokenRefreshStatus> = Single.fromCallable { status }

    /**
     * Runs the AuthActions sign-out, then clears the cached account and profiles, and notifies
     * listeners last, after both are done.
     */
    private fun signOut() {
        authActions.handleSignOut()
        userAccountState.clearAccountProfileCache()
        userAccountState.notifyAccountModelUpdateSignOut()
    }
}
