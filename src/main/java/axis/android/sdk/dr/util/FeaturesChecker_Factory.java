/*
 * Supplies FeaturesChecker objects from a ConfigActions provider, which is resolved again on every
 * get().
 */
package axis.android.sdk.dr.util;

import axis.android.sdk.client.config.ConfigActions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeaturesChecker_Factory implements Factory<FeaturesChecker> {
  /**
   * Not resolved when the factory is built; only get() reads it.
   */
  private final Provider<ConfigActions> configActionsProvider;

  public FeaturesChecker_Factory(Provider<ConfigActions> configActionsProvider) {
    this.configActionsProvider = configActionsProvider;
  }

  @Override
  public FeaturesChecker get() {
    return newInstance(configActionsProvider.get());
  }

  /**
   * create only stores the provider. newInstance builds a checker from a ConfigActions that is
   * already resolved.
   */
  public static FeaturesChecker_Factory create(Provider<ConfigActions> configActionsProvider) {
    return new FeaturesChecker_Factory(configActionsProvider);
  }

  public static FeaturesChecker newInstance(ConfigActions configActions) {
    return new FeaturesChecker(configActions);
  }
}
