package axis.android.sdk.dr.consent.di;

import axis.android.sdk.dr.consent.ConsentRepository;
import axis.android.sdk.dr.consent.DataStoreManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ConsentModule_ProvidesConsentRepositoryFactory implements Factory<ConsentRepository> {
  private final ConsentModule module;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public ConsentModule_ProvidesConsentRepositoryFactory(ConsentModule module, Provider<CoroutineScope> coroutineScopeProvider, Provider<DataStoreManager> dataStoreManagerProvider) {
    this.module = module;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public ConsentRepository get() {
    return providesConsentRepository(module, coroutineScopeProvider.get(), dataStoreManagerProvider.get());
  }

  public static ConsentModule_ProvidesConsentRepositoryFactory create(ConsentModule module, Provider<CoroutineScope> coroutineScopeProvider, Provider<DataStoreManager> dataStoreManagerProvider) {
    return new ConsentModule_ProvidesConsentRepositoryFactory(module, coroutineScopeProvider, dataStoreManagerProvider);
  }

  public static ConsentRepository providesConsentRepository(ConsentModule instance, CoroutineScope coroutineScope, DataStoreManager dataStoreManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesConsentRepository(coroutineScope, dataStoreManager));
  }
}
