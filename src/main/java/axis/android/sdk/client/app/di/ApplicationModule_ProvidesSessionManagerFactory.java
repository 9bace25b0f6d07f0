/*
 * Dagger Factory for the SessionManager: get() pulls a ConsentRepository from its provider at call
 * time, not at construction, then lets the module build the manager from it and the application.
 * The static create and providesSessionManager let a component make the factory, or call the
 * module directly with a repository it already holds.
 */
package axis.android.sdk.client.app.di;

import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.dr.consent.ConsentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesSessionManagerFactory implements Factory<SessionManager> {
  private final ApplicationModule module;

  private final Provider<ConsentRepository> consentRepositoryProvider;

  public ApplicationModule_ProvidesSessionManagerFactory(ApplicationModule module, Provider<ConsentRepository> consentRepositoryProvider) {
    this.module = module;
    this.consentRepositoryProvider = consentRepositoryProvider;
  }

  @Override
  public SessionManager get() {
    return providesSessionManager(module, consentRepositoryProvider.get());
  }

  public static ApplicationModule_ProvidesSessionManagerFactory create(ApplicationModule module, Provider<ConsentRepository> consentRepositoryProvider) {
    return new ApplicationModule_ProvidesSessionManagerFactory(module, consentRepositoryProvider);
  }

  public static SessionManager providesSessionManager(ApplicationModule instance, ConsentRepository consentRepository) {
    // A null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesSessionManager(consentRepository));
  }
}
