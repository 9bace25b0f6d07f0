/*
 * Gives screens one entry point for analytics. Each create call hands the event type and UI model
 * straight to AnalyticsEventMapper and returns whatever it returns. The other two calls write
 * player timing into AnalyticsModel and clear the search cache in AnalyticsService.
 */
package axis.android.sdk.client.analytics

import axis.android.sdk.analytics.event.AppEvent
import axis.android.sdk.analytics.event.BrowseEvent
import axis.android.sdk.analytics.event.ItemEvent
import axis.android.sdk.analytics.event.PlaybackEvent
import axis.android.sdk.analytics.event.UserEvent
import axis.android.sdk.client.analytics.mappers.AnalyticsEventMapper

/**
 * What screens call to report app, browse, item, playback, user and error events to the
 * analytics API.
 */
class AnalyticsActions(
    private val analyticsService: AnalyticsService,
    private val analyticsModel: AnalyticsModel,
    private val analyticsEventMapper: AnalyticsEventMapper
) {

    /**
     * Set by start-up so APP_READY goes out once per process.
     */
    var isAppReadyEventSent = false

    fun createAppEvent(type: AppEvent.Type) = analyticsEventMapper.addEvent(type)

    fun createBrowseEvent(type: BrowseEvent.Type, model: AnalyticsUiModel) = analyticsEventMapper.addEvent(type, model)

    fun createItemEvent(type: ItemEvent.Type, model: AnalyticsUiModel) = analyticsEventMapper.addEvent(type, model)

    fun createPlaybackEvent(type: PlaybackEvent.Type, model: AnalyticsUiModel) = analyticsEventMapper.addEvent(type, model)

    /**
     * This is the only event kind whose UI model may be null.
     */
    fun createUserEvent(type: UserEvent.Type, model: AnalyticsUiModel?) = analyticsEventMapper.addEvent(type, model)

    fun createErrorEvent(model: AnalyticsUiModel) = analyticsEventMapper.addErrorEvent(model)

    /**
     * Written into AnalyticsModel's volatile field, so any thread that later builds the playing
     * event sees the new time.
     */
    fun setVideoInitializedTime(time: Long) {
        analyticsModel.videoInitializedTime = time
    }

    /**
     * Lets the next search with the same term be tracked again.
     */
    fun resetSearchCache() = analyticsService.resetSearchCache()
}
