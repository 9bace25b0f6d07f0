package axis.android.sdk.common.objects.functional;

/**
 * Functional conversions that are need 2 parameters and return a specific type
 *
 * @param <T1> The first type of initiating the conversion.
 * @param <T2> The second type of initiating the conversion.
 * @param <R>  The return type.
 */
public interface Func2<T1, T2, R> {

    /**
     * Use the instances to create the returned output.
     *
     * @param t1 the first instance to initiate the conversion.
     * @param t2 the second instance to initiate the conversion.
     * @return the result of the conversion
     */
    R call(T1 t1, T2 t2);
}
