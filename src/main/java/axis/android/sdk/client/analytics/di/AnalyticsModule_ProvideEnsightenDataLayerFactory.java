/*
 * Supplies an EnsightenDataLayer to Dagger from AnalyticsModule, handing the module the
 * CoroutineScope taken from its provider. create stores both, and get() resolves the scope on each
 * call and delegates to the static provideEnsightenDataLayer.
 */
package axis.android.sdk.client.analytics.di;

import axis.android.sdk.client.analytics.EnsightenDataLayer;
import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideEnsightenDataLayerFactory implements Factory<EnsightenDataLayer> {
  private final AnalyticsModule module;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public AnalyticsModule_ProvideEnsightenDataLayerFactory(AnalyticsModule module, Provider<CoroutineScope> coroutineScopeProvider) {
    this.module = module;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public EnsightenDataLayer get() {
    return provideEnsightenDataLayer(module, coroutineScopeProvider.get());
  }

  public static AnalyticsModule_ProvideEnsightenDataLayerFactory create(AnalyticsModule module, Provider<CoroutineScope> coroutineScopeProvider) {
    return new AnalyticsModule_ProvideEnsightenDataLayerFactory(module, coroutineScopeProvider);
  }

  public static EnsightenDataLayer provideEnsightenDataLayer(AnalyticsModule instance, CoroutineScope coroutineScope) {
    // The module's result is null-checked, so a missing data layer fails here with an exception
    // rather than later in the code that uses it.
    return Preconditions.checkNotNullFromProvides(instance.provideEnsightenDataLayer(coroutineScope));
  }
}
