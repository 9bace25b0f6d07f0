/*
 * Builds MainActivityViewModel instances for Dagger by holding one javax.inject Provider for each
 * constructor dependency. The graph calls create (or the constructor) once with the sixteen
 * providers, then calls get whenever a view model is needed. get resolves every provider and hands
 * the results to newInstance, which calls the view model constructor. Nothing is cached here, so
 * each get call yields a new MainActivityViewModel. The dependency order is the same across the
 * fields, the constructor, create, get and newInstance, so adding or removing a dependency means
 * changing all five at the same position.
 */
package axis.android.sdk.app.home.viewmodel;

import axis.android.sdk.app.downloads.DownloadActions;
import axis.android.sdk.app.drawer.viewmodel.DrawerHelper;
import axis.android.sdk.client.account.ResumePointService;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.multilingual.LanguageHelper;
import axis.android.sdk.common.network.ConnectivityModel;
import axis.android.sdk.dr.consent.DataStoreManager;
import axis.android.sdk.dr.login.usecases.DoLoginUseCase;
import axis.android.sdk.dr.login.usecases.DoSignOutUseCase;
import axis.android.sdk.dr.login.usecases.HandleAfterLoginUseCase;
import axis.android.sdk.dr.login.usecases.OpenLoginPageWithRedirectToAccountUseCase;
import axis.android.sdk.dr.login.usecases.OpenRegisterPageUseCase;
import axis.android.sdk.dr.login.usecases.OpenSignInActivityUseCase;
import axis.android.sdk.dr.login.usecases.OpenStartUpActivityUseCase;
import axis.android.sdk.dr.shared.healtcheck.HealthCheckRepository;
import axis.android.sdk.oidc.repository.OIDCRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  /**
   * Each field keeps a Provider rather than a resolved value, so the dependency is only looked up
   * when get runs; whether repeated lookups return the same object depends on how that type is
   * bound in the graph, not on this class.
   */
  private final Provider<ContentActions> contentActionsProvider;

  private final Provider<DrawerHelper> drawerHelperProvider;

  private final Provider<ResumePointService> resumePointServiceProvider;

  private final Provider<HealthCheckRepository> healthCheckRepositoryProvider;

  private final Provider<DownloadActions> downloadActionsProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  private final Provider<ConnectivityModel> connectivityModelProvider;

  private final Provider<DoLoginUseCase> doLoginUseCaseProvider;

  private final Provider<OpenRegisterPageUseCase> openRegisterPageUseCaseProvider;

  private final Provider<DoSignOutUseCase> signOutUseCaseProvider;

  private final Provider<OpenLoginPageWithRedirectToAccountUseCase> openLoginPageWithRedirectToAccountUseCaseProvider;

  private final Provider<OpenStartUpActivityUseCase> openStartUpActivityUseCaseProvider;

  private final Provider<OpenSignInActivityUseCase> openSignInActivityUseCaseProvider;

  private final Provider<HandleAfterLoginUseCase> openHandleAfterLoginUseCaseProvider;

  private final Provider<OIDCRepository> oidcRepositoryProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  /**
   * Stores the providers without checking them; a null provider is only noticed later, when get
   * calls it and a NullPointerException is thrown.
   */
  public MainActivityViewModel_Factory(Provider<ContentActions> contentActionsProvider,
      Provider<DrawerHelper> drawerHelperProvider,
      Provider<ResumePointService> resumePointServiceProvider,
      Provider<HealthCheckRepository> healthCheckRepositoryProvider,
      Provider<DownloadActions> downloadActionsProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<ConnectivityModel> connectivityModelProvider,
      Provider<DoLoginUseCase> doLoginUseCaseProvider,
      Provider<OpenRegisterPageUseCase> openRegisterPageUseCaseProvider,
      Provider<DoSignOutUseCase> signOutUseCaseProvider,
      Provider<OpenLoginPageWithRedirectToAccountUseCase> openLoginPageWithRedirectToAccountUseCaseProvider,
      Provider<OpenStartUpActivityUseCase> openStartUpActivityUseCaseProvider,
      Provider<OpenSignInActivityUseCase> openSignInActivityUseCaseProvider,
      Provider<HandleAfterLoginUseCase> openHandleAfterLoginUseCaseProvider,
      Provider<OIDCRepository> oidcRepositoryProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    // Only assignments happen here; no provider is called, so building the factory does not force
    // any dependency to be created.
    this.contentActionsProvider = contentActionsProvider;
    this.drawerHelperProvider = drawerHelperProvider;
    this.resumePointServiceProvider = resumePointServiceProvider;
    this.healthCheckRepositoryProvider = healthCheckRepositoryProvider;
    this.downloadActionsProvider = downloadActionsProvider;
    this.languageHelperProvider = languageHelperProvider;
    this.connectivityModelProvider = connectivityModelProvider;
    this.doLoginUseCaseProvider = doLoginUseCaseProvider;
    this.openRegisterPageUseCaseProvider = openRegisterPageUseCaseProvider;
    this.signOutUseCaseProvider = signOutUseCaseProvider;
    this.openLoginPageWithRedirectToAccountUseCaseProvider = openLoginPageWithRedirectToAccountUseCaseProvider;
    this.openStartUpActivityUseCaseProvider = openStartUpActivityUseCaseProvider;
    this.openSignInActivityUseCaseProvider = openSignInActivityUseCaseProvider;
    this.openHandleAfterLoginUseCaseProvider = openHandleAfterLoginUseCaseProvider;
    this.oidcRepositoryProvider = oidcRepositoryProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  /**
   * Dagger's Factory extends Provider, so this factory can itself be passed wherever a Provider of
   * MainActivityViewModel is expected.
   */
  @Override
  public MainActivityViewModel get() {
    // Resolves the providers left to right in constructor order, once each per call; if any
    // provider throws, the exception propagates and no view model is built. signOutUseCaseProvider
    // supplies the DoSignOutUseCase argument and openHandleAfterLoginUseCaseProvider supplies the
    // HandleAfterLoginUseCase argument.
    return newInstance(contentActionsProvider.get(), drawerHelperProvider.get(), resumePointServiceProvider.get(), healthCheckRepositoryProvider.get(), downloadActionsProvider.get(), languageHelperProvider.get(), connectivityModelProvider.get(), doLoginUseCaseProvider.get(), openRegisterPageUseCaseProvider.get(), signOutUseCaseProvider.get(), openLoginPageWithRedirectToAccountUseCaseProvider.get(), openStartUpActivityUseCaseProvider.get(), openSignInActivityUseCaseProvider.get(), openHandleAfterLoginUseCaseProvider.get(), oidcRepositoryProvider.get(), dataStoreManagerProvider.get());
  }

  /**
   * Static entry point that only wraps the constructor; it takes the same sixteen providers in the
   * same order and does no validation or caching, so two calls return two independent factories.
   */
  public static MainActivityViewModel_Factory create(
      Provider<ContentActions> contentActionsProvider,
      Provider<DrawerHelper> drawerHelperProvider,
      Provider<ResumePointService> resumePointServiceProvider,
      Provider<HealthCheckRepository> healthCheckRepositoryProvider,
      Provider<DownloadActions> downloadActionsProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<ConnectivityModel> connectivityModelProvider,
      Provider<DoLoginUseCase> doLoginUseCaseProvider,
      Provider<OpenRegisterPageUseCase> openRegisterPageUseCaseProvider,
      Provider<DoSignOutUseCase> signOutUseCaseProvider,
      Provider<OpenLoginPageWithRedirectToAccountUseCase> openLoginPageWithRedirectToAccountUseCaseProvider,
      Provider<OpenStartUpActivityUseCase> openStartUpActivityUseCaseProvider,
      Provider<OpenSignInActivityUseCase> openSignInActivityUseCaseProvider,
      Provider<HandleAfterLoginUseCase> openHandleAfterLoginUseCaseProvider,
      Provider<OIDCRepository> oidcRepositoryProvider, Provider<DataStoreManager> dataStoreManagerProvider) {
    return new MainActivityViewModel_Factory(contentActionsProvider, drawerHelperProvider, resumePointServiceProvider, healthCheckRepositoryProvider, downloadActionsProvider, languageHelperProvider, connectivityModelProvider, doLoginUseCaseProvider, openRegisterPageUseCaseProvider, signOutUseCaseProvider, openLoginPageWithRedirectToAccountUseCaseProvider, openStartUpActivityUseCaseProvider, openSignInActivityUseCaseProvider, openHandleAfterLoginUseCaseProvider, oidcRepositoryProvider, dataStoreManagerProvider);
  }

  /**
   * Builds the view model from values that are already resolved, so a caller holding the
   * dependencies directly can skip the providers; get delegates here, so both paths run the same
   * constructor call.
   */
  public static MainActivityViewModel newInstance(ContentActions contentActions,
      DrawerHelper drawerHelper, ResumePointService resumePointService,
      HealthCheckRepository healthCheckRepository, DownloadActions downloadActions,
      LanguageHelper languageHelper, ConnectivityModel connectivityModel,
      DoLoginUseCase doLoginUseCase, OpenRegisterPageUseCase openRegisterPageUseCase,
      DoSignOutUseCase signOutUseCase,
      OpenLoginPageWithRedirectToAccountUseCase openLoginPageWithRedirectToAccountUseCase,
      OpenStartUpActivityUseCase openStartUpActivityUseCase,
      OpenSignInActivityUseCase openSignInActivityUseCase,
      HandleAfterLoginUseCase handleAfterLoginUseCase, OIDCRepository oidcRepository,
      DataStoreManager dataStoreManager) {
    // Every argument has a distinct type, so passing values in the wrong position fails to compile
    // rather than miswiring a dependency.
    return new MainActivityViewModel(contentActions, drawerHelper, resumePointService, healthCheckRepository, downloadActions, languageHelper, connectivityModel, doLoginUseCase, openRegisterPageUseCase, signOutUseCase, openLoginPageWithRedirectToAccountUseCase, openStartUpActivityUseCase, openSignInActivityUseCase, handleAfterLoginUseCase, oidcRepository, dataStoreManager);
  }
}
