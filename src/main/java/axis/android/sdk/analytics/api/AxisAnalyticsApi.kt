package axis.android.sdk.analytics.api

import axis.android.sdk.analytics.model.PayloadEvent
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Retrofit interface for the analytics api.
 * Remote methods need to be annotated with the requests that are supported for analytics collect queries.
 */
interface AxisAnalyticsApi {

    /**
     * Method for sending analytics event data to the analytics service
     * @param payloadEvent analytics data that is tracked by user
     * @param partitionKey partition key used to scope analytics collection for different purposes
     */
    @POST("capture-request/{partitionKey}")
    fun sendAnalyticsEvent(@Body payloadEvent: PayloadEvent, @Path(value = "partitionKey") partitionKey: String): Observable<Response<Void>>
}
