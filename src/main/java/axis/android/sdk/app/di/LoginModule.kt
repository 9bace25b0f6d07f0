/*
 * Builds the login, registration, sign-out and navigation use cases as component-wide singletons.
 * All seven share the one FeatureFlagRepository binding. The four login and registration ones also
 * receive Auth0Helper, while sign-out and the two activity openers get the repository alone.
 */
package axis.android.sdk.app.di

import axis.android.sdk.app.auth.Auth0Helper
import axis.android.sdk.dr.featureflag.FeatureFlagRepository
import axis.android.sdk.dr.login.usecases.DoLoginUseCase
import axis.android.sdk.dr.login.usecases.DoSignOutUseCase
import axis.android.sdk.dr.login.usecases.HandleAfterLoginUseCase
import axis.android.sdk.dr.login.usecases.OpenLoginPageWithRedirectToAccountUseCase
import axis.android.sdk.dr.login.usecases.OpenRegisterPageUseCase
import axis.android.sdk.dr.login.usecases.OpenSignInActivityUseCase
import axis.android.sdk.dr.login.usecases.OpenStartUpActivityUseCase

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class LoginModule {

    @Provides
    @Singleton
    fun provideDoLoginUseCase(featureFlagRepository: FeatureFlagRepository, auth0Helper: Auth0Helper): DoLoginUseCase =
            DoLoginUseCase(featureFlagRepository, auth0Helper)

    @Provides
    @Singleton
    fun provideRegisterPageUseCase(featureFlagRepository: FeatureFlagRepository, auth0Helper: Auth0Helper): OpenRegisterPageUseCase =
            OpenRegisterPageUseCase(featureFlagRepository, auth0Helper)

    /**
     * Sign-out is built without Auth0Helper, so it receives only the flag repository.
     */
    @Provides
    @Singleton
    fun provideSignOutUseCase(featureFlagRepository: FeatureFlagRepository): DoSignOutUseCase =
            DoSignOutUseCase(featureFlagRepository)

    /**
     * The return type sits on its own line only for length; it is still this use case that the
     * graph binds.
     */
    @Provides
    @Singleton
    fun provideOpenLoginPageWithRedirectToAccount(featureFlagRepository: FeatureFlagRepository, auth0Helper: Auth0Helper):
            OpenLoginPageWithRedirectToAccountUseCase =
            OpenLoginPageWithRedirectToAccountUseCase(featureFlagRepository, auth0Helper)

    @Provides
    @Singleton
    fun provideOpenSignInActivityUseCase(featureFlagRepository: FeatureFlagRepository): OpenSignInActivityUseCase =
        OpenSignInActivityUseCase(featureFlagRepository)

    @Provides
    @Singleton
    fun provideOpenStartUpActivityUseCase(featureFlagRepository: FeatureFlagRepository): OpenStartUpActivityUseCase =
        OpenStartUpActivityUseCase(featureFlagRepository)

    @Provides
    @Singleton
    fun provideHandleAfterLoginUseCase(featureFlagRepository: FeatureFlagRepository, auth0Helper: Auth0Helper):
            HandleAfterLoginUseCase =
        HandleAfterLoginUseCase(featureFlagRepository, auth0Helper)
}
