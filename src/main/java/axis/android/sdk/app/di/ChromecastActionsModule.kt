/*
 * Supplies the app's cast-related implementations as shared instances. They are a media context
 * built from content, resume-point, chainplay, player-preference and analytics services, an
 * accessibility checker built from item and account actions, and a tokens provider backed by the
 * session manager. The Application given to the constructor is the only input that does not come
 * from the graph.
 */
package axis.android.sdk.app.di

import android.app.Application

import axis.android.sdk.app.chromecast.AppChromecastMediaContext
import axis.android.sdk.chromecast.ChromecastMediaContext
import axis.android.sdk.client.account.AccountActions
import axis.android.sdk.client.account.ChainplayService
import axis.android.sdk.client.account.ResumePointService
import axis.android.sdk.client.account.SessionManager
import axis.android.sdk.client.analytics.SegmentAnalyticsProvider
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.content.itementry.ItemActions
import axis.android.sdk.client.item.ItemDataHelper
import axis.android.sdk.dr.ChromecastTokensProvider
import axis.android.sdk.dr.chromecast.AppChromecastAccessibilityChecker
import axis.android.sdk.dr.chromecast.AppChromecastTokensProvider
import axis.android.sdk.dr.expandedcontrols.AccessibilityChecker
import axis.android.sdk.dr.shared.player.preferences.PlayerPreferencesManagerFactory

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Because the module takes a constructor argument, Dagger cannot create it by itself; whatever
 * builds the component has to be given an instance.
 */
@Module
class ChromecastActionsModule(private val application: Application) {

    @Provides
    @Singleton
    fun provideChromecastMediaContext(
        contentActions: ContentActions,
        resumePointService: ResumePointService,
        itemDataHelper: ItemDataHelper,
        chainplayService: ChainplayService,
        preferencesManagerFactory: PlayerPreferencesManagerFactory,
        segmentAnalyticsProvider: SegmentAnalyticsProvider
    ): ChromecastMediaContext =
        AppChromecastMediaContext(
            application,
            contentActions,
            resumePointService,
            itemDataHelper,
            chainplayService,
            preferencesManagerFactory,
            segmentAnalyticsProvider
        )

    /**
     * Binds the AccessibilityChecker interface, so any caller asking for that type receives this
     * one per-component instance.
     */
    @Provides
    @Singleton
    fun provideSubtitlesChecker(itemActions: ItemActions, accountActions: AccountActions): AccessibilityChecker =
        AppChromecastAccessibilityChecker(itemActions, accountActions)

    /**
     * Receives the graph's own SessionManager binding rather than creating a separate one.
     */
    @Provides
    @Singleton
    fun provideChromecastTokensProvider(sessionManager: SessionManager): ChromecastTokensProvider =
        AppChromecastTokensProvider(sessionManager)
}
