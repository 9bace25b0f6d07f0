/*
 * Carries a TV poll status, optional exception code and error type.
 */
package axis.android.sdk.oidc.authentication

data class OIDCTokenPollRequestResponse(
        val tvCallbackStatus: OIDCConstants.TVCallbackStatus,
        val authExceptionCode: Int? = null,
        val errorType: String = ""
)
