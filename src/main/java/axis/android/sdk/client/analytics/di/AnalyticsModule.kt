/*
 * Dagger module that builds the analytics object graph, mostly as singletons of the component that
 * installs it. The module takes the analytics base URL and the session app payload at
 * construction. The URL is validated once, and together with the payload it goes only into
 * AnalyticsModel, which then feeds AnalyticsEventMapper alongside AnalyticsDataMapper. Account,
 * session, profile and application-context dependencies come from the wider graph, so the
 * singleton providers that ask for them share one instance of each. SegmentPropertiesMap is the
 * one unscoped binding.
 */
package axis.android.sdk.client.analytics.di

import android.content.Context

import axis.android.sdk.analytics.model.PayloadSessionApp
import axis.android.sdk.client.account.AccountContentHelper
import axis.android.sdk.client.account.AccountModel
import axis.android.sdk.client.account.SessionManager
import axis.android.sdk.client.account.profile.ProfileModel
import axis.android.sdk.client.analytics.AnalyticsModel
import axis.android.sdk.client.analytics.AnalyticsService
import axis.android.sdk.client.analytics.DRTVAnalytics
import axis.android.sdk.client.analytics.EnsightenDataLayer
import axis.android.sdk.client.analytics.FirebaseAnalyticsProvider
import axis.android.sdk.client.analytics.SegmentAnalytics
import axis.android.sdk.client.analytics.SegmentAnalyticsProvider
import axis.android.sdk.client.analytics.SegmentAnalyticsService
import axis.android.sdk.client.analytics.SegmentConsentPlugin
import axis.android.sdk.client.analytics.SegmentPropertiesMap
import axis.android.sdk.client.analytics.mappers.AnalyticsContextMapper
import axis.android.sdk.client.analytics.mappers.AnalyticsDataMapper
import axis.android.sdk.client.analytics.mappers.AnalyticsEventMapper
import axis.android.sdk.client.analytics.mappers.EventActions
import axis.android.sdk.client.base.network.util.NetworkUtils
import axis.android.sdk.client.config.ConfigModel
import axis.android.sdk.common.di.qualifiers.ForApplication
import axis.android.sdk.navigation.api.PageModel

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope

@Module
class AnalyticsModule(analyticsUrl: String, private val app: PayloadSessionApp) {

    /**
     * The constructor argument is shadowed by this property, so every provider sees only the
     * result of NetworkUtils.validateBaseUrl, computed once when the module object is created.
     */
    private val analyticsUrl: String = NetworkUtils.validateBaseUrl(analyticsUrl)

    /**
     * The constructor payload `app` and the validated URL reach the graph only through this model;
     * AnalyticsEventMapper depends on it below.
     */
    @Provides
    @Singleton
    fun provideAnalyticsModel(accountContentHelper: AccountContentHelper, pageModel: PageModel, sessionManager: SessionManager): AnalyticsModel =
        AnalyticsModel(app, accountContentHelper, pageModel, sessionManager, analyticsUrl)

    /**
     * Requires a CoroutineScope bound under the name "Default" elsewhere in the graph, or the
     * component fails to build.
     */
    @Provides
    @Singleton
    fun provideEnsightenDataLayer(@Named("Default") coroutineScope: CoroutineScope): EnsightenDataLayer = EnsightenDataLayer(coroutineScope)

    /**
     * The service gets the same singleton EnsightenDataLayer built above, so both share one data
     * layer.
     */
    @Provides
    @Singleton
    fun provideAnalyticsService(accountModel: AccountModel, @ForApplication context: Context, sessionManager: SessionManager, ensightenDataLayer: EnsightenDataLayer): AnalyticsService =
        AnalyticsService(accountModel, context, sessionManager, ensightenDataLayer)

    @Provides
    @Singleton
    fun provideAnalyticsDataMapper(analyticsContextMapper: AnalyticsContextMapper, configModel: ConfigModel): AnalyticsDataMapper =
        AnalyticsDataMapper(analyticsContextMapper, configModel)

    /**
     * Combines the singleton AnalyticsModel and AnalyticsDataMapper with an EventActions binding
     * that must come from outside this module.
     */
    @Provides
    @Singleton
    fun provideAnalyticsEventMapper(analyticsModel: AnalyticsModel, analyticsDataMapper: AnalyticsDataMapper, eventActions: EventActions): AnalyticsEventMapper =
        AnalyticsEventMapper(analyticsModel, analyticsDataMapper, eventActions)

    @Provides
    @Singleton
    fun provideFirebaseAnalyticsProvider(accountModel: AccountModel): FirebaseAnalyticsProvider {
        return FirebaseAnalyticsProvider(accountModel)
    }

    /**
     * Shares the single SegmentConsentPlugin instance with provideSegmentAnalytics, so consent
     * held by the plugin applies to both Segment entry points.
     */
    @Provides
    @Singleton
    fun provideSegmentAnalyticsProvider(@ForApplication context: Context, segmentConsentPlugin: SegmentConsentPlugin , segmentPropertiesMap: SegmentPropertiesMap, sessionManager: SessionManager): SegmentAnalyticsProvider {
        return SegmentAnalyticsProvider(context, segmentConsentPlugin,  sessionManager)
    }

    @Provides
    @Singleton
    fun provideDRTVAnalytics(accountModel: AccountModel): DRTVAnalytics = DRTVAnalytics(accountModel)

    @Provides
    @Singleton
    fun provideSegmentAnalytics(@ForApplication context: Context, segmentConsentPlugin: SegmentConsentPlugin): SegmentAnalytics =
        SegmentAnalytics(context, segmentConsentPlugin)

    @Provides
    @Singleton
    fun provideSegmentAnalyticsService(segmentAnalytics: SegmentAnalytics, sessionManager: SessionManager): SegmentAnalyticsService =
        SegmentAnalyticsService(segmentAnalytics, sessionManager)

    /**
     * Built from the same AccountModel singleton that the Firebase, DRTV and service providers
     * receive.
     */
    @Provides
    @Singleton
    fun provideSegmentConsentPlugin(accountModel: AccountModel): SegmentConsentPlugin {
        return SegmentConsentPlugin(accountModel)
    }

    /**
     * Not scoped, so every injection runs initialize again with the ProfileModel supplied at that
     * point, then returns the same shared object.
     */
    @Provides
    fun provideSegmentPropertiesMap(profileModel: ProfileModel): SegmentPropertiesMap {
        SegmentPropertiesMap.initialize(profileModel)
        return SegmentPropertiesMap
    }
}
