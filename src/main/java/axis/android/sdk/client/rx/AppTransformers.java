/*
 * Turns streams of Retrofit responses into streams of their bodies. An error status fails the
 * stream with an AxisApiException built from the status and the parsed error body, so callers such
 * as search see API errors as stream errors.
 */
package axis.android.sdk.client.rx;

import axis.android.sdk.client.base.exception.AxisApiException;
import axis.android.sdk.client.base.network.AxisServiceError;
import axis.android.sdk.client.base.network.util.JsonUtils;
import axis.android.sdk.service.model.ServiceError;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import java.io.IOException;

import retrofit2.Response;

/**
 * Transformers for Retrofit responses.
 */
public final class AppTransformers {

    public static final class Observables {

        /**
         * Emits the body of a successful response (an empty body, as for Void calls, just
         * completes) and turns an error status into an AxisApiException carrying the status and
         * the ServiceError of the error body.
         */
        public static <T> ObservableTransformer<Response<T>, T> unWrapResponseWithErrorOnStream() {
            // flatMap handles each response on its own, so an upstream of several responses emits
            // several bodies and stops at the first error status.
            return upstream -> upstream.flatMap(response -> {
                if (response.isSuccessful()) {
                    T body = response.body();
                    return body != null ? Observable.just(body) : Observable.<T>empty();
                }
                return Observable.<T>error(new AxisApiException(
                        new AxisServiceError(response.code(), readServiceError(response))));
            });
        }

        private static ServiceError readServiceError(Response<?> response) {
            // A body that cannot be read gives a null ServiceError, so the exception still carries
            // the HTTP status.
            try {
                return response.errorBody() != null
                        ? JsonUtils.deserializeFromJson(response.errorBody().string(), ServiceError.class)
                        : null;
            } catch (IOException e) {
                return null;
            }
        }

        private Observables() {
        }
    }

    private AppTransformers() {
    }
}
