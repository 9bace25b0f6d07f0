/*
 * Root Dagger graph for the app, scoped @Singleton, gathering the application, networking,
 * content, account, player, download, cast, navigation and bindings modules into one object graph.
 * It injects MainApplication through AndroidInjector. Through the activity, fragment and service
 * bindings modules it also lets those Android classes be injected as generated subcomponents. It
 * exposes a few action objects and the page navigator to callers that cannot use injection, and
 * fills the members of two objects created outside Dagger.
 */
package axis.android.sdk.app.di

import axis.android.sdk.app.MainApplication
import axis.android.sdk.app.auth.di.Auth0Module
import axis.android.sdk.app.downloads.di.DownloadModule
import axis.android.sdk.app.downloads.di.DownloadUiModule
import axis.android.sdk.app.drawer.di.AccountContentModule
import axis.android.sdk.app.drawer.di.DrawerModule
import axis.android.sdk.app.multilingual.di.LanguageModule
import axis.android.sdk.app.profile.di.ProfileModule
import axis.android.sdk.app.templates.page.AppPageToolbarExtensions
import axis.android.sdk.app.templates.page.bookmarks.di.BookmarksModule
import axis.android.sdk.app.templates.page.devices.di.DevicesModule
import axis.android.sdk.app.templates.page.di.PageEntryModule
import axis.android.sdk.app.templates.page.epg.di.EpgModule
import axis.android.sdk.app.templates.page.watchlist.di.WatchListModule
import axis.android.sdk.app.templates.pageentry.PageEntryFactory
import axis.android.sdk.client.account.AccountActions
import axis.android.sdk.client.account.di.AccountModule
import axis.android.sdk.client.analytics.AnalyticsActions
import axis.android.sdk.client.analytics.di.AnalyticsModule
import axis.android.sdk.client.app.di.ApplicationModule
import axis.android.sdk.client.app.di.ClientComponent
import axis.android.sdk.client.base.di.ApiModule
import axis.android.sdk.client.config.ConfigActions
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.content.di.ContentModule
import axis.android.sdk.client.item.di.ItemDataModule
import axis.android.sdk.client.page.di.ClientFragmentBindingsModule
import axis.android.sdk.client.page.di.PageModule
import axis.android.sdk.client.ui.di.ActivityModule
import axis.android.sdk.common.network.di.ConnectivityModule
import axis.android.sdk.downloads.di.ExoPlayerDownloadModule
import axis.android.sdk.dr.consent.di.ConsentModule
import axis.android.sdk.dr.di.CoroutinesScopesModule
import axis.android.sdk.dr.di.DrApiModule
import axis.android.sdk.dr.sas.di.SasModule
import axis.android.sdk.dr.shared.di.SharedApplicationViewModelModule
import axis.android.sdk.navigation.api.PageNavigator
import axis.android.sdk.navigation.di.NavigationModule
import axis.android.sdk.oidc.di.OIDCBaseModule

import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule

import javax.inject.Singleton

@Singleton
@Component(
        modules = arrayOf(
                AndroidSupportInjectionModule::class,
                ApplicationModule::class,
                PlayerModule::class,
                AccountContentModule::class,
                ActivityBindingsModule::class,
                ClientFragmentBindingsModule::class,
                FragmentBindingsModule::class,
                ServiceBindingsModule::class,
                PageEntryModule::class,
                ApplicationModule::class,
                ApiModule::class,
                PageModule::class,
                CoroutinesScopesModule::class,
                ConsentModule::class,
                AnalyticsModule::class,
                ContentModule::class,
                ActivityModule::class,
                ChromecastActionsModule::class,
                ConnectivityModule::class,
                DownloadModule::class,
                ExoPlayerDownloadModule::class,
                DownloadUiModule::class,
                ItemDataModule::class,
                EpgModule::class,
                DeviceModule::class,
                NavigationModule::class,
                SportsModule::class,
                MtribesModule::class,
                DrawerModule::class,
                LanguageModule::class,
                ProfileModule::class,
                Auth0Module::class,
                PageFactoryModule::class,
                AccountModule::class,
                BookmarksModule::class,
                DevicesModule::class,
                WatchListModule::class,
                SasModule::class,
                DrApiModule::class,
                OIDCBaseModule::class,
                OIDCModule::class,
                SharedApplicationViewModelModule::class
        )
)
interface MainComponent : AndroidInjector<MainApplication>, ClientComponent {
    // Provision methods: code holding the component can fetch these bindings directly, and a
    // scoped binding returns the same object on each call.
    fun getContentActions(): ContentActions
    fun getAccountActions(): AccountActions
    fun getConfigActions(): ConfigActions
    fun getAnalyticsActions(): AnalyticsActions
    fun getPageNavigator(): PageNavigator

    // Members-injection overloads for objects Dagger does not construct: the caller passes an
    // existing instance and its @Inject members are filled; the overload is picked by argument
    // type, so the two can share a name.
    fun inject(nativePageFactory: PageEntryFactory)
    fun inject(nativeAppPageToolbarExtensions: AppPageToolbarExtensions)
}
