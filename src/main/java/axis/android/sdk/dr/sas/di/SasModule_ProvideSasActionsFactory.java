/*
 * Lets Dagger obtain SasActions by calling the module's provide method with a DrApiClient taken
 * from a provider. Callers either keep a factory from create() and call get(), or call the static
 * provideSasActions with both arguments.
 */
package axis.android.sdk.dr.sas.di;

import axis.android.sdk.dr.base.network.DrApiClient;
import axis.android.sdk.dr.sas.SasActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SasModule_ProvideSasActionsFactory implements Factory<SasActions> {
  private final SasModule module;

  private final Provider<DrApiClient> drApiClientProvider;

  public SasModule_ProvideSasActionsFactory(SasModule module, Provider<DrApiClient> drApiClientProvider) {
    this.module = module;
    this.drApiClientProvider = drApiClientProvider;
  }

  @Override
  public SasActions get() {
    // Resolves the client on each call, so every get() asks the module for a new SasActions.
    return provideSasActions(module, drApiClientProvider.get());
  }

  public static SasModule_ProvideSasActionsFactory create(SasModule module, Provider<DrApiClient> drApiClientProvider) {
    return new SasModule_ProvideSasActionsFactory(module, drApiClientProvider);
  }

  public static SasActions provideSasActions(SasModule instance, DrApiClient drApiClient) {
    // A null from the module raises an exception here instead of reaching the consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideSasActions(drApiClient));
  }
}
