/*
 * Builds ManageProfileViewModel objects as a Dagger Factory from six dependencies. The
 * dependencies are content actions, pin helper, account content helper, connectivity model,
 * download actions and a FeaturesChecker. The constructor keeps one provider for each. get()
 * resolves all six and passes them to newInstance, which runs the view model constructor. create
 * builds the factory statically. newInstance serves callers that already have the dependency
 * objects.
 */
package axis.android.sdk.app.templates.page.account.viewmodels;

import axis.android.sdk.app.downloads.DownloadActions;
import axis.android.sdk.client.account.AccountContentHelper;
import axis.android.sdk.client.account.PinHelper;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.common.network.ConnectivityModel;
import axis.android.sdk.dr.util.FeaturesChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManageProfileViewModel_Factory implements Factory<ManageProfileViewModel> {
  private final Provider<ContentActions> contentActionsProvider;

  private final Provider<PinHelper> pinHelperProvider;

  private final Provider<AccountContentHelper> accountContentHelperProvider;

  private final Provider<ConnectivityModel> connectivityModelProvider;

  private final Provider<DownloadActions> downloadActionsProvider;

  private final Provider<FeaturesChecker> featuresCheckerProvider;

  /**
   * Parameter order here must stay aligned with create, get and newInstance. Several of these
   * types also appear in the pin and password factories, but in a different order.
   */
  public ManageProfileViewModel_Factory(Provider<ContentActions> contentActionsProvider,
      Provider<PinHelper> pinHelperProvider,
      Provider<AccountContentHelper> accountContentHelperProvider,
      Provider<ConnectivityModel> connectivityModelProvider,
      Provider<DownloadActions> downloadActionsProvider,
      Provider<FeaturesChecker> featuresCheckerProvider) {
    this.contentActionsProvider = contentActionsProvider;
    this.pinHelperProvider = pinHelperProvider;
    this.accountContentHelperProvider = accountContentHelperProvider;
    this.connectivityModelProvider = connectivityModelProvider;
    this.downloadActionsProvider = downloadActionsProvider;
    this.featuresCheckerProvider = featuresCheckerProvider;
  }

  @Override
  public ManageProfileViewModel get() {
    // All six providers are resolved on each call, in constructor order: content actions, pin
    // helper, account helper, connectivity, downloads, then features checker. Each call yields a
    // new view model.
    return newInstance(contentActionsProvider.get(), pinHelperProvider.get(), accountContentHelperProvider.get(), connectivityModelProvider.get(), downloadActionsProvider.get(), featuresCheckerProvider.get());
  }

  public static ManageProfileViewModel_Factory create(
      Provider<ContentActions> contentActionsProvider, Provider<PinHelper> pinHelperProvider,
      Provider<AccountContentHelper> accountContentHelperProvider,
      Provider<ConnectivityModel> connectivityModelProvider,
      Provider<DownloadActions> downloadActionsProvider,
      Provider<FeaturesChecker> featuresCheckerProvider) {
    return new ManageProfileViewModel_Factory(contentActionsProvider, pinHelperProvider, accountContentHelperProvider, connectivityModelProvider, downloadActionsProvider, featuresCheckerProvider);
  }

  /**
   * Passes the six arguments to the view model constructor in the order received; because the
   * parameter types all differ, a reordering would be caught at compile time.
   */
  public static ManageProfileViewModel newInstance(ContentActions contentActions,
      PinHelper pinHelper, AccountContentHelper accountContentHelper,
      ConnectivityModel connectivityModel, DownloadActions downloadActions,
      FeaturesChecker featuresChecker) {
    return new ManageProfileViewModel(contentActions, pinHelper, accountContentHelper, connectivityModel, downloadActions, featuresChecker);
  }
}
