package axis.android.sdk.common.objects;

import java.util.Collections;
import java.util.List;

/**
 * SafeValues provide functionality which allow access to different data structures and
 * avoid the breaking on empty reference.
 */
public final class SafeValues {

    private SafeValues() {
    }

    /**
     * A null argument yields a shared immutable empty list, so callers must not add to the result.
     */
    public static <T extends List> T emptyIfNull(T list) {
        return Objects.isNull(list) ? (T) Collections.emptyList() : list;
    }
}
