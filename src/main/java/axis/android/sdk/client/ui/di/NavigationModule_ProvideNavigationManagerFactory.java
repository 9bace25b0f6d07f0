/*
 * Builds NavigationManager instances for Dagger by passing the module the current PageModel and
 * AnalyticsService taken from their providers. get() asks both providers again on each call. The
 * static provideNavigationManager lets callers pass the dependencies directly.
 */
package axis.android.sdk.client.ui.di;

import axis.android.sdk.client.analytics.AnalyticsService;
import axis.android.sdk.client.page.PageModel;
import axis.android.sdk.client.ui.NavigationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationModule_ProvideNavigationManagerFactory
    implements Factory<NavigationManager> {
  private final NavigationModule module;

  private final Provider<PageModel> pageModelProvider;

  private final Provider<AnalyticsService> ensightenServiceProvider;

  public NavigationModule_ProvideNavigationManagerFactory(
      NavigationModule module,
      Provider<PageModel> pageModelProvider,
      Provider<AnalyticsService> ensightenServiceProvider) {
    this.module = module;
    this.pageModelProvider = pageModelProvider;
    this.ensightenServiceProvider = ensightenServiceProvider;
  }

  /**
   * This class keeps no instance, so any reuse of one NavigationManager comes from the module or
   * the providers.
   */
  @Override
  public NavigationManager get() {
    return provideNavigationManager(
        module, pageModelProvider.get(), ensightenServiceProvider.get());
  }

  public static NavigationModule_ProvideNavigationManagerFactory create(
      NavigationModule module,
      Provider<PageModel> pageModelProvider,
      Provider<AnalyticsService> ensightenServiceProvider) {
    return new NavigationModule_ProvideNavigationManagerFactory(
        module, pageModelProvider, ensightenServiceProvider);
  }

  public static NavigationManager provideNavigationManager(
      NavigationModule instance, PageModel pageModel, AnalyticsService ensightenService) {
    return Preconditions.checkNotNull(
        instance.provideNavigationManager(pageModel, ensightenService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
