/*
 * A Dagger Factory that asks AnalyticsModule for an AnalyticsDataMapper, giving it an
 * AnalyticsContextMapper and a ConfigModel taken from their providers.
 */
package axis.android.sdk.client.analytics.di;

import axis.android.sdk.client.analytics.mappers.AnalyticsContextMapper;
import axis.android.sdk.client.analytics.mappers.AnalyticsDataMapper;
import axis.android.sdk.client.config.ConfigModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideAnalyticsDataMapperFactory implements Factory<AnalyticsDataMapper> {
  private final AnalyticsModule module;

  private final Provider<AnalyticsContextMapper> analyticsContextMapperProvider;

  private final Provider<ConfigModel> configModelProvider;

  public AnalyticsModule_ProvideAnalyticsDataMapperFactory(AnalyticsModule module, Provider<AnalyticsContextMapper> analyticsContextMapperProvider, Provider<ConfigModel> configModelProvider) {
    this.module = module;
    this.analyticsContextMapperProvider = analyticsContextMapperProvider;
    this.configModelProvider = configModelProvider;
  }

  @Override
  public AnalyticsDataMapper get() {
    // Calls the module method again on every get, so each call can return a new mapper unless the
    // module reuses one.
    return provideAnalyticsDataMapper(module, analyticsContextMapperProvider.get(), configModelProvider.get());
  }

  /**
   * Keeps the module and the providers without calling any of them.
   */
  public static AnalyticsModule_ProvideAnalyticsDataMapperFactory create(AnalyticsModule module, Provider<AnalyticsContextMapper> analyticsContextMapperProvider, Provider<ConfigModel> configModelProvider) {
    return new AnalyticsModule_ProvideAnalyticsDataMapperFactory(module, analyticsContextMapperProvider, configModelProvider);
  }

  public static AnalyticsDataMapper provideAnalyticsDataMapper(AnalyticsModule instance, AnalyticsContextMapper analyticsContextMapper, ConfigModel configModel) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null mapper never reaches a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsDataMapper(analyticsContextMapper, configModel));
  }
}
