/*
 * Static helpers that normalise base URLs and pull the API error out of a failure. The error
 * helpers form a chain: getErrorResponse calls getServiceError, which calls getAxisServiceError.
 * Each step yields null as soon as the throwable is not an AxisApiException or its error has no
 * body.
 */
package axis.android.sdk.client.base.network.util;

import axis.android.sdk.client.base.exception.AxisApiException;
import axis.android.sdk.client.base.network.AxisServiceError;
import axis.android.sdk.common.objects.Tuple2;
import axis.android.sdk.service.model.ServiceError;

import okhttp3.OkHttpClient;

/**
 * Helpers for base URLs and for the errors of failed requests.
 */
public final class NetworkUtils {

    /**
     * The URL with a trailing slash, as Retrofit wants it.
     */
    public static String validateBaseUrl(String baseUrl) {
        // Fails fast, so a missing URL stops the caller's construction with
        // IllegalArgumentException.
        if (baseUrl == null || baseUrl.isEmpty()) {
            throw new IllegalArgumentException("Base url can not be empty");
        }
        // For example, "api/v1" becomes "api/v1/". A URL that already ends in a slash is returned
        // unchanged, so a second call gives the same result.
        return baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
    }

    /**
     * Every supported Android version speaks TLS 1.2 already, so the builder is returned as is.
     */
    public static OkHttpClient.Builder enableTls12OnPreLollipop(OkHttpClient.Builder builder) {
        return builder;
    }

    /**
     * The status and error body of a request the API refused; null for any other failure.
     */
    public static AxisServiceError getAxisServiceError(Throwable throwable) {
        // Only AxisApiException carries a status. Any other throwable, and null too, gives null.
        return throwable instanceof AxisApiException
                ? ((AxisApiException) throwable).getAxisServiceError()
                : null;
    }

    public static ServiceError getServiceError(Throwable throwable) {
        AxisServiceError axisServiceError = getAxisServiceError(throwable);
        return axisServiceError != null ? axisServiceError.getServiceError() : null;
    }

    /**
     * The message and code of the API's error body, or null.
     */
    public static Tuple2<String, Integer> getErrorResponse(Throwable throwable) {
        ServiceError serviceError = getServiceError(throwable);
        return serviceError != null ? Tuple2.create(serviceError.getMessage(), serviceError.getCode()) : null;
    }

    private NetworkUtils() {
    }
}
