package axis.android.sdk.dr.tokenrefresh

import axis.android.sdk.service.model.TokenExchange
import io.reactivex.Single

/**
 * For refreshing OIDC token.
 */
interface OIDCRepoClientInterface {

    /**
     * Method for access and refresh OIDC token.
     *
     * @return A Single of TokenExchange.
     */
    fun refreshOIDCToken(): Single<TokenExchange>
}
