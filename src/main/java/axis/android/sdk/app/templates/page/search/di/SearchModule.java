/*
 * Supplies a SearchViewModel binding to the dependency graph by passing six values the graph
 * resolves to the SearchViewModel constructor.
 */
package axis.android.sdk.app.templates.page.search.di;

import android.content.Context;

import axis.android.sdk.app.templates.page.search.SearchViewModel;
import axis.android.sdk.client.account.profile.ProfileActions;
import axis.android.sdk.client.analytics.AnalyticsService;
import axis.android.sdk.client.config.ConfigActions;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.search.SearchActions;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchModule {

    /**
     * Carries no scope annotation, so each request routed through this method creates a new
     * instance. Arguments are passed positionally, so their order must match the SearchViewModel
     * constructor.
     */
    @Provides
    SearchViewModel provideSearchViewModel(SearchActions searchActions, ContentActions contentActions,
                                           ConfigActions configActions, ProfileActions profileActions,
                                           AnalyticsService analyticsReportManager, Context context) {
        return new SearchViewModel(searchActions, contentActions, configActions, profileActions, analyticsReportManager, context);
    }

}
