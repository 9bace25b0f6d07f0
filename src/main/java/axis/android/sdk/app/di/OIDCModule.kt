/*
 * Provides the OIDC repository client as a shared singleton and a new OIDCViewModel on each
 * request, both built over the same OIDCManager and OIDCRepository from the graph; the view model
 * also receives the client id and redirect held in the companion.
 */
package axis.android.sdk.app.di

import axis.android.sdk.app.BuildConfig
import axis.android.sdk.client.account.SessionManager
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.dr.tokenrefresh.OIDCRepoClientInterface
import axis.android.sdk.oidc.authentication.OIDCManager
import axis.android.sdk.oidc.authentication.OIDCViewModel
import axis.android.sdk.oidc.repository.OIDCRepoImpl
import axis.android.sdk.oidc.repository.OIDCRepository

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * OIDC sign-in of the app: its client id and the redirect that brings the browser back to it.
 */
@Module
class OIDCModule {

    @Provides
    @Singleton
    fun provideOIDCRepo(oidcManager: OIDCManager, repository: OIDCRepository): OIDCRepoClientInterface =
        OIDCRepoImpl(oidcManager, repository)

    /**
     * Unscoped, so each injection gets its own view model while the repository client stays
     * shared.
     */
    @Provides
    fun provideOIDCViewModel(
        contentActions: ContentActions,
        sessionManager: SessionManager,
        oidcManager: OIDCManager,
        oidcRepository: OIDCRepository
    ): OIDCViewModel = OIDCViewModel(contentActions, sessionManager, oidcManager, oidcRepository, CLIENT_ID, REDIRECT_URI)

    companion object {
        private const val CLIENT_ID = "tvapp"
        // The redirect's scheme is the build's application id, so it follows whatever package this
        // build is given.
        private const val REDIRECT_URI = BuildConfig.APPLICATION_ID + "://broadcaster.example/tvapp"
    }
}
