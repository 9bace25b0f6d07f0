/*
 * Supplies ManagePinViewModel objects through Dagger's Factory interface. Four providers are
 * stored at construction: account content helper, pin helper, content actions and connectivity
 * model. get() resolves them and passes the values to newInstance, which runs the constructor.
 * create offers a static route to the factory. newInstance builds a view model directly from plain
 * dependencies.
 */
package axis.android.sdk.app.templates.page.account.viewmodels;

import axis.android.sdk.client.account.AccountContentHelper;
import axis.android.sdk.client.account.PinHelper;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.common.network.ConnectivityModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManagePinViewModel_Factory implements Factory<ManagePinViewModel> {
  /**
   * The account content helper comes first here and in the view model constructor, unlike
   * ManageProfileViewModel_Factory, where content actions lead; keep the orders matched when
   * editing.
   */
  private final Provider<AccountContentHelper> accountContentHelperProvider;

  private final Provider<PinHelper> pinHelperProvider;

  private final Provider<ContentActions> contentActionsProvider;

  private final Provider<ConnectivityModel> connectivityModelProvider;

  public ManagePinViewModel_Factory(Provider<AccountContentHelper> accountContentHelperProvider,
      Provider<PinHelper> pinHelperProvider, Provider<ContentActions> contentActionsProvider,
      Provider<ConnectivityModel> connectivityModelProvider) {
    this.accountContentHelperProvider = accountContentHelperProvider;
    this.pinHelperProvider = pinHelperProvider;
    this.contentActionsProvider = contentActionsProvider;
    this.connectivityModelProvider = connectivityModelProvider;
  }

  @Override
  public ManagePinViewModel get() {
    // Resolves all four providers on every call, in constructor order, and returns a newly
    // constructed view model each time.
    return newInstance(accountContentHelperProvider.get(), pinHelperProvider.get(), contentActionsProvider.get(), connectivityModelProvider.get());
  }

  public static ManagePinViewModel_Factory create(
      Provider<AccountContentHelper> accountContentHelperProvider,
      Provider<PinHelper> pinHelperProvider, Provider<ContentActions> contentActionsProvider,
      Provider<ConnectivityModel> connectivityModelProvider) {
    return new ManagePinViewModel_Factory(accountContentHelperProvider, pinHelperProvider, contentActionsProvider, connectivityModelProvider);
  }

  /**
   * Takes already resolved dependencies and calls the constructor with them in the same order,
   * with no checks in between.
   */
  public static ManagePinViewModel newInstance(AccountContentHelper accountContentHelper,
      PinHelper pinHelper, ContentActions contentActions, ConnectivityModel connectivityModel) {
    return new ManagePinViewModel(accountContentHelper, pinHelper, contentActions, connectivityModel);
  }
}
