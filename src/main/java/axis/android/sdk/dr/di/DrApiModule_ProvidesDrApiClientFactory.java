package axis.android.sdk.dr.di;

import axis.android.sdk.client.base.network.AxisHttpClient;
import axis.android.sdk.dr.base.network.DrApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DrApiModule_ProvidesDrApiClientFactory implements Factory<DrApiClient> {
  private final DrApiModule module;

  private final Provider<AxisHttpClient> axisHttpClientProvider;

  public DrApiModule_ProvidesDrApiClientFactory(DrApiModule module, Provider<AxisHttpClient> axisHttpClientProvider) {
    this.module = module;
    this.axisHttpClientProvider = axisHttpClientProvider;
  }

  @Override
  public DrApiClient get() {
    return providesDrApiClient(module, axisHttpClientProvider.get());
  }

  public static DrApiModule_ProvidesDrApiClientFactory create(DrApiModule module, Provider<AxisHttpClient> axisHttpClientProvider) {
    return new DrApiModule_ProvidesDrApiClientFactory(module, axisHttpClientProvider);
  }

  public static DrApiClient providesDrApiClient(DrApiModule instance, AxisHttpClient axisHttpClient) {
    return Preconditions.checkNotNull(instance.providesDrApiClient(axisHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
