/*
 * Dagger module that builds a SwitchProfileViewModel from three injected dependencies. The
 * provider method has no scope annotation, so each injection gets a new view model.
 */
package axis.android.sdk.app.profile.di

import axis.android.sdk.app.profile.viewmodel.SwitchProfileViewModel
import axis.android.sdk.client.account.AccountContentHelper
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.common.network.ConnectivityModel

import dagger.Module
import dagger.Provides

@Module
class ProfileModule {

    @Provides
    fun provideSwitchProfileViewModel(
        accountContentHelper: AccountContentHelper,
        contentActions: ContentActions,
        connectivityModel: ConnectivityModel
    ): SwitchProfileViewModel =
        SwitchProfileViewModel(accountContentHelper, contentActions, connectivityModel)
}
