/*
 * Page view model for list-detail pages; beyond what PageViewModel provides, it only keeps a
 * scroll anchor.
 */
package axis.android.sdk.app.templates.page.listdetail

import axis.android.sdk.client.analytics.AnalyticsService
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.ui.page.PageViewModel
import axis.android.sdk.client.ui.providers.ResourceProvider
import axis.android.sdk.common.device.DeviceContext
import axis.android.sdk.common.network.ConnectivityModel

import javax.inject.Inject

class ListDetailViewModel @Inject constructor(
        contentActions: ContentActions,
        resourceProvider: ResourceProvider,
        analyticsService: AnalyticsService,
        connectivityModel: ConnectivityModel,
        deviceContext: DeviceContext
) : PageViewModel(contentActions, resourceProvider, analyticsService, connectivityModel, deviceContext) {

    /**
     * Set by the fragment on pause from the first fully visible row, and read after binding to
     * restore the position; null until the first save.
     */
    var scrollAnchor: Long? = null
}
