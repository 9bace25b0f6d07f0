/*
 * Dagger factory that builds a ScheduleInMemoryCache from a config model provider. Each get() asks
 * the provider for a config model and builds a new cache; create() makes a new factory on every
 * call.
 */
package axis.android.sdk.client.ui.pageentry.linear.schedule;

import axis.android.sdk.client.config.ConfigModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleInMemoryCache_Factory implements Factory<ScheduleInMemoryCache> {
  private final Provider<ConfigModel> configModelProvider;

  public ScheduleInMemoryCache_Factory(Provider<ConfigModel> configModelProvider) {
    this.configModelProvider = configModelProvider;
  }

  @Override
  public ScheduleInMemoryCache get() {
    return newInstance(configModelProvider.get());
  }

  public static ScheduleInMemoryCache_Factory create(Provider<ConfigModel> configModelProvider) {
    return new ScheduleInMemoryCache_Factory(configModelProvider);
  }

  /**
   * Builds the cache directly, for callers that already hold a config model.
   */
  public static ScheduleInMemoryCache newInstance(ConfigModel configModel) {
    return new ScheduleInMemoryCache(configModel);
  }
}
