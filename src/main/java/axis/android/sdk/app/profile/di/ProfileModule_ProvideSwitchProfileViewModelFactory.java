/*
 * Obtains a SwitchProfileViewModel for Dagger from ProfileModule's provide method instead of a
 * constructor. get() resolves the three providers and passes their values, with the module, to the
 * static provideSwitchProfileViewModel, which calls the module method.
 * Preconditions.checkNotNullFromProvides turns a null result into an exception, so callers never
 * receive null from this factory.
 */
package axis.android.sdk.app.profile.di;

import axis.android.sdk.app.profile.viewmodel.SwitchProfileViewModel;
import axis.android.sdk.client.account.AccountContentHelper;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.common.network.ConnectivityModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileModule_ProvideSwitchProfileViewModelFactory implements Factory<SwitchProfileViewModel> {
  /**
   * Module instance whose provideSwitchProfileViewModel method does the actual construction; it is
   * held directly rather than through a Provider.
   */
  private final ProfileModule module;

  private final Provider<AccountContentHelper> accountContentHelperProvider;

  private final Provider<ContentActions> contentActionsProvider;

  private final Provider<ConnectivityModel> connectivityModelProvider;

  public ProfileModule_ProvideSwitchProfileViewModelFactory(ProfileModule module,
      Provider<AccountContentHelper> accountContentHelperProvider,
      Provider<ContentActions> contentActionsProvider,
      Provider<ConnectivityModel> connectivityModelProvider) {
    this.module = module;
    this.accountContentHelperProvider = accountContentHelperProvider;
    this.contentActionsProvider = contentActionsProvider;
    this.connectivityModelProvider = connectivityModelProvider;
  }

  @Override
  public SwitchProfileViewModel get() {
    // Fetches a fresh value from each provider on every call before delegating, so no view model
    // is cached here.
    return provideSwitchProfileViewModel(module, accountContentHelperProvider.get(), contentActionsProvider.get(), connectivityModelProvider.get());
  }

  public static ProfileModule_ProvideSwitchProfileViewModelFactory create(ProfileModule module,
      Provider<AccountContentHelper> accountContentHelperProvider,
      Provider<ContentActions> contentActionsProvider,
      Provider<ConnectivityModel> connectivityModelProvider) {
    return new ProfileModule_ProvideSwitchProfileViewModelFactory(module, accountContentHelperProvider, contentActionsProvider, connectivityModelProvider);
  }

  /**
   * Usable without a factory instance; throws if the module method returns null rather than
   * passing null on to the injection site.
   */
  public static SwitchProfileViewModel provideSwitchProfileViewModel(ProfileModule instance,
      AccountContentHelper accountContentHelper, ContentActions contentActions,
      ConnectivityModel connectivityModel) {
    return Preconditions.checkNotNullFromProvides(instance.provideSwitchProfileViewModel(accountContentHelper, contentActions, connectivityModel));
  }
}
