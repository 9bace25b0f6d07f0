/*
 * Supplies FeatureFlagRepository to Dagger, resolving the ConfigModel from its provider on each
 * get(). create() wraps a provider, and the static newInstance builds a repository from a
 * ConfigModel directly.
 */
package axis.android.sdk.dr.featureflag;

import axis.android.sdk.client.config.ConfigModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureFlagRepository_Factory implements Factory<FeatureFlagRepository> {
  private final Provider<ConfigModel> configModelProvider;

  public FeatureFlagRepository_Factory(Provider<ConfigModel> configModelProvider) {
    this.configModelProvider = configModelProvider;
  }

  @Override
  public FeatureFlagRepository get() {
    // Builds a new repository on every call; nothing in this factory caches it.
    return newInstance(configModelProvider.get());
  }

  public static FeatureFlagRepository_Factory create(Provider<ConfigModel> configModelProvider) {
    return new FeatureFlagRepository_Factory(configModelProvider);
  }

  public static FeatureFlagRepository newInstance(ConfigModel configModel) {
    return new FeatureFlagRepository(configModel);
  }
}
