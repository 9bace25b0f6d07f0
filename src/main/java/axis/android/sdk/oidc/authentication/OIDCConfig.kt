/*
 * Holds the endpoints, client id and redirect URI that OIDCManager reads to build login requests;
 * Gson maps each field by name.
 */
package axis.android.sdk.oidc.authentication

import android.net.Uri
import com.google.gson.annotations.SerializedName

data class OIDCConfig constructor(
        @SerializedName("authEndpoint")
        val authEndpoint: Uri,
        @SerializedName("tokenEndpoint")
        val tokenEndpoint: Uri,
        @SerializedName("clientId")
        val clientId: String,
        @SerializedName("redirectUri")
        val redirectUri: Uri
)
