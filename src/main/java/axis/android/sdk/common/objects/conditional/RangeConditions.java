package axis.android.sdk.common.objects.conditional;

import axis.android.sdk.common.objects.validation.Preconditions;

/**
 * It contanis utility methods anout common type of conditional switches
 *
 */
public final class RangeConditions {

    private RangeConditions() {
    }

    /**
     * @param value      candidate value
     * @param lowerBound min limit incrusive
     * @param upperBound max limit inclusive
     * @return true if value is in range of lowerBound and uppeBound including both ends.
     */


    public static boolean between(Integer value, Integer lowerBound, Integer upperBound) {
        // Both ends count as inside: between(5, 1, 5) is true.
        validateInput(value, lowerBound, upperBound);
        return value >= lowerBound && value <= upperBound;
    }

    /**
     * @param value      candidate value
     * @param lowerBound min limit Exclusive
     * @param upperBound max limit Exclusive
     * @return true if value is NOT in range of lowerBound and upperBound including both ends.
     */
    public static boolean outOf(Integer value, Integer lowerBound, Integer upperBound) {
        validateInput(value, lowerBound, upperBound);
        // Values equal to a bound count as inside here: outOf(5, 1, 5) is false, outOf(6, 1, 5) is
        // true.
        return value < lowerBound || value > upperBound;
    }

    private static void validateInput(Integer value, Integer lowerBound, Integer upperBound) {
        //validation to avoid misuse of function
        Preconditions.checkNotNull(value, "value should not be null");
        Preconditions.checkNotNull(lowerBound, "lowerBound should not be null");
        Preconditions.checkNotNull(upperBound, "upperBound should not be null");
        // Strictly greater, so equal bounds such as (3, 3) throw IllegalArgumentException.
        Preconditions.checkArgument(upperBound > lowerBound, "upperBound should be greater than lowerBound");
    }

}
