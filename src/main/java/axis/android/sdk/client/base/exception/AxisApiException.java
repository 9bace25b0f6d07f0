/*
 * Carries the service error the API returned, with its message used as the exception message.
 */
package axis.android.sdk.client.base.exception;

import axis.android.sdk.client.base.network.AxisServiceError;

/**
 * A request the API answered with an error status.
 */
public class AxisApiException extends AxisException {

    private final AxisServiceError axisServiceError;

    public AxisApiException(AxisServiceError axisServiceError) {
        // A null service error throws a NullPointerException here.
        super(axisServiceError.getMessage());
        this.axisServiceError = axisServiceError;
    }

    public AxisServiceError getAxisServiceError() {
        return axisServiceError;
    }
}
