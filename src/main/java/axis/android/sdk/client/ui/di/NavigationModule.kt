/*
 * Builds the navigation manager from the page model and the analytics service.
 */
package axis.android.sdk.client.ui.di

import axis.android.sdk.client.analytics.AnalyticsService
import axis.android.sdk.client.page.PageModel
import axis.android.sdk.client.ui.NavigationManager
import dagger.Module
import dagger.Provides

/** Provides the fragment back stack helper of the page model. */
@Module
class NavigationModule {

    /**
     * Unscoped, so each injection gets a new NavigationManager.
     */
    @Provides
    fun provideNavigationManager(pageModel: PageModel, ensightenService: AnalyticsService): NavigationManager =
        NavigationManager(pageModel, ensightenService)
}
