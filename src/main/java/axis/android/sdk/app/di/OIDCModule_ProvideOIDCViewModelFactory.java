/*
 * Builds OIDCViewModel from four dependencies: ContentActions, SessionManager, OIDCManager and
 * OIDCRepository. They are handed in that order to OIDCModule.provideOIDCViewModel. The create
 * method captures the module and the four providers. Each get resolves every provider and routes
 * the values through the static method, which throws if the module returns null.
 */
package axis.android.sdk.app.di;

import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.oidc.authentication.OIDCManager;
import axis.android.sdk.oidc.authentication.OIDCViewModel;
import axis.android.sdk.oidc.repository.OIDCRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OIDCModule_ProvideOIDCViewModelFactory implements Factory<OIDCViewModel> {
  private final OIDCModule module;

  private final Provider<ContentActions> contentActionsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<OIDCManager> oidcManagerProvider;

  private final Provider<OIDCRepository> oidcRepositoryProvider;

  /**
   * The constructor only stores its arguments, and the providers are not touched until get runs.
   */
  public OIDCModule_ProvideOIDCViewModelFactory(OIDCModule module,
      Provider<ContentActions> contentActionsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<OIDCManager> oidcManagerProvider,
      Provider<OIDCRepository> oidcRepositoryProvider) {
    this.module = module;
    this.contentActionsProvider = contentActionsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.oidcManagerProvider = oidcManagerProvider;
    this.oidcRepositoryProvider = oidcRepositoryProvider;
  }

  @Override
  public OIDCViewModel get() {
    // The four providers are resolved left to right on every call. Because this class caches
    // nothing, each get asks the module for a new view model.
    return provideOIDCViewModel(module, contentActionsProvider.get(), sessionManagerProvider.get(), oidcManagerProvider.get(), oidcRepositoryProvider.get());
  }

  public static OIDCModule_ProvideOIDCViewModelFactory create(OIDCModule module,
      Provider<ContentActions> contentActionsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<OIDCManager> oidcManagerProvider,
      Provider<OIDCRepository> oidcRepositoryProvider) {
    return new OIDCModule_ProvideOIDCViewModelFactory(module, contentActionsProvider, sessionManagerProvider, oidcManagerProvider, oidcRepositoryProvider);
  }

  public static OIDCViewModel provideOIDCViewModel(OIDCModule instance,
      ContentActions contentActions, SessionManager sessionManager,
      OIDCManager oidcManager, OIDCRepository oidcRepository) {
    // checkNotNullFromProvides guarantees a non-null view model by throwing a NullPointerException
    // when the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideOIDCViewModel(contentActions, sessionManager, oidcManager, oidcRepository));
  }
}
