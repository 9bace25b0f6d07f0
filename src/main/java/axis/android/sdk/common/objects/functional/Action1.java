package axis.android.sdk.common.objects.functional;

/**
 * Represent a task to be performed, typically a side effect, need the initiation param of type T.
 *
 * @param <T> The param type
 */
public interface Action1<T> {

    /**
     * Perform the action on the instance.
     *
     * @param t1 the instance that is getting the action.
     */
    void call(T t1);
}
