/*
 * Declares Retrofit calls relative to the service base URL; each emits an Observable of a
 * body-less Response, so callers read only status and headers.
 */
package axis.android.sdk.analytics.api;

import axis.android.sdk.analytics.model.Payload;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.OPTIONS;
import retrofit2.http.POST;

public interface DefaultApi {
    @POST("./")
    Observable<Response<Void>> rootPost(@Body Payload payload);

    @OPTIONS("./")
    Observable<Response<Void>> rootOptions();

    @POST("test")
    Observable<Response<Void>> testPost();
}
