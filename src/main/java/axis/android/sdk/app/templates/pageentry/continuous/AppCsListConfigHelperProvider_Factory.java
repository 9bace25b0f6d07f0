/*
 * Lets Dagger create AppCsListConfigHelperProvider from a Provider<ConfigActions>. create wraps
 * the provider in a factory, get resolves it, and newInstance calls the constructor.
 */
package axis.android.sdk.app.templates.pageentry.continuous;

import axis.android.sdk.client.config.ConfigActions;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Each get() builds a new AppCsListConfigHelperProvider from the ConfigActions the
 * provider returns at that moment, so instances are not shared.
 */
public final class AppCsListConfigHelperProvider_Factory implements Factory<AppCsListConfigHelperProvider> {
  /**
   * Left unresolved until get(), so building the factory does not require a ConfigActions to exist
   * yet.
   */
  private final Provider<ConfigActions> configActionsProvider;

  public AppCsListConfigHelperProvider_Factory(Provider<ConfigActions> configActionsProvider) {
    this.configActionsProvider = configActionsProvider;
  }

  @Override
  public AppCsListConfigHelperProvider get() {
    return newInstance(configActionsProvider.get());
  }

  public static AppCsListConfigHelperProvider_Factory create(
      Provider<ConfigActions> configActionsProvider) {
    return new AppCsListConfigHelperProvider_Factory(configActionsProvider);
  }

  /**
   * Static path for callers that already hold a ConfigActions and need no provider.
   */
  public static AppCsListConfigHelperProvider newInstance(ConfigActions configActions) {
    return new AppCsListConfigHelperProvider(configActions);
  }
}
