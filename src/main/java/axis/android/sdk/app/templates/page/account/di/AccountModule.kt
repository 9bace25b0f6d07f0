/*
 * Dagger module that builds the account-page view models by passing the injected collaborators
 * straight into their constructors and doing nothing else. None of the provider methods carries a
 * scope annotation, so Dagger calls the method again for every injection request, and consumers do
 * not share an instance. ContentActions goes into all five view models. ConnectivityModel goes
 * only into the password, profile and PIN view models, and DownloadActions into the profile and
 * both download view models.
 */
package axis.android.sdk.app.templates.page.account.di

import axis.android.sdk.app.downloads.DownloadActions
import axis.android.sdk.app.downloads.viewmodel.MyDownloadsViewModel
import axis.android.sdk.app.templates.page.account.viewmodels.ChangePasswordViewModel
import axis.android.sdk.app.templates.page.account.viewmodels.DownloadSettingsViewModel
import axis.android.sdk.app.templates.page.account.viewmodels.ManagePinViewModel
import axis.android.sdk.app.templates.page.account.viewmodels.ManageProfileViewModel
import axis.android.sdk.client.account.AccountContentHelper
import axis.android.sdk.client.account.PinHelper
import axis.android.sdk.client.account.auth.AuthActions
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.common.network.ConnectivityModel
import axis.android.sdk.dr.util.FeaturesChecker

import dagger.Module
import dagger.Provides

@Module
class AccountModule {

    @Provides
    fun provideChangePasswordModule(
        contentActions: ContentActions,
        authActions: AuthActions,
        connectivityModel: ConnectivityModel
    ): ChangePasswordViewModel {
        // Arguments are positional, so their order must match the ChangePasswordViewModel
        // constructor's parameter order.
        return ChangePasswordViewModel(contentActions, authActions, connectivityModel)
    }

    /**
     * Any ManageProfileViewModel injection point, such as the profile screen's lateinit field, is
     * satisfied here with a fresh instance built from these six dependencies.
     */
    @Provides
    fun provideCreateProfileVmModule(
        contentActions: ContentActions,
        pinHelper: PinHelper,
        accountContentHelper: AccountContentHelper,
        connectivityModel: ConnectivityModel,
        downloadActions: DownloadActions,
        featuresChecker: FeaturesChecker
    ): ManageProfileViewModel {
        return ManageProfileViewModel(
            contentActions,
            pinHelper,
            accountContentHelper,
            connectivityModel,
            downloadActions,
            featuresChecker
        )
    }

    @Provides
    fun provideChangePinModule(
        accountContentHelper: AccountContentHelper,
        pinHelper: PinHelper,
        contentActions: ContentActions,
        connectivityModel: ConnectivityModel
    ): ManagePinViewModel {
        // The constructor takes AccountContentHelper first, which differs from the parameter order
        // of this method. Reordering the method parameters is harmless, but these arguments must
        // follow the constructor.
        return ManagePinViewModel(
            accountContentHelper,
            pinHelper,
            contentActions,
            connectivityModel
        )
    }

    /**
     * Both download view models receive the same two dependencies. Like the other providers, each
     * call returns a new instance.
     */
    @Provides
    fun provideDownloadSettingsModule(contentActions: ContentActions, downloadActions: DownloadActions): DownloadSettingsViewModel =
        DownloadSettingsViewModel(contentActions, downloadActions)

    @Provides
    fun provideMyDownloadsViewModel(contentActions: ContentActions, downloadActions: DownloadActions): MyDownloadsViewModel =
        MyDownloadsViewModel(contentActions, downloadActions)
}
