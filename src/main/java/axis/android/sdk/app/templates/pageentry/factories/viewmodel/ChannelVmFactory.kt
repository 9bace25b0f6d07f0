/*
 * Creates CH1 channel view holders for a page entry, each backed by its own player view model.
 * Dagger supplies three dependencies through the constructor and the rest through lateinit fields.
 * Those fields must be injected before getCH1Vh runs, or reading them throws
 * UninitializedPropertyAccessException. Each call builds a new CH1ViewModel around a new
 * PlayerViewModel, then hands it to the holder together with the shared injected helpers.
 */
package axis.android.sdk.app.templates.pageentry.factories.viewmodel

import android.view.View
import androidx.fragment.app.Fragment
import axis.android.sdk.app.R
import axis.android.sdk.app.player.AppPlayerContext
import axis.android.sdk.app.player.viewmodel.PlayerViewModel
import axis.android.sdk.app.templates.pageentry.channel.viewholder.CH1ViewHolder
import axis.android.sdk.app.templates.pageentry.channel.viewmodel.CH1ViewModel
import axis.android.sdk.chromecast.ChromecastHelper
import axis.android.sdk.client.account.ResumePointService
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.qualitiofexperience.QoEPluginManager
import axis.android.sdk.client.ui.pageentry.linear.schedule.ScheduleRemoteDataSource
import axis.android.sdk.dr.featureflag.FeatureFlagRepository
import axis.android.sdk.dr.shared.nielsen.LiveNielsenTracker
import axis.android.sdk.dr.shared.player.PlayerStatisticsManager
import axis.android.sdk.dr.shared.player.preferences.PlayerPreferencesManagerFactory
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry
import javax.inject.Inject

class ChannelVmFactory @Inject constructor(private val contentActions: ContentActions, private val preferencesManagerFactory: PlayerPreferencesManagerFactory, private val scheduleRemoteDataSource: ScheduleRemoteDataSource) {
    /**
     * Dagger sets these fields after the constructor returns. They are shared by every view holder
     * and view model this factory creates.
     */
    @Inject
    lateinit var appPlayerContext: AppPlayerContext
    @Inject
    lateinit var playerStatisticsManagerFactory: PlayerStatisticsManager.Factory
    @Inject
    lateinit var resumePointService: ResumePointService
    @Inject
    lateinit var chromecastHelper: ChromecastHelper
    @Inject
    lateinit var liveNielsenTracker: LiveNielsenTracker
    @Inject
    lateinit var qoePluginManager: QoEPluginManager
    @Inject
    lateinit var featureFlagRepository: FeatureFlagRepository

    fun getCH1Vh(parentView: View, fragment: Fragment, page: Page, pageEntry: PageEntry): CH1ViewHolder {
        // The layout is fixed to ch1_viewholder_layout. The same chromecast, Nielsen,
        // statistics-factory and QoE instances go to every holder.
        return CH1ViewHolder(parentView, fragment, getCH1Vm(page, pageEntry), chromecastHelper, liveNielsenTracker, R.layout.ch1_viewholder_layout, playerStatisticsManagerFactory, qoePluginManager)
    }

    /**
     * Nothing is cached here, so each holder gets its own PlayerViewModel instance. The view
     * models share only the injected collaborators.
     */
    private fun getCH1Vm(page: Page, pageEntry: PageEntry): CH1ViewModel {
        return CH1ViewModel(PlayerViewModel(
                contentActions,
                appPlayerContext,
                preferencesManagerFactory,
                scheduleRemoteDataSource,
                resumePointService,
                liveNielsenTracker,
                featureFlagRepository), page, pageEntry)
    }
}
