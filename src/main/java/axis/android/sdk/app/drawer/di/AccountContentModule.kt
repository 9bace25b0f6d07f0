/*
 * Dagger module that supplies the account content view model by passing the injected
 * ContentActions and AccountContentHelper straight to its constructor.
 */
package axis.android.sdk.app.drawer.di

import axis.android.sdk.app.drawer.viewmodel.AccountContentViewModel
import axis.android.sdk.client.account.AccountContentHelper
import axis.android.sdk.client.content.ContentActions
import dagger.Module
import dagger.Provides

@Module
class AccountContentModule {

    @Provides
    fun provideAccountContentModel(contentActions: ContentActions,
                                   accountContentHelper: AccountContentHelper) = AccountContentViewModel(contentActions,
            accountContentHelper)
}
