/*
 * Pairs the HTTP status of a refused request with its parsed error body and derives a message to
 * show.
 */
package axis.android.sdk.client.base.network;

import axis.android.sdk.service.model.ServiceError;

/**
 * The HTTP status of a failed request with the ServiceError its body carried (null if none).
 */
public class AxisServiceError {

    private final int responseCode;
    private final ServiceError serviceError;

    public AxisServiceError(int responseCode, ServiceError serviceError) {
        this.responseCode = responseCode;
        this.serviceError = serviceError;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public ServiceError getServiceError() {
        return serviceError;
    }

    /**
     * Falls back to the status when there is no body or the body has no message. For example, 404
     * without a body gives "HTTP 404".
     */
    public String getMessage() {
        return serviceError != null && serviceError.getMessage() != null
                ? serviceError.getMessage()
                : "HTTP " + responseCode;
    }
}
