/*
 * Adapts SearchModule.provideSearchViewModel into a Factory. It holds a module instance and six
 * Providers, and get() resolves one value from each and forwards them, with the module, to the
 * static provideSearchViewModel. That static method calls the module's method and rejects a null
 * result through Preconditions.checkNotNullFromProvides. SearchViewModel_Factory calls the
 * constructor directly; this route lets the SearchModule instance decide how the view model is
 * built.
 */
package axis.android.sdk.app.templates.page.search.di;

import android.content.Context;

import axis.android.sdk.app.templates.page.search.SearchViewModel;
import axis.android.sdk.client.account.profile.ProfileActions;
import axis.android.sdk.client.analytics.AnalyticsService;
import axis.android.sdk.client.config.ConfigActions;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.search.SearchActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvideSearchViewModelFactory implements Factory<SearchViewModel> {
  /**
   * The module whose provideSearchViewModel is invoked. That method is non-static, so a
   * SearchModule instance must be supplied at construction.
   */
  private final SearchModule module;

  private final Provider<SearchActions> searchActionsProvider;

  private final Provider<ContentActions> contentActionsProvider;

  private final Provider<ConfigActions> configActionsProvider;

  private final Provider<ProfileActions> profileActionsProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<Context> contextProvider;

  public SearchModule_ProvideSearchViewModelFactory(SearchModule module,
      Provider<SearchActions> searchActionsProvider, Provider<ContentActions> contentActionsProvider,
      Provider<ConfigActions> configActionsProvider,
      Provider<ProfileActions> profileActionsProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.searchActionsProvider = searchActionsProvider;
    this.contentActionsProvider = contentActionsProvider;
    this.configActionsProvider = configActionsProvider;
    this.profileActionsProvider = profileActionsProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Resolves all six Providers on every call, so a new view model is produced each time unless the
   * module hands back a shared one.
   */
  @Override
  public SearchViewModel get() {
    return provideSearchViewModel(module, searchActionsProvider.get(), contentActionsProvider.get(), configActionsProvider.get(), profileActionsProvider.get(), analyticsServiceProvider.get(), contextProvider.get());
  }

  public static SearchModule_ProvideSearchViewModelFactory create(SearchModule module,
      Provider<SearchActions> searchActionsProvider, Provider<ContentActions> contentActionsProvider,
      Provider<ConfigActions> configActionsProvider,
      Provider<ProfileActions> profileActionsProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<Context> contextProvider) {
    return new SearchModule_ProvideSearchViewModelFactory(module, searchActionsProvider, contentActionsProvider, configActionsProvider, profileActionsProvider, analyticsServiceProvider, contextProvider);
  }

  /**
   * A static entry that needs no Providers; callers pass the module explicitly as instance.
   */
  public static SearchViewModel provideSearchViewModel(SearchModule instance,
      SearchActions searchActions, ContentActions contentActions, ConfigActions configActions,
      ProfileActions profileActions, AnalyticsService analyticsReportManager, Context context) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of passing null on to the requester.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchViewModel(searchActions, contentActions, configActions, profileActions, analyticsReportManager, context));
  }
}
