/*
 * Shared error path for the action classes: onError logs the throwable and sends an analytics
 * error event through the injected analytics actions.
 */
package axis.android.sdk.client.base

import axis.android.sdk.client.analytics.AnalyticsActions
import axis.android.sdk.client.analytics.AnalyticsUiModel
import axis.android.sdk.common.log.AxisLogger

/**
 * Base of the service actions: a failed request is logged and reported as an analytics error
 * event.
 */
abstract class BaseActions(protected val analyticsActions: AnalyticsActions) {

    fun onError(throwable: Throwable, analyticsUiModel: AnalyticsUiModel?) {
        AxisLogger.instance().e(throwable.message, throwable)
        // A null model is replaced by an empty AnalyticsUiModel, so an event is sent even when the
        // caller passes no model.
        analyticsActions.createErrorEvent((analyticsUiModel ?: AnalyticsUiModel()).throwable(throwable))
    }
}
