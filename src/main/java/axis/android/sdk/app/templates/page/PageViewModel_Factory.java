/*
 * Builds PageViewModel instances through Dagger's Factory interface. It holds one Provider per
 * constructor argument, and each get() asks every provider for a value and passes the values, in
 * constructor order, to newInstance. create wraps three providers in a new factory, while
 * newInstance constructs a view model directly from ready values. Each call yields a new
 * PageViewModel, because nothing is cached here.
 */
package axis.android.sdk.app.templates.page;

import axis.android.sdk.client.analytics.AnalyticsService;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.ui.providers.ResourceProvider;

import com.ensighten.Ensighten;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PageViewModel_Factory implements Factory<PageViewModel> {
  private final Provider<ContentActions> contentActionsProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public PageViewModel_Factory(
      Provider<ContentActions> contentActionsProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.contentActionsProvider = contentActionsProvider;
    this.resourceProvider = resourceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public PageViewModel get() {
    Ensighten.evaluateEvent(this, "get", null);
    // The providers are queried on every call, so whether the arguments are shared depends on how
    // each Provider was bound.
    return newInstance(
        contentActionsProvider.get(), resourceProvider.get(), analyticsServiceProvider.get());
  }

  public static PageViewModel_Factory create(
      Provider<ContentActions> contentActionsProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    Ensighten.evaluateEvent(null, "axis.android.sdk.app.templates.page.PageViewModel_Factory", "create",
        new Object[] {contentActionsProvider, resourceProvider, analyticsServiceProvider});
    return new PageViewModel_Factory(
        contentActionsProvider, resourceProvider, analyticsServiceProvider);
  }

  /**
   * Static, so it can be called without a factory; it forwards the three arguments unchanged to
   * the constructor, whose init() sets PRE_POPULATE.
   */
  public static PageViewModel newInstance(
      ContentActions contentActions,
      ResourceProvider resourceProvider,
      AnalyticsService analyticsService) {
    Ensighten.evaluateEvent(null, "axis.android.sdk.app.templates.page.PageViewModel_Factory", "newInstance",
        new Object[] {contentActions, resourceProvider, analyticsService});
    return new PageViewModel(contentActions, resourceProvider, analyticsService);
  }
}
