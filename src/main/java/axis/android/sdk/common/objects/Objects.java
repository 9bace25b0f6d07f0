/*
 * A single static null test; the constructor throws, so no instance can exist.
 */
package axis.android.sdk.common.objects;

/**
 * Null checks for the functional helpers of this package.
 */
public final class Objects {

    public static boolean isNull(Object object) {
        return object == null;
    }

    private Objects() {
        throw new AssertionError("No instances.");
    }
}
