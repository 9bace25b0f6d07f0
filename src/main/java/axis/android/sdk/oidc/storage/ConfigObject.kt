/*
 * Holds OIDC endpoints, client ID and an optional redirect URI.
 */
package axis.android.sdk.oidc.storage

data class ConfigObject(
    val authEndpoint: String,
    val tokenEndpoint: String,
    val clientId: String,
    val redirectUri: String?
)
