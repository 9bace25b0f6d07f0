/*
 * Token types, whose toString returns the wire string, not the constant's name.
 */
package axis.android.sdk.client.account.auth

/**
 * Token types; toString gives the wire value (as AccessToken.TypeEnum).
 */
enum class AccessTokenType(private val value: String) {
    USER_ACCOUNT("UserAccount"),
    USER_PROFILE("UserProfile");

    override fun toString() = value
}
