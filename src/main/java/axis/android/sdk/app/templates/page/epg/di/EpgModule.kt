/*
 * A Dagger module that builds the programme-guide screen's dependencies. EpgContext is provided as
 * AppEpgContext using the application context and LinearActions. Dagger then passes that
 * EpgContext into the EpgFragmentViewModel constructor with the other injected services. Neither
 * method is scoped, so each injection gets a new instance.
 */
package axis.android.sdk.app.templates.page.epg.di

import android.content.Context
import axis.android.sdk.app.templates.page.epg.AppEpgContext
import axis.android.sdk.client.analytics.AnalyticsService
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.ui.page.epg.EpgContext
import axis.android.sdk.client.ui.page.epg.EpgFragmentViewModel
import axis.android.sdk.client.ui.pageentry.linear.LinearActions
import axis.android.sdk.client.ui.providers.ResourceProvider
import axis.android.sdk.common.device.DeviceContext
import axis.android.sdk.common.di.qualifiers.ForApplication
import axis.android.sdk.common.network.ConnectivityModel
import dagger.Module
import dagger.Provides

@Module
class EpgModule {

    /**
     * The context is qualified with ForApplication, so AppEpgContext holds the application context
     * and not an Activity.
     */
    @Provides
    fun provideEpgContext(@ForApplication context: Context, linearActions: LinearActions): EpgContext =
        AppEpgContext(context, linearActions)

    /**
     * The epgContext parameter is filled by provideEpgContext above. Replacing that binding
     * changes the context this view model gets.
     */
    @Provides
    fun provideEpgFragmentViewModel(
        contentActions: ContentActions, resourceProvider: ResourceProvider, analyticsService: AnalyticsService,
        connectivityModel: ConnectivityModel, deviceContext: DeviceContext, epgContext: EpgContext
    ): EpgFragmentViewModel {
        return EpgFragmentViewModel(
            contentActions, resourceProvider, analyticsService, connectivityModel, deviceContext, epgContext
        )
    }

}
