package axis.android.sdk.common.objects.functional;

/**
 * Represent a task to be performed, typically a side effect.
 *
 */
public interface Action {

    /**
     * Performs the action.
     */
    void call();
}
