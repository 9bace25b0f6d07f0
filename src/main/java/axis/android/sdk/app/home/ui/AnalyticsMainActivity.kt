/*
 * Base activity that reports login and logout analytics through Ensighten and turns Firebase
 * dynamic links into page changes. Subclasses supply mainFragmentUI, whose selected tab position
 * is how the view model picks the current page for tracking. For login and logout events, that
 * page is converted into an analytics page model whose title and path go to the analytics service
 * with the page's item and list. sharedViewModel is lateinit and set by no code here, so it must
 * be assigned before trackFeaturedPageNavigation is called.
 */
package axis.android.sdk.app.home.ui

import axis.android.sdk.app.base.BaseAppActivity
import axis.android.sdk.app.home.viewmodel.MainActivitySharedViewModel
import axis.android.sdk.app.home.viewmodel.MainActivityViewModel
import axis.android.sdk.client.analytics.AnalyticsService
import axis.android.sdk.client.analytics.DRTVAnalyticsEvents
import axis.android.sdk.client.analytics.DRTVEventsPublisher
import axis.android.sdk.client.analytics.enums.AnalyticsEventAction
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.service.model.Page

import com.ensighten.Ensighten
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks

import java.text.MessageFormat

import javax.inject.Inject

abstract class AnalyticsMainActivity : BaseAppActivity() {

    abstract val mainFragmentUI: MainFragment

    @Inject
    lateinit var activityViewModel: MainActivityViewModel
    @Inject
    lateinit var ensightenService: AnalyticsService
    lateinit var sharedViewModel: MainActivitySharedViewModel

    fun trackFeaturedPageNavigation(page: Page?) {
        sharedViewModel.trackFeaturedPageNavigation(page, mainFragmentUI.getTabLayoutSelectedPosition())
    }

    fun bootStrapEnsighten() {
        Ensighten.bootstrap(this, "example-account", "example_app")
    }

    fun setEnsightenEnv() {
        ensightenService.setEnvironment("prod")
    }

    fun trackLoginEvent() {
        getCurrentPageForTracking()?.let { page ->
            activityViewModel.getAnalyticsPageModel(page).let {
                ensightenService.trackLoginLogoutEvent(AnalyticsEventAction.LOGIN_EVENT.eventAction, it.title, it.path, page.item, page.list)
            }
        }
    }

    fun trackLogoutEventObserver() {
        // The observer is bound to this activity's lifecycle. On each emission it sends the logout
        // event and calls handleSignOut only when a current page is found. The identity reset
        // event is published on every emission, even when no page is found.
        activityViewModel.trackLogoutLiveData.observe(this) {
            getCurrentPageForTracking()?.let { page ->
                activityViewModel.getAnalyticsPageModel(page).let {
                    ensightenService.trackLoginLogoutEvent(AnalyticsEventAction.LOGOUT_EVENT.eventAction, it.title, it.path, page.item, page.list)
                }
                activityViewModel.handleSignOut()
            }
            DRTVEventsPublisher.publish(DRTVAnalyticsEvents.Event("reset_user_identity"))
        }
    }

    fun setupFirebaseDeepLinking() {
        FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
                .addOnSuccessListener { pendingDynamicLinkData ->
                    pendingDynamicLinkData?.let { dynamicLink ->
                        val deepLink = dynamicLink.link
                        // A null link, or null pending data when no dynamic link came with the
                        // intent, leaves the current page unchanged.
                        deepLink?.let {
                            // Page path is built from the last two segments of the link
                            val segments = deepLink.pathSegments
                            // With fewer than two segments the lambda returns early, so no page
                            // change happens and nothing is logged.
                            if (segments.size < 2) return@let
                            val lastIndex = segments.size - 1
                            // Example: a link path /a/series/my-show has segments [a, series,
                            // my-show], so contentType is series, slug is my-show and url becomes
                            // /series/my-show.
                            val contentType = segments[lastIndex - 1]
                            val slug = segments[lastIndex]

                            val url = "/$contentType/$slug"

                            activityViewModel.changePage(url, false)
                            AxisLogger.instance().d(MessageFormat.format("opened from Firebase link: {0}", deepLink))
                        }
                    }
                }
                .addOnFailureListener { e -> AxisLogger.instance().e(MessageFormat.format("Dynamic link failure: {0}", e.message)) }
    }

    /**
     * Used by both login and logout tracking. A null result makes them skip the analytics call.
     */
    private fun getCurrentPageForTracking(): Page? = activityViewModel.getCurrentPageForTracking(mainFragmentUI.getTabLayoutSelectedPosition())
}
