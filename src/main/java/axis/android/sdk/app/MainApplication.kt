/*
 * Configures the app process at startup and builds the Dagger graph that supplies its services.
 * The Dagger base class calls applicationInjector during super.onCreate, which builds
 * mainComponent and fills the @Inject analytics and Nielsen fields. onCreate then sets up the ad
 * SDK, item data, the user agent and the Rx error handler, and subscribes the analytics providers.
 * A consent flag is kept in the envSession preferences, and foreground state is read from the
 * lifecycle observer.
 */
package axis.android.sdk.app

import androidx.lifecycle.ProcessLifecycleOwner

import axis.android.sdk.app.di.ChromecastActionsModule
import axis.android.sdk.app.di.DaggerMainComponent
import axis.android.sdk.app.di.MainComponent
import axis.android.sdk.app.di.PlayerModule
import axis.android.sdk.app.downloads.di.DownloadModule
import axis.android.sdk.app.home.ui.MainActivity
import axis.android.sdk.client.analytics.FirebaseAnalyticsProvider
import axis.android.sdk.client.analytics.SegmentAnalyticsProvider
import axis.android.sdk.client.analytics.di.AnalyticsModule
import axis.android.sdk.client.app.AxisApplication
import axis.android.sdk.client.app.di.ApplicationModule
import axis.android.sdk.client.app.di.ClientComponent
import axis.android.sdk.client.base.di.ApiModule
import axis.android.sdk.client.item.di.ItemDataModule
import axis.android.sdk.client.util.DeviceUtils
import axis.android.sdk.client.util.EnvironmentUtils
import axis.android.sdk.client.util.ItemDataUtils
import axis.android.sdk.client.util.log.TimberLog
import axis.android.sdk.common.joda.TimeZoneChangedReceiver
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.log.DefaultLoggerInstance
import axis.android.sdk.common.network.di.ConnectivityModule
import axis.android.sdk.common.util.UserAgentUtils
import axis.android.sdk.downloads.di.ExoPlayerDownloadModule
import axis.android.sdk.downloads.provider.exoplayer.NotificationStyling
import axis.android.sdk.dr.shared.nielsen.LiveNielsenTracker
import axis.android.sdk.uicomponents.UiUtils

import com.smartadserver.android.library.util.SASConfiguration

import dagger.android.AndroidInjector
import dagger.android.support.DaggerApplication

import io.reactivex.plugins.RxJavaPlugins

import javax.inject.Inject

/**
 * Application class for the Axis client.
 */
open class MainApplication : AxisApplication() {

    companion object {
        /**
         * Preference key under which updateConsent and getConsent store the consent flag.
         */
        private const val ARG_CONSENT = "consent"
        private const val PRODUCTION_FLAVOUR = "prod"
        private const val QA_PRODUCT_FLAVOUR = "alpha"

        fun isQaBuild(): Boolean {
            return false
        }
    }

    @Inject
    lateinit var firebaseAnalyticsProvider: FirebaseAnalyticsProvider

    @Inject
    lateinit var segmentAnalyticsProvider: SegmentAnalyticsProvider

    @Inject
    lateinit var liveNielsenTracker: LiveNielsenTracker

    override fun onCreate() {
        // Must run first: the DaggerApplication base builds the injector here via
        // applicationInjector, so the @Inject fields used further down are only set after this
        // call.
        super.onCreate()

        SASConfiguration.getSharedInstance().configure(this, 3310, "https://www14.smartadserver.com")

        // Passes the resolved strings, while ItemDataModule gets the same resources as ids, so the
        // two stay in step only if both are edited together.
        ItemDataUtils.init(
                this,
                resources.getString(R.string.season_episode_descriptor_playback),
                resources.getString(R.string.season_episode_descriptor_end_board),
                R.dimen.downloads_tile_width)

        val type = if (UiUtils.isTablet(this))
            UserAgentUtils.DeviceType.TABLET
        else
            UserAgentUtils.DeviceType.PHONE

        // The same version literal is also hard-coded in getAppVersionName and in the analytics
        // app info.
        UserAgentUtils.initialiseBuildInformation("4.21.0", packageName, type)

        TimeZoneChangedReceiver.install(this)

        // Routes errors RxJava cannot deliver to a subscriber to the logger, instead of the
        // default handler, which rethrows them on the current thread.
        RxJavaPlugins.setErrorHandler { throwable ->
            AxisLogger.instance().e("Error RX", throwable)
        }

        val lifecycle = ProcessLifecycleOwner.get().lifecycle
        // The !! throws a NullPointerException if the inherited observer is still null at this
        // point.
        lifecycle.addObserver(appLifecycleObserver!!)
        firebaseAnalyticsProvider.subscribe()
        segmentAnalyticsProvider.subscribe()
    }

    override fun setupEnvironment() {
        EnvironmentUtils.registerDeviceType(if (UiUtils.isTablet(applicationContext)) "tablet_android" else "phone_android")

        // The second argument is true for every build type except "release", compared ignoring
        // case, so "debug" gives true and "Release" gives false.
        AxisLogger.initialise(
                DefaultLoggerInstance(TimberLog()),
                !BuildConfig.BUILD_TYPE.equals("release", ignoreCase = true)
        )
    }

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        // Both the API and CDN addresses are picked from the BuildConfig lists with the "prod"
        // flavour key. The analytics module gets the same API address.
        mainComponent = DaggerMainComponent.builder()
                .applicationModule(ApplicationModule(this))
                .apiModule(
                        ApiModule(
                                getEnvironmentUrl(PRODUCTION_FLAVOUR, BuildConfig.API_URLS),
                                getEnvironmentUrl(PRODUCTION_FLAVOUR, BuildConfig.CDN_URLS)))
                .connectivityModule(
                        ConnectivityModule(this))
                .analyticsModule(
                        AnalyticsModule(BuildConfig.BACKEND_URL + "/analytics/", getAnalyticsAppInfo("4.21.0", 421100, getEnvironmentUrl(PRODUCTION_FLAVOUR, BuildConfig.API_URLS))))
                .playerModule(PlayerModule(DeviceUtils.getDeviceName(this), DeviceUtils.getDeviceID(this)))
                .chromecastActionsModule(ChromecastActionsModule(this))
                .downloadModule(DownloadModule(
                        NotificationStyling(R.mipmap.ic_launcher,
                                R.drawable.ic_notification,
                                R.color.primary),
                        MainActivity::class.java))
                .exoPlayerDownloadModule(ExoPlayerDownloadModule(UserAgentUtils.userAgent))
                .itemDataModule(ItemDataModule(
                        this,
                        R.dimen.downloads_tile_width,
                        R.string.season_episode_descriptor_playback,
                        R.string.season_episode_descriptor_end_board)
                )
                .build()

        // Injecting the application itself is what assigns the analytics providers and Nielsen
        // tracker before onCreate continues.
        mainComponent.inject(this)
        return mainComponent
    }

    override fun getDeviceType() = if (UiUtils.isTablet(applicationContext)) "tablet_android" else "phone_android"

    override fun getDistributor() = "primary"

    override fun getAppVersionName() = "4.21.0"

    override fun getComponent(): ClientComponent {
        return mainComponent
    }

    /**
     * Assigned only in applicationInjector; reading it earlier, for example through getComponent,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mainComponent: MainComponent
        private set

    fun updateConsent() {
        // Only ever writes true, and commit writes synchronously on the calling thread.
        envSession.edit().apply {
            putBoolean(ARG_CONSENT, true)
            commit()
        }
    }

    fun getConsent(): Boolean {
        // Returns false until updateConsent has stored the key.
        return envSession.getBoolean(ARG_CONSENT, false)
    }

    val isAppForeground: Boolean
        get() = appLifecycleObserver!!.isAppForeground
}
