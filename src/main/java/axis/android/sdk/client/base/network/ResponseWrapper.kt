/*
 * Through @JvmOverloads, Java callers may leave out the analytics actions in the constructor and
 * the UI model in handleError. Each error is logged before it is reported or dispatched.
 */
package axis.android.sdk.client.base.network

import axis.android.sdk.client.analytics.AnalyticsActions
import axis.android.sdk.client.analytics.AnalyticsUiModel
import axis.android.sdk.client.base.exception.AxisApiException
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.network.HttpResponseCode

/**
 * Routes a failed request to its listener: API errors with their code and status, anything else
 * as a throwable. Each error is also reported as an analytics error event.
 */
class ResponseWrapper @JvmOverloads constructor(
    private val responseListener: ResponseListener,
    private val analyticsActions: AnalyticsActions? = null
) {

    @JvmOverloads
    fun handleError(throwable: Throwable, analyticsUiModel: AnalyticsUiModel? = null) {
        AxisLogger.instance().e(throwable.message, throwable)
        // Without a UI model a blank one is made, so the event always carries the throwable. With
        // no analytics actions, nothing is reported.
        analyticsActions?.createErrorEvent((analyticsUiModel ?: AnalyticsUiModel()).throwable(throwable))
        if (throwable is AxisApiException) {
            val error = throwable.axisServiceError
            // A status that fromInteger cannot map is reported as UNIDENTIFIED_RESPONSE. The code
            // is null when the body had no ServiceError.
            responseListener.onError(
                error.message,
                error.serviceError?.code,
                HttpResponseCode.fromInteger(error.responseCode) ?: HttpResponseCode.UNIDENTIFIED_RESPONSE
            )
        } else {
            responseListener.onError(throwable)
        }
    }
}
