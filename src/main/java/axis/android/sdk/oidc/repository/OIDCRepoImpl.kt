/*
 * Adapts OIDCManager to the token-refresh client interface by passing it the stored-token
 * repository on every refresh.
 */
package axis.android.sdk.oidc.repository

import axis.android.sdk.dr.tokenrefresh.OIDCRepoClientInterface
import axis.android.sdk.oidc.authentication.OIDCManager
import axis.android.sdk.service.model.TokenExchange

import io.reactivex.Single

class OIDCRepoImpl(private val oidcManager: OIDCManager, private val oidcRepository: OIDCRepository) : OIDCRepoClientInterface
{
    // Delegates directly; no caching or retry happens at this layer.
    override fun refreshOIDCToken(): Single<TokenExchange> {
        return oidcManager.refreshOIDCToken(oidcRepository)
    }
}
