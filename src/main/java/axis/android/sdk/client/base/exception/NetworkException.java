/*
 * A subclass of AxisException, so it can be caught apart from other SDK errors.
 */
package axis.android.sdk.client.base.exception;

/**
 * A network error that has already been reported to the user.
 */
public class NetworkException extends AxisException {

    public NetworkException(String message) {
        super(message);
    }
}
