/*
 * Names the token scopes the client asks for; only CATALOG exists.
 */
package axis.android.sdk.client.account.auth

/**
 * Token scopes; toString gives the wire value that the session keys tokens by.
 */
enum class AccessTokenScope(private val value: String) {
    CATALOG("Catalog");

    override fun toString() = value
}
