/*
 * Result states a TokenRefreshStrategy reports after a token exchange completes.
 */
package axis.android.sdk.dr.tokenrefresh

enum class TokenRefreshStatus{
    COMPLETE, VALID, ERROR
}
