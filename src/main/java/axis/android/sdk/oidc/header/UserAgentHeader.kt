/*
 * Supplies AppAuth requests with a User-Agent header taken from UserAgentUtils, and identifies the
 * client by ID.
 */
package axis.android.sdk.oidc.header

import axis.android.sdk.common.util.UserAgentUtils

import java.util.Collections

import net.openid.appauth.ClientAuthentication

object UserAgentHeader : ClientAuthentication {
    override fun getRequestHeaders(clientId: String): Map<String, String> =
        Collections.singletonMap("User-Agent", UserAgentUtils.userAgent)

    /**
     * The only parameter added is client_id; no secret is sent.
     */
    override fun getRequestParameters(clientId: String): Map<String, String> =
        Collections.singletonMap("client_id", clientId)
}
