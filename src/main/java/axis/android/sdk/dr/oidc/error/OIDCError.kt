/*
 * Lists the OIDC error codes whose lowercase strings handleError searches for in an
 * AuthorizationException's error field.
 */
package axis.android.sdk.dr.oidc.error

enum class OIDCError(val message: String) {
    INVALID_GRANT("invalid_grant"),
    LOGIN_REQUIRED("login_required"),
    INTERACTION_REQUIRED("interaction_required"),
    ACCOUNT_SELECTION_REQUIRED("account_selection_required"),
    CONSENT_REQUIRED("consent_required")
}
