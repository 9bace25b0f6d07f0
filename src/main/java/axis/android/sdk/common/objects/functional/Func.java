package axis.android.sdk.common.objects.functional;

/**
 * Provide a generic task with a result.
 *
 * @param <T> The result type
 */
public interface Func<T> {

    /**
     * @return the requested data
     */
    T call();
}
