/*
 * Builds a ManageProfileViewModel for the dependency graph by resolving six collaborators from
 * their providers and passing them, with the AccountModule, to the module's
 * provideCreateProfileVmModule method. The constructor or the static create method captures the
 * module and providers once. Each get() call then pulls a value from every provider in a fixed
 * order and delegates to the static proxy, which rejects a null result from the module method.
 * Nothing is cached here, so whether get() hands out a shared or a fresh view model depends on the
 * providers and the module.
 */
package axis.android.sdk.app.templates.page.account.di;

import axis.android.sdk.app.downloads.DownloadActions;
import axis.android.sdk.app.templates.page.account.viewmodels.ManageProfileViewModel;
import axis.android.sdk.client.account.AccountContentHelper;
import axis.android.sdk.client.account.PinHelper;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.common.network.ConnectivityModel;
import axis.android.sdk.dr.util.FeaturesChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModule_ProvideCreateProfileVmModuleFactory implements Factory<ManageProfileViewModel> {
  /**
   * Module whose provideCreateProfileVmModule does the construction; kept so every get() can call
   * it again.
   */
  private final AccountModule module;

  /**
   * No provider is called until get() runs, and each is then called exactly once per get().
   */
  private final Provider<ContentActions> contentActionsProvider;

  private final Provider<PinHelper> pinHelperProvider;

  private final Provider<AccountContentHelper> accountContentHelperProvider;

  private final Provider<ConnectivityModel> connectivityModelProvider;

  private final Provider<DownloadActions> downloadActionsProvider;

  private final Provider<FeaturesChecker> featuresCheckerProvider;

  public AccountModule_ProvideCreateProfileVmModuleFactory(
      AccountModule module,
      Provider<ContentActions> contentActionsProvider,
      Provider<PinHelper> pinHelperProvider,
      Provider<AccountContentHelper> accountContentHelperProvider,
      Provider<ConnectivityModel> connectivityModelProvider,
      Provider<DownloadActions> downloadActionsProvider,
      Provider<FeaturesChecker> featuresCheckerProvider) {
    this.module = module;
    this.contentActionsProvider = contentActionsProvider;
    this.pinHelperProvider = pinHelperProvider;
    this.accountContentHelperProvider = accountContentHelperProvider;
    this.connectivityModelProvider = connectivityModelProvider;
    this.downloadActionsProvider = downloadActionsProvider;
    this.featuresCheckerProvider = featuresCheckerProvider;
  }

  @Override
  public ManageProfileViewModel get() {
    // Dereferences the providers in argument order, so a provider that throws stops construction
    // before any later provider runs.
    return provideCreateProfileVmModule(
        module,
        contentActionsProvider.get(),
        pinHelperProvider.get(),
        accountContentHelperProvider.get(),
        connectivityModelProvider.get(),
        downloadActionsProvider.get(),
        featuresCheckerProvider.get());
  }

  /**
   * Static equivalent of the constructor; it does not check the module or providers, so a null
   * only surfaces when get() runs.
   */
  public static AccountModule_ProvideCreateProfileVmModuleFactory create(
      AccountModule module,
      Provider<ContentActions> contentActionsProvider,
      Provider<PinHelper> pinHelperProvider,
      Provider<AccountContentHelper> accountContentHelperProvider,
      Provider<ConnectivityModel> connectivityModelProvider,
      Provider<DownloadActions> downloadActionsProvider,
      Provider<FeaturesChecker> featuresCheckerProvider) {
    return new AccountModule_ProvideCreateProfileVmModuleFactory(
        module,
        contentActionsProvider,
        pinHelperProvider,
        accountContentHelperProvider,
        connectivityModelProvider,
        downloadActionsProvider,
        featuresCheckerProvider);
  }

  /** Proxies {@link AccountModule#provideCreateProfileVmModule(ContentActions, PinHelper, AccountContentHelper, ConnectivityModel, DownloadActions, FeaturesChecker)}. */
  public static ManageProfileViewModel provideCreateProfileVmModule(
      AccountModule instance,
      ContentActions contentActions,
      PinHelper pinHelper,
      AccountContentHelper accountContentHelper,
      ConnectivityModel connectivityModel,
      DownloadActions downloadActions,
      FeaturesChecker featuresChecker) {
    // Throws NullPointerException if the module method returns null, so get() never hands out a
    // null view model.
    return Preconditions.checkNotNullFromProvides(
        instance.provideCreateProfileVmModule(
            contentActions,
            pinHelper,
            accountContentHelper,
            connectivityModel,
            downloadActions,
            featuresChecker));
  }
}
