/*
 * Adapts the shared sports detail page view model for this app. The constructor passes every
 * injected dependency straight to SportsDetailPageVm, which holds all page loading and list
 * behaviour. Only two actions are replaced here: sharing the page, and reacting when the user
 * lacks a subscription.
 */
package axis.android.sdk.app.templates.page.sports

import android.content.Context
import androidx.core.util.Pair
import axis.android.sdk.app.R
import axis.android.sdk.app.util.ActivityUtils
import axis.android.sdk.client.account.EntitlementsService
import axis.android.sdk.client.account.profile.ProfileModel
import axis.android.sdk.client.analytics.AnalyticsService
import axis.android.sdk.client.base.largelist.LargeListAdapterFactory
import axis.android.sdk.client.base.largelist.entrymapping.LargeListMapper
import axis.android.sdk.client.base.largelist.entrymapping.analytics.LargeListTrackingHelperFactory
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.player.PlaybackHelper
import axis.android.sdk.client.rx.RxEventBus
import axis.android.sdk.client.ui.page.sports.OpenDetailsUseCase
import axis.android.sdk.client.ui.page.sports.SportsDetailPageVm
import axis.android.sdk.client.ui.providers.ResourceProvider
import axis.android.sdk.common.device.DeviceContext
import axis.android.sdk.common.network.ConnectivityModel
import javax.inject.Inject

class AppSportsDetailPageVm @Inject constructor(
        contentActions: ContentActions,
        resourceProvider: ResourceProvider,
        connectivityModel: ConnectivityModel,
        analyticsService: AnalyticsService,
        deviceContext: DeviceContext,
        listMapper: LargeListMapper,
        largeListAdapterFactory: LargeListAdapterFactory,
        trackingHelperFactory: LargeListTrackingHelperFactory,
        playbackHelper: PlaybackHelper,
        entitlementsService: EntitlementsService,
        profileModel: ProfileModel,
        openDetailsUseCase: OpenDetailsUseCase
) : SportsDetailPageVm(contentActions,
        resourceProvider,
        analyticsService,
        connectivityModel,
        deviceContext,
        listMapper,
        largeListAdapterFactory,
        trackingHelperFactory,
        playbackHelper,
        entitlementsService,
        profileModel,
        openDetailsUseCase) {

    override fun onShareClick(context: Context) {
        // Either page or item being null leaves the title null, and that null is passed on to the
        // share intent.
        val shareTitle = page?.item?.title
        // Shares the navigator's public path for the current page rather than an internal route.
        ActivityUtils.openShareIntent(context, shareTitle, pageNavigator.publicPagePath)
    }


    override fun showNoSubscriptionDialog() {
        // Only posts the title and message string resource IDs on the shared event bus; showing
        // the dialog is left to whichever subscriber handles this event.
        RxEventBus.getInstance().postShowErrorMessageResDialogEvent(Pair(R.string.dlg_title_not_available, R.string.dlg_message_not_available))
    }
}
