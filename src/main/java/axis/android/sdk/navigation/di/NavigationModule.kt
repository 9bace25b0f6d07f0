/*
 * Builds the navigation graph. ConfigModel feeds both PageModel and SiteMapLookup, and PageModel
 * also gets the PageReloadManager. PageNavigator and FragmentNavigator both receive that same
 * PageModel, so stack changes made through either one are seen by both.
 */
package axis.android.sdk.navigation.di

import axis.android.sdk.client.analytics.AnalyticsActions
import axis.android.sdk.client.config.ConfigModel
import axis.android.sdk.navigation.SiteMapLookup
import axis.android.sdk.navigation.api.FragmentNavigator
import axis.android.sdk.navigation.api.PageModel
import axis.android.sdk.navigation.api.PageNavigator
import axis.android.sdk.navigation.api.PageReloadManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * One page model, sitemap lookup, page navigator and fragment navigator for the whole app.
 */
@Module
class NavigationModule {

    @Provides
    @Singleton
    fun providePageModel(configModel: ConfigModel, pageReloadManager: PageReloadManager): PageModel =
        PageModel(configModel, pageReloadManager)

    @Provides
    @Singleton
    fun provideSiteMapLookup(configModel: ConfigModel): SiteMapLookup = SiteMapLookup(configModel)

    /**
     * Singleton scope makes Dagger call this once per component, so navigation and analytics
     * always work against one lookup and one page model.
     */
    @Provides
    @Singleton
    fun providePageNavigator(pageModel: PageModel, siteMapLookup: SiteMapLookup,
                             analyticsActions: AnalyticsActions): PageNavigator =
        PageNavigator(pageModel, siteMapLookup, analyticsActions)

    @Provides
    @Singleton
    fun provideFragmentNavigator(pageModel: PageModel): FragmentNavigator = FragmentNavigator(pageModel)
}
