/*
 * Unchecked, so SDK errors can pass through Rx chains and lambdas without throws declarations.
 */
package axis.android.sdk.client.base.exception;

/**
 * Base of the SDK's own errors.
 */
public class AxisException extends RuntimeException {

    public AxisException(String message) {
        super(message);
    }
}
