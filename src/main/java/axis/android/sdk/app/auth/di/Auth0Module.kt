/*
 * Dagger module that builds an Auth0Helper from account, auth and session objects supplied by the
 * graph.
 */
package axis.android.sdk.app.auth.di

import axis.android.sdk.app.auth.Auth0Helper
import axis.android.sdk.client.account.AccountActions
import axis.android.sdk.client.account.SessionManager
import axis.android.sdk.client.account.auth.AuthActions

import dagger.Module
import dagger.Provides

@Module
class Auth0Module {

    /**
     * Unscoped, so each injection site gets a new helper.
     */
    @Provides
    fun provideAuth0Helper(
            accountActions: AccountActions,
            authActions: AuthActions,
            sessionManager: SessionManager
    ) = Auth0Helper(accountActions, authActions, sessionManager)
}
