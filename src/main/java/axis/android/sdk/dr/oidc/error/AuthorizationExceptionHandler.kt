/*
 * Maps an AppAuth AuthorizationException to one of the AuthorizationExceptionResult objects by
 * searching its error code for known OIDC error strings. A second function then uses such a result
 * to decide whether the user should be logged out.
 */
package axis.android.sdk.dr.oidc.error

import axis.android.sdk.dr.oidc.error.AuthorizationExceptionResult.AccountSelectionRequired
import axis.android.sdk.dr.oidc.error.AuthorizationExceptionResult.ConsentRequired
import axis.android.sdk.dr.oidc.error.AuthorizationExceptionResult.GenericError
import axis.android.sdk.dr.oidc.error.AuthorizationExceptionResult.InteractionRequired
import axis.android.sdk.dr.oidc.error.AuthorizationExceptionResult.InvalidGrant
import axis.android.sdk.dr.oidc.error.AuthorizationExceptionResult.LoginRequired
import net.openid.appauth.AuthorizationException

fun AuthorizationException.handleError(): AuthorizationExceptionResult {
    // Checks run top to bottom and the first match wins. Matching is a case-insensitive substring
    // test, so "INVALID_GRANT" and "xinvalid_grantx" both give InvalidGrant. A null error makes
    // every test false and yields GenericError, as does any unrecognised code.
    val oidcError = when {
        error?.contains(OIDCError.INVALID_GRANT.message, true) == true -> InvalidGrant
        error?.contains(OIDCError.LOGIN_REQUIRED.message, true) == true -> LoginRequired
        error?.contains(OIDCError.INTERACTION_REQUIRED.message, true) == true -> InteractionRequired
        error?.contains(OIDCError.ACCOUNT_SELECTION_REQUIRED.message, true) == true ->
            AccountSelectionRequired
        error?.contains(OIDCError.CONSENT_REQUIRED.message, true) == true -> ConsentRequired
        else -> GenericError
    }

    return oidcError
}

/**
 * Returns true only for the InvalidGrant object. Every other result, and any other Throwable
 * including a raw AuthorizationException, returns false.
 */
fun Throwable.shouldLogOutUser() = this is AuthorizationExceptionResult && this == InvalidGrant
