package axis.android.sdk.common.objects.functional;

/**
 * Represent an task that requires two initiating params
 *
 * @param <T1> The type of the first param
 * @param <T2> The type of the second param
 */
public interface Action2<T1, T2> {

    /**
     * Perform the action on the instances.
     *
     * @param t1 the first instance that is getting the action.
     * @param t2 the second instance that is getting the action.
     */
    void call(T1 t1, T2 t2);
}
