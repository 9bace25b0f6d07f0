/*
 * Dagger Factory for ConfigActions. It holds one Provider for each of its seven dependencies, and
 * each get() call asks every provider for a value and passes them to the ConfigActions
 * constructor. The static create method wraps a set of providers in a factory. The static
 * newInstance method builds a ConfigActions directly from values that have already been resolved.
 */
package axis.android.sdk.client.config;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.analytics.AnalyticsActions;
import axis.android.sdk.client.base.network.ApiHandler;
import axis.android.sdk.client.mtribes.MtribesService;
import axis.android.sdk.dr.featureflag.FeatureFlagRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigActions_Factory implements Factory<ConfigActions> {
  /**
   * The seven provider fields are fixed at construction; whether their get() returns a shared or a
   * fresh object depends on how each binding is scoped.
   */
  private final Provider<ApiHandler> apiHandlerProvider;

  private final Provider<AccountModel> accountModelProvider;

  private final Provider<ConfigModel> configModelProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AnalyticsActions> analyticsActionsProvider;

  private final Provider<MtribesService> mtribesServiceProvider;

  private final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  public ConfigActions_Factory(Provider<ApiHandler> apiHandlerProvider,
      Provider<AccountModel> accountModelProvider, Provider<ConfigModel> configModelProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AnalyticsActions> analyticsActionsProvider,
      Provider<MtribesService> mtribesServiceProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    this.apiHandlerProvider = apiHandlerProvider;
    this.accountModelProvider = accountModelProvider;
    this.configModelProvider = configModelProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.analyticsActionsProvider = analyticsActionsProvider;
    this.mtribesServiceProvider = mtribesServiceProvider;
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
  }

  @Override
  public ConfigActions get() {
    // Each call builds a new ConfigActions, and the arguments follow the exact order of the
    // ConfigActions constructor's parameters.
    return newInstance(apiHandlerProvider.get(), accountModelProvider.get(), configModelProvider.get(), sessionManagerProvider.get(), analyticsActionsProvider.get(), mtribesServiceProvider.get(), featureFlagRepositoryProvider.get());
  }

  /**
   * Same as calling the constructor; the provider arguments must be given in the same order as the
   * fields.
   */
  public static ConfigActions_Factory create(
      Provider<ApiHandler> apiHandlerProvider, Provider<AccountModel> accountModelProvider,
      Provider<ConfigModel> configModelProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<AnalyticsActions> analyticsActionsProvider,
      Provider<MtribesService> mtribesServiceProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    return new ConfigActions_Factory(apiHandlerProvider, accountModelProvider, configModelProvider, sessionManagerProvider, analyticsActionsProvider, mtribesServiceProvider, featureFlagRepositoryProvider);
  }

  /**
   * Skips the providers entirely, so the caller must supply all seven dependencies already
   * resolved.
   */
  public static ConfigActions newInstance(ApiHandler apiHandler, AccountModel accountModel,
      ConfigModel configModel, SessionManager sessionManager, AnalyticsActions analyticsActions,
      MtribesService mtribesService, FeatureFlagRepository featureFlagRepository) {
    return new ConfigActions(apiHandler, accountModel, configModel, sessionManager, analyticsActions, mtribesService, featureFlagRepository);
  }
}
