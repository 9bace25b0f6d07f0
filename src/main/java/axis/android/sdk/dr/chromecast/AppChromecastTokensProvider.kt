/*
 * Supplies catalog-scoped access tokens for Chromecast from the session manager, one for the user
 * account and one for the user profile. Both request the same scope and differ only in token type.
 */
package axis.android.sdk.dr.chromecast

import axis.android.sdk.client.account.SessionManager
import axis.android.sdk.client.account.auth.AccessTokenScope
import axis.android.sdk.dr.ChromecastTokensProvider
import axis.android.sdk.service.model.AccessToken
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppChromecastTokensProvider @Inject constructor(
    private val sessionManager: SessionManager
) : ChromecastTokensProvider {

    override fun getAccountToken(): AccessToken {
        return sessionManager.getAccessToken(
            AccessToken.TypeEnum.USERACCOUNT.toString(),
            AccessTokenScope.CATALOG.toString()
        )
    }

    override fun getProfileToken(): AccessToken {
        return sessionManager.getAccessToken(
            AccessToken.TypeEnum.USERPROFILE.toString(),
            AccessTokenScope.CATALOG.toString()
        )
    }
}
