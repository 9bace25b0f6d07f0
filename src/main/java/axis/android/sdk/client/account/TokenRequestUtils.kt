/*
 * Builds request bodies for the account service. The two getCatalogueToken overloads each make a
 * catalog-scoped token request, one from e-mail and password and one from an identity provider's
 * token. getAccountUpdateRequest wraps the playback rating guard. Each call returns a new
 * builder-chained model and keeps no state.
 */
package axis.android.sdk.client.account

import axis.android.sdk.service.model.AccountTokenRequest
import axis.android.sdk.service.model.AccountUpdateRequest
import axis.android.sdk.service.model.SingleSignOnRequest

/**
 * Builds the bodies of the token and account requests.
 */
object TokenRequestUtils {

    /**
     * E-mail and password sign-in for a catalog token.
     */
    @JvmStatic
    fun getCatalogueToken(email: String, password: String): AccountTokenRequest =
        AccountTokenRequest().email(email).password(password)
            .addScopesItem(AccountTokenRequest.ScopesEnum.CATALOG)

    /**
     * Single sign-on with the identity provider's token for a catalog token.
     */
    @JvmStatic
    fun getCatalogueToken(token: String, provider: SingleSignOnRequest.ProviderEnum, linkAccounts: Boolean): SingleSignOnRequest =
        SingleSignOnRequest().provider(provider).token(token).linkAccounts(linkAccounts)
            .addScopesItem(SingleSignOnRequest.ScopesEnum.CATALOG)

    /**
     * A null guard is passed through unchanged into the request.
     */
    @JvmStatic
    fun getAccountUpdateRequest(minRatingPlaybackGuard: String?): AccountUpdateRequest =
        AccountUpdateRequest().minRatingPlaybackGuard(minRatingPlaybackGuard)
}
