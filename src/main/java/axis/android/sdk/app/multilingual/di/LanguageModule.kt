/*
 * Dagger module that builds LanguageHelper from config actions and the session manager. The
 * provider carries no scope annotation, so each injection gets a new instance.
 */
package axis.android.sdk.app.multilingual.di

import axis.android.sdk.app.multilingual.viewmodel.LanguageHelper
import axis.android.sdk.client.account.SessionManager
import axis.android.sdk.client.config.ConfigActions

import dagger.Module
import dagger.Provides

@Module
class LanguageModule {

    @Provides
    fun provideLanguageViewModel(configActions: ConfigActions, sessionManager: SessionManager) =
        LanguageHelper(configActions, sessionManager)

}
