/*
 * Supplies an OIDCRepoClientInterface by passing an OIDCManager and an OIDCRepository to
 * OIDCModule.provideOIDCRepo. The module method's return value is exposed only under the interface
 * type. The create method stores the module and both providers, and each get resolves them and
 * delegates to the static method, which refuses a null result.
 */
package axis.android.sdk.app.di;

import axis.android.sdk.dr.tokenrefresh.OIDCRepoClientInterface;
import axis.android.sdk.oidc.authentication.OIDCManager;
import axis.android.sdk.oidc.repository.OIDCRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OIDCModule_ProvideOIDCRepoFactory implements Factory<OIDCRepoClientInterface> {
  private final OIDCModule module;

  private final Provider<OIDCManager> oidcManagerProvider;

  private final Provider<OIDCRepository> oidcRepositoryProvider;

  public OIDCModule_ProvideOIDCRepoFactory(OIDCModule module,
      Provider<OIDCManager> oidcManagerProvider, Provider<OIDCRepository> oidcRepositoryProvider) {
    this.module = module;
    this.oidcManagerProvider = oidcManagerProvider;
    this.oidcRepositoryProvider = oidcRepositoryProvider;
  }

  @Override
  public OIDCRepoClientInterface get() {
    // The manager is resolved before the repository, and both are fetched anew on each call.
    return provideOIDCRepo(module, oidcManagerProvider.get(), oidcRepositoryProvider.get());
  }

  public static OIDCModule_ProvideOIDCRepoFactory create(OIDCModule module,
      Provider<OIDCManager> oidcManagerProvider, Provider<OIDCRepository> oidcRepositoryProvider) {
    return new OIDCModule_ProvideOIDCRepoFactory(module, oidcManagerProvider, oidcRepositoryProvider);
  }

  public static OIDCRepoClientInterface provideOIDCRepo(OIDCModule instance,
      OIDCManager oidcManager, OIDCRepository repository) {
    // A null returned by the module is turned into an exception here.
    return Preconditions.checkNotNullFromProvides(instance.provideOIDCRepo(oidcManager, repository));
  }
}
