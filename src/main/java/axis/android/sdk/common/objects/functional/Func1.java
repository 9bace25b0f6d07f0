package axis.android.sdk.common.objects.functional;

/**
 * Functional conversions that are need 1 parameter and return a specific type
 *
 * @param <T> The type of initiating the conversion.
 * @param <R> The return type.
 */
public interface Func1<T, R> {

    /**
     * Use the instance to create the returned output.
     *
     * @param t the instance to initiate the conversion.
     * @return the result of the conversion
     */
    R call(T t);
}
