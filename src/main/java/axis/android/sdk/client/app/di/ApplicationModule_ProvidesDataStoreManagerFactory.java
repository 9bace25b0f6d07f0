/*
 * Dagger Factory for the DataStoreManager: each get() calls the module, which constructs a new
 * manager on the application, and rejects a null result.
 */
package axis.android.sdk.client.app.di;

import axis.android.sdk.dr.consent.DataStoreManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesDataStoreManagerFactory implements Factory<DataStoreManager> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesDataStoreManagerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public DataStoreManager get() {
    // Nothing is cached here; the @Singleton on the module method is not applied in this class.
    return providesDataStoreManager(module);
  }

  public static ApplicationModule_ProvidesDataStoreManagerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesDataStoreManagerFactory(module);
  }

  public static DataStoreManager providesDataStoreManager(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesDataStoreManager());
  }
}
