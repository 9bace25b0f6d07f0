package axis.android.sdk.common.objects.validation;

import java.util.List;

/**
 * Static convenience methods that help a method or constructor check whether it was invoked correctly
 * (that is, whether its preconditions were met).
 */
public final class Preconditions {

    public static void checkArgument(boolean expression, String errorMsg) {

        if (!expression) throw new IllegalArgumentException(errorMsg);
    }


    public static <T> void checkNotNull(T t, String errorMsg) {

        // Only null is rejected; an empty string or collection passes.
        if (t == null) throw new NullPointerException(errorMsg);

    }

    public static <T extends List> void checkNotEmpty(T t, String errorMsg) {

        // A null list gets an NPE with a prefixed message; an empty one gets
        // IllegalArgumentException.
        checkNotNull(t, "Should Not be Null when checking not empty:" + errorMsg);
        if (t.isEmpty())
            throw new IllegalArgumentException(errorMsg);//Illegal Argument, as it should be not empty

    }

    /**
     * Throwing here also blocks creating an instance through reflection.
     */
    private Preconditions() {
        //No Instances
        throw new AssertionError("No instances.");

    }
}
