/*
 * Supplies a DownloadActions instance to Dagger by pulling nine dependencies from their providers
 * and passing them, along with the held DownloadModule, to that module's provideDownloadActions
 * method. The constructor and the static create method only store the module and the providers,
 * and nothing is resolved until get() runs. get() delegates to the static provideDownloadActions,
 * which makes the module call and rejects a null result through Dagger's Preconditions. That same
 * static path can also be used with ready-made arguments and no providers.
 */
package axis.android.sdk.app.downloads.di;

import android.content.Context;

import axis.android.sdk.app.downloads.DownloadActions;
import axis.android.sdk.app.downloads.DownloadProviderIdMapper;
import axis.android.sdk.client.account.AccountContentHelper;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.base.network.AxisHttpClient;
import axis.android.sdk.common.network.ConnectivityModel;
import axis.android.sdk.downloads.DownloadModel;
import axis.android.sdk.downloads.provider.exoplayer.ExoPlayerDownloadManagerProvider;
import axis.android.sdk.downloads.provider.exoplayer.RemainingStorageRule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DownloadModule_ProvideDownloadActionsFactory implements Factory<DownloadActions> {
  /**
   * The module whose provideDownloadActions method builds the result; every get() call goes
   * through this one instance.
   */
  private final DownloadModule module;

  /**
   * Each provider field is read once per get() call, in the order the module method's parameters
   * expect.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ExoPlayerDownloadManagerProvider> exoPlayerDownloadManagerProvider;

  private final Provider<DownloadModel> downloadModelProvider;

  private final Provider<AccountContentHelper> accountContentHelperProvider;

  private final Provider<DownloadProviderIdMapper> downloadProviderIdMapperProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ConnectivityModel> connectivityModelProvider;

  private final Provider<AxisHttpClient> httpClientProvider;

  private final Provider<RemainingStorageRule> remainingStorageRuleProvider;

  /**
   * Stores the references as given without reading any provider, so no dependency is asked for a
   * value until get() is called.
   */
  public DownloadModule_ProvideDownloadActionsFactory(
      DownloadModule module, Provider<Context> contextProvider,
      Provider<ExoPlayerDownloadManagerProvider> exoPlayerDownloadManagerProvider,
      Provider<DownloadModel> downloadModelProvider,
      Provider<AccountContentHelper> accountContentHelperProvider,
      Provider<DownloadProviderIdMapper> downloadProviderIdMapperProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ConnectivityModel> connectivityModelProvider,
      Provider<AxisHttpClient> httpClientProvider,
      Provider<RemainingStorageRule> remainingStorageRuleProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.exoPlayerDownloadManagerProvider = exoPlayerDownloadManagerProvider;
    this.downloadModelProvider = downloadModelProvider;
    this.accountContentHelperProvider = accountContentHelperProvider;
    this.downloadProviderIdMapperProvider = downloadProviderIdMapperProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.connectivityModelProvider = connectivityModelProvider;
    this.httpClientProvider = httpClientProvider;
    this.remainingStorageRuleProvider = remainingStorageRuleProvider;
  }

  @Override
  public DownloadActions get() {
    // Calls the providers in parameter order and hands the results straight to the static method;
    // whether two get() calls receive the same instances depends on how each provider is bound,
    // not on this class.
    return provideDownloadActions(
        module,
        contextProvider.get(),
        exoPlayerDownloadManagerProvider.get(),
        downloadModelProvider.get(),
        accountContentHelperProvider.get(),
        downloadProviderIdMapperProvider.get(),
        sessionManagerProvider.get(),
        connectivityModelProvider.get(),
        httpClientProvider.get(),
        remainingStorageRuleProvider.get());
  }

  /**
   * Equivalent to the constructor, so callers wiring the graph can use either.
   */
  public static DownloadModule_ProvideDownloadActionsFactory create(
      DownloadModule module, Provider<Context> contextProvider,
      Provider<ExoPlayerDownloadManagerProvider> exoPlayerDownloadManagerProvider,
      Provider<DownloadModel> downloadModelProvider,
      Provider<AccountContentHelper> accountContentHelperProvider,
      Provider<DownloadProviderIdMapper> downloadProviderIdMapperProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ConnectivityModel> connectivityModelProvider,
      Provider<AxisHttpClient> httpClientProvider,
      Provider<RemainingStorageRule> remainingStorageRuleProvider) {
    return new DownloadModule_ProvideDownloadActionsFactory(module, contextProvider,
        exoPlayerDownloadManagerProvider, downloadModelProvider, accountContentHelperProvider,
        downloadProviderIdMapperProvider, sessionManagerProvider, connectivityModelProvider,
        httpClientProvider, remainingStorageRuleProvider);
  }

  /**
   * Takes already-resolved dependencies, so DownloadActions can be built outside a provider chain.
   */
  public static DownloadActions provideDownloadActions(DownloadModule instance, Context context,
      ExoPlayerDownloadManagerProvider exoPlayerDownloadManager, DownloadModel downloadModel,
      AccountContentHelper accountContentHelper,
      DownloadProviderIdMapper downloadProviderIdMapper, SessionManager sessionManager,
      ConnectivityModel connectivityModel, AxisHttpClient httpClient,
      RemainingStorageRule remainingStorageRule) {
    // checkNotNullFromProvides returns the module's result unchanged, or throws a
    // NullPointerException if the module method returned null, so a null DownloadActions never
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadActions(context, exoPlayerDownloadManager, downloadModel, accountContentHelper, downloadProviderIdMapper, sessionManager, connectivityModel, httpClient, remainingStorageRule));
  }
}
