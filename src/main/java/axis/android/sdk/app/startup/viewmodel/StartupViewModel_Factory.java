/*
 * Builds StartupViewModel objects for Dagger from five providers: connectivity, content actions,
 * download actions, health check and OIDC repository. create and the constructor only store the
 * providers. get() resolves all five at call time and hands the results to newInstance, which
 * calls the view model's constructor with the arguments in that fixed order. No instance is cached
 * here, so each get() yields a new view model.
 */
package axis.android.sdk.app.startup.viewmodel;

import axis.android.sdk.app.downloads.DownloadActions;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.common.network.ConnectivityModel;
import axis.android.sdk.dr.shared.healtcheck.HealthCheckRepository;
import axis.android.sdk.oidc.repository.OIDCRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartupViewModel_Factory implements Factory<StartupViewModel> {
  private final Provider<ConnectivityModel> connectivityModelProvider;

  private final Provider<ContentActions> contentActionsProvider;

  private final Provider<DownloadActions> downloadActionsProvider;

  private final Provider<HealthCheckRepository> healthCheckRepositoryProvider;

  private final Provider<OIDCRepository> oidcRepositoryProvider;

  public StartupViewModel_Factory(Provider<ConnectivityModel> connectivityModelProvider,
      Provider<ContentActions> contentActionsProvider,
      Provider<DownloadActions> downloadActionsProvider,
      Provider<HealthCheckRepository> healthCheckRepositoryProvider,
      Provider<OIDCRepository> oidcRepositoryProvider) {
    this.connectivityModelProvider = connectivityModelProvider;
    this.contentActionsProvider = contentActionsProvider;
    this.downloadActionsProvider = downloadActionsProvider;
    this.healthCheckRepositoryProvider = healthCheckRepositoryProvider;
    this.oidcRepositoryProvider = oidcRepositoryProvider;
  }

  /**
   * Resolves the providers left to right, in constructor parameter order; if any get() throws, the
   * view model is never constructed.
   */
  @Override
  public StartupViewModel get() {
    return newInstance(connectivityModelProvider.get(), contentActionsProvider.get(), downloadActionsProvider.get(), healthCheckRepositoryProvider.get(), oidcRepositoryProvider.get());
  }

  /**
   * Returns a new wrapper on every call, unlike the zero-argument factories that share a single
   * instance.
   */
  public static StartupViewModel_Factory create(
      Provider<ConnectivityModel> connectivityModelProvider,
      Provider<ContentActions> contentActionsProvider,
      Provider<DownloadActions> downloadActionsProvider,
      Provider<HealthCheckRepository> healthCheckRepositoryProvider,
      Provider<OIDCRepository> oidcRepositoryProvider) {
    return new StartupViewModel_Factory(connectivityModelProvider, contentActionsProvider, downloadActionsProvider, healthCheckRepositoryProvider, oidcRepositoryProvider);
  }

  /**
   * Lets a caller that already holds the five dependencies build the view model without going
   * through any provider.
   */
  public static StartupViewModel newInstance(ConnectivityModel connectivityModel,
      ContentActions contentActions, DownloadActions downloadActions,
      HealthCheckRepository healthCheckRepository, OIDCRepository oidcRepository) {
    return new StartupViewModel(connectivityModel, contentActions, downloadActions, healthCheckRepository, oidcRepository);
  }
}
