/*
 * Provides the OIDC singletons: one AppAuth AuthorizationService that sends every network call
 * through LoopbackConnectionBuilder, and one OIDCDataStoreManager over the injected Context.
 */
package axis.android.sdk.oidc.di

import android.content.Context
import android.net.Uri
import axis.android.sdk.app.BuildConfig
import axis.android.sdk.oidc.authentication.LoopbackConnectionBuilder
import axis.android.sdk.oidc.storage.OIDCDataStoreManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthorizationService

@Module
class OIDCBaseModule {

    /**
     * The ID token's issuer must be https, except when this build talks to the local back end
     * (a loopback http URL), whose provider is http.
     */
    @Provides
    @Singleton
    fun provideAuthorizationService(context: Context): AuthorizationService =
        AuthorizationService(
            context,
            AppAuthConfiguration.Builder()
                .setConnectionBuilder(LoopbackConnectionBuilder)
                .setSkipIssuerHttpsCheck(LoopbackConnectionBuilder.isLoopbackHttp(Uri.parse(BuildConfig.BACKEND_URL)))
                .build()
        )

    /**
     * The binding is a singleton, so everything that injects it shares the same manager.
     */
    @Provides
    @Singleton
    fun provideDataStoreManager(context: Context): OIDCDataStoreManager = OIDCDataStoreManager(context)
}
