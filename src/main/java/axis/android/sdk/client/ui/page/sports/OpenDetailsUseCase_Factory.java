/*
 * Builds OpenDetailsUseCase for dependency injection through Dagger's Factory interface. It holds
 * one Provider per constructor argument and asks each for its value only when get runs. Every get
 * therefore makes a new use case from whatever the providers give at that moment.
 */
package axis.android.sdk.client.ui.page.sports;

import axis.android.sdk.client.account.EntitlementsService;
import axis.android.sdk.client.analytics.AnalyticsActions;
import axis.android.sdk.client.player.PlaybackHelper;
import axis.android.sdk.navigation.api.PageNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenDetailsUseCase_Factory implements Factory<OpenDetailsUseCase> {
  private final Provider<EntitlementsService> entitlementsServiceProvider;

  private final Provider<PlaybackHelper> playbackHelperProvider;

  private final Provider<PageNavigator> pageNavigatorProvider;

  private final Provider<AnalyticsActions> analyticsActionsProvider;

  public OpenDetailsUseCase_Factory(Provider<EntitlementsService> entitlementsServiceProvider, Provider<PlaybackHelper> playbackHelperProvider, Provider<PageNavigator> pageNavigatorProvider, Provider<AnalyticsActions> analyticsActionsProvider) {
    this.entitlementsServiceProvider = entitlementsServiceProvider;
    this.playbackHelperProvider = playbackHelperProvider;
    this.pageNavigatorProvider = pageNavigatorProvider;
    this.analyticsActionsProvider = analyticsActionsProvider;
  }

  @Override
  public OpenDetailsUseCase get() {
    // Dependencies are fetched in constructor order: entitlements, playback, navigation,
    // analytics.
    return newInstance(entitlementsServiceProvider.get(), playbackHelperProvider.get(), pageNavigatorProvider.get(), analyticsActionsProvider.get());
  }

  /**
   * Static entry point that wraps the four providers; no provider is called here.
   */
  public static OpenDetailsUseCase_Factory create(Provider<EntitlementsService> entitlementsServiceProvider, Provider<PlaybackHelper> playbackHelperProvider, Provider<PageNavigator> pageNavigatorProvider, Provider<AnalyticsActions> analyticsActionsProvider) {
    return new OpenDetailsUseCase_Factory(entitlementsServiceProvider, playbackHelperProvider, pageNavigatorProvider, analyticsActionsProvider);
  }

  /**
   * Builds the use case straight from ready dependencies, with no providers involved; get
   * delegates here.
   */
  public static OpenDetailsUseCase newInstance(EntitlementsService entitlementsService, PlaybackHelper playbackHelper, PageNavigator pageNavigator, AnalyticsActions analyticsActions) {
    return new OpenDetailsUseCase(entitlementsService, playbackHelper, pageNavigator, analyticsActions);
  }
}
