/*
 * A Dagger factory for the app's linear player view model. It stores one provider per constructor
 * argument and resolves every one of them each time an instance is requested. create builds the
 * factory from providers, get resolves the providers and delegates to newInstance, and newInstance
 * calls the constructor directly, so code already holding the nine objects can build the view
 * model without going through providers.
 */
package axis.android.sdk.app.player;

import android.content.Context;

import axis.android.sdk.chromecast.ChromecastHelper;
import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.EntitlementsService;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.analytics.AnalyticsActions;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.common.playback.PlayerContext;
import axis.android.sdk.navigation.api.PageModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Unscoped: each get() builds a new AppLinearPlayerViewModel, resolving the nine providers in
 * constructor order.
 */
public final class AppLinearPlayerViewModel_Factory implements Factory<AppLinearPlayerViewModel> {
  /**
   * Whichever Context the graph binds is passed through unchanged; nothing here narrows it to an
   * application or activity context.
   */
  private final Provider<Context> contextProvider;

  private final Provider<EntitlementsService> entitlementsServiceProvider;

  private final Provider<AccountModel> accountModelProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<PageModel> pageModelProvider;

  private final Provider<ContentActions> contentActionsProvider;

  private final Provider<AnalyticsActions> analyticsActionsProvider;

  private final Provider<PlayerContext> playerContextProvider;

  private final Provider<ChromecastHelper> chromecastHelperProvider;

  /**
   * Keeping the providers unresolved means building the factory creates none of the nine
   * dependencies.
   */
  public AppLinearPlayerViewModel_Factory(Provider<Context> contextProvider,
      Provider<EntitlementsService> entitlementsServiceProvider,
      Provider<AccountModel> accountModelProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<PageModel> pageModelProvider, Provider<ContentActions> contentActionsProvider,
      Provider<AnalyticsActions> analyticsActionsProvider,
      Provider<PlayerContext> playerContextProvider,
      Provider<ChromecastHelper> chromecastHelperProvider) {
    this.contextProvider = contextProvider;
    this.entitlementsServiceProvider = entitlementsServiceProvider;
    this.accountModelProvider = accountModelProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.pageModelProvider = pageModelProvider;
    this.contentActionsProvider = contentActionsProvider;
    this.analyticsActionsProvider = analyticsActionsProvider;
    this.playerContextProvider = playerContextProvider;
    this.chromecastHelperProvider = chromecastHelperProvider;
  }

  @Override
  public AppLinearPlayerViewModel get() {
    // Each provider is asked once per get(), in argument order from context to cast helper; if one
    // throws, the ones after it are never asked and no view model is built.
    return newInstance(contextProvider.get(), entitlementsServiceProvider.get(),
        accountModelProvider.get(), sessionManagerProvider.get(), pageModelProvider.get(),
        contentActionsProvider.get(), analyticsActionsProvider.get(), playerContextProvider.get(),
        chromecastHelperProvider.get());
  }

  /**
   * Same argument order as the constructor; it only stores the providers.
   */
  public static AppLinearPlayerViewModel_Factory create(Provider<Context> contextProvider,
      Provider<EntitlementsService> entitlementsServiceProvider,
      Provider<AccountModel> accountModelProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<PageModel> pageModelProvider, Provider<ContentActions> contentActionsProvider,
      Provider<AnalyticsActions> analyticsActionsProvider,
      Provider<PlayerContext> playerContextProvider,
      Provider<ChromecastHelper> chromecastHelperProvider) {
    return new AppLinearPlayerViewModel_Factory(contextProvider, entitlementsServiceProvider,
        accountModelProvider, sessionManagerProvider, pageModelProvider, contentActionsProvider,
        analyticsActionsProvider, playerContextProvider, chromecastHelperProvider);
  }

  /**
   * Builds the view model from ready objects without touching any provider, so calling it twice
   * with the same arguments gives two view models sharing those dependencies.
   */
  public static AppLinearPlayerViewModel newInstance(Context context,
      EntitlementsService entitlementsService, AccountModel accountModel,
      SessionManager sessionManager, PageModel pageModel, ContentActions contentActions,
      AnalyticsActions analyticsActions, PlayerContext playerContext,
      ChromecastHelper chromecastHelper) {
    // Arguments are passed in the same order the method receives them, which must match the view
    // model's constructor.
    return new AppLinearPlayerViewModel(context, entitlementsService, accountModel, sessionManager,
        pageModel, contentActions, analyticsActions, playerContext, chromecastHelper);
  }
}
