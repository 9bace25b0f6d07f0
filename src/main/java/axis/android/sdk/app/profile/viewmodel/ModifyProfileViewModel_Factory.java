/*
 * Supplies ModifyProfileViewModel instances to Dagger from three Providers. get() resolves each
 * provider at call time and passes the values to newInstance, which calls the view model's
 * constructor, so every call yields a new instance. create is the static way to build the factory
 * from the same providers.
 */
package axis.android.sdk.app.profile.viewmodel;

import axis.android.sdk.client.account.AccountContentHelper;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.common.network.ConnectivityModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyProfileViewModel_Factory implements Factory<ModifyProfileViewModel> {
  private final Provider<AccountContentHelper> accountContentHelperProvider;

  private final Provider<ContentActions> contentActionsProvider;

  private final Provider<ConnectivityModel> connectivityModelProvider;

  public ModifyProfileViewModel_Factory(
      Provider<AccountContentHelper> accountContentHelperProvider,
      Provider<ContentActions> contentActionsProvider,
      Provider<ConnectivityModel> connectivityModelProvider) {
    this.accountContentHelperProvider = accountContentHelperProvider;
    this.contentActionsProvider = contentActionsProvider;
    this.connectivityModelProvider = connectivityModelProvider;
  }

  @Override
  public ModifyProfileViewModel get() {
    // Argument order must match ModifyProfileViewModel's constructor: account helper, content
    // actions, then connectivity model.
    return newInstance(accountContentHelperProvider.get(), contentActionsProvider.get(), connectivityModelProvider.get());
  }

  public static ModifyProfileViewModel_Factory create(
      Provider<AccountContentHelper> accountContentHelperProvider,
      Provider<ContentActions> contentActionsProvider,
      Provider<ConnectivityModel> connectivityModelProvider) {
    return new ModifyProfileViewModel_Factory(accountContentHelperProvider, contentActionsProvider, connectivityModelProvider);
  }

  /**
   * Builds from resolved values and skips the providers; get() routes through here.
   */
  public static ModifyProfileViewModel newInstance(AccountContentHelper accountContentHelper,
      ContentActions contentActions, ConnectivityModel connectivityModel) {
    return new ModifyProfileViewModel(accountContentHelper, contentActions, connectivityModel);
  }
}
