/*
 * Each addEvent overload picks a PayloadEvent type through AnalyticsEventUtil, collects the
 * details its event family needs from the AnalyticsUiModel and passes everything to EventActions.
 * details drops null values, so a detail appears only when the model supplied it. For
 * VIDEO_PLAYING, the wait time is the current time minus analyticsModel.videoInitializedTime, sent
 * only when that time is positive. For example, initialized at 1000 ms and playing at 3500 ms
 * gives 2500.
 */
package axis.android.sdk.client.analytics.mappers

import axis.android.sdk.analytics.event.AnalyticsEventUtil
import axis.android.sdk.analytics.event.AppEvent
import axis.android.sdk.analytics.event.BrowseEvent
import axis.android.sdk.analytics.event.ErrorEvent
import axis.android.sdk.analytics.event.ItemEvent
import axis.android.sdk.analytics.event.PlaybackEvent
import axis.android.sdk.analytics.event.UserEvent
import axis.android.sdk.analytics.model.PayloadEvent
import axis.android.sdk.client.analytics.AnalyticsModel
import axis.android.sdk.client.analytics.AnalyticsUiModel
import axis.android.sdk.client.base.exception.AxisApiException
import java.io.IOException

/**
 * Maps each event family and what the screen reported into the payload event: its type, its
 * contexts and its details (keyed by the family's Action names).
 */
class AnalyticsEventMapper(
    private val analyticsModel: AnalyticsModel,
    private val analyticsDataMapper: AnalyticsDataMapper,
    private val eventActions: EventActions
) {

    /**
     * App events pass no model and an empty detail map, so the page comes from
     * analyticsModel.getPage with a null route.
     */
    fun addEvent(type: AppEvent.Type) = add(AnalyticsEventUtil.mapAppEvent(type), null, emptyMap())

    /**
     * Browse events reuse ItemEvent's IMAGE key for the image type.
     */
    fun addEvent(type: BrowseEvent.Type, model: AnalyticsUiModel) = add(
        AnalyticsEventUtil.mapBrowseEvent(type), model, details(
            BrowseEvent.Action.ACTION to model.action,
            BrowseEvent.Details.VALUE to model.value,
            ItemEvent.Action.IMAGE to model.imageType?.imageKey
        )
    )

    fun addEvent(type: ItemEvent.Type, model: AnalyticsUiModel) = add(
        AnalyticsEventUtil.mapItemEvent(type), model, details(
            ItemEvent.Action.IMAGE to model.imageType?.imageKey,
            ItemEvent.Action.ACTION to model.action,
            ItemEvent.Action.VALUE to model.value,
            ItemEvent.Action.OFFER to model.offer,
            when (type) {
                // The key for model.detail follows the event type. For example, ITEM_RATED with
                // detail 4 gives RATING mapped to 4, while any type not listed uses the literal
                // key "detail".
                ItemEvent.Type.ITEM_BOOKMARKED -> ItemEvent.Action.IS_BOOKMARKED
                ItemEvent.Type.ITEM_FOLLOWED -> ItemEvent.Action.IS_FOLLOWED
                ItemEvent.Type.ITEM_RATED -> ItemEvent.Action.RATING
                else -> "detail"
            } to model.detail
        )
    )

    /**
     * VIDEO_PLAYING also reports how long the video took to start since it was initialized.
     */
    fun addEvent(type: PlaybackEvent.Type, model: AnalyticsUiModel) = add(
        AnalyticsEventUtil.mapPlaybackEvent(type), model, details(
            PlaybackEvent.Action.VIDEO to model.itemSummary?.id,
            PlaybackEvent.Action.PATH to model.path,
            PlaybackEvent.Action.DURATION to model.duration,
            PlaybackEvent.Action.SECONDS to model.currentDuration,
            PlaybackEvent.Action.PERCENT to model.percent,
            PlaybackEvent.Action.COUNTDOWN to model.currentChainplayCountdown,
            PlaybackEvent.Action.NEXT_ITEM to model.nextPlaybackItem?.id,
            PlaybackEvent.Action.ERROR to (model.errorCode ?: model.throwable?.message),
            PlaybackEvent.Action.WAIT_TIME to analyticsModel.videoInitializedTime
                .takeIf { type == PlaybackEvent.Type.VIDEO_PLAYING && it > 0 }
                ?.let { System.currentTimeMillis() - it }
        )
    )

    /**
     * The model may be null here; then all three details are null and dropped, leaving an empty
     * map.
     */
    fun addEvent(type: UserEvent.Type, model: AnalyticsUiModel?) = add(
        AnalyticsEventUtil.mapUserEvent(type), model, details(
            UserEvent.Action.ACTION to model?.action,
            UserEvent.Action.VALUE to model?.value,
            UserEvent.Action.AUTO to model?.detail
        )
    )

    /**
     * The type follows the failure: an API answer of 404 is a resource error, other 5xx/4xx
     * answers server/client errors, a failed connection a system error.
     */
    fun addErrorEvent(model: AnalyticsUiModel) {
        val throwable = model.throwable
        // Only an AxisApiException yields a service error; any other throwable, or none at all,
        // leaves apiError null.
        val apiError = (throwable as? AxisApiException)?.axisServiceError
        val type = when {
            // An IOException counts as a system error; anything else without an API error,
            // including no throwable at all, is unknown.
            apiError == null -> if (throwable is IOException) ErrorEvent.Type.SYSTEM_ERROR else ErrorEvent.Type.UNKNOWN_ERROR
            // 404 is tested first. For example, 503 gives SERVER_ERROR, while 401 or any other
            // code below 500 falls to CLIENT_ERROR.
            apiError.responseCode == 404 -> ErrorEvent.Type.RESOURCE_ERROR
            apiError.responseCode >= 500 -> ErrorEvent.Type.SERVER_ERROR
            else -> ErrorEvent.Type.CLIENT_ERROR
        }
        // CODE prefers the service error's code over model.errorCode, PATH prefers the loaded page
        // over the route, and IS_FATAL is always false.
        add(
            AnalyticsEventUtil.mapErrorEvent(type), model, details(
                ErrorEvent.Action.TYPE to throwable?.javaClass?.simpleName,
                ErrorEvent.Action.STATUS to apiError?.responseCode,
                ErrorEvent.Action.MESSAGE to throwable?.message,
                ErrorEvent.Action.CODE to (apiError?.serviceError?.code ?: model.errorCode),
                ErrorEvent.Action.PATH to (model.page?.path ?: model.pageRoute?.path),
                ErrorEvent.Action.IS_FATAL to false
            )
        )
    }

    /**
     * A model that names only a route gets the page the route leads to, if it is loaded.
     */
    private fun add(type: PayloadEvent.TypeEnum, model: AnalyticsUiModel?, detail: Map<String, Any?>) =
        eventActions.addEvent(type, model?.page ?: analyticsModel.getPage(model?.pageRoute), model, detail)

    /**
     * Null values are dropped and keys become strings through toString; if two pairs share a key,
     * the later one wins.
     */
    private fun details(vararg pairs: Pair<Any, Any?>): Map<String, Any?> =
        pairs.filter { it.second != null }.associate { it.first.toString() to it.second }
}
