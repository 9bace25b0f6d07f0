package axis.android.sdk.common.objects.expressions;

import axis.android.sdk.common.objects.Optional;
import axis.android.sdk.common.objects.functional.Action1;

/** Mental model {@code ExpressionCast.cast(argument)} will return ExpressionCast<Argument type>.
 *  If we want to cast to another type we can specify desired type as {@code .as(target.class)}.
 *  If the cast action executes, it returns ExpressionCast<Target type>, otherwise it returns unchanged
 *  ExpressionCast<target type>.
 */

public class ExpressionCast<T> {

    private final Optional<T> value;

    private ExpressionCast(T value) {
        // A null argument becomes an empty Optional, so later let calls do nothing.
        this.value = Optional.ofNullable(value);
    }

    /**
     * Wraps an Optional that is already built, so as() can hand over its result without wrapping
     * it again.
     */
    private ExpressionCast(Optional value) {
        this.value = value;
    }

    public static <T> ExpressionCast<T> cast(T value) {
        return new ExpressionCast<>(value);
    }

    /**
     * Type target that cast {@link T}
     */
    public <R> ExpressionCast<R> as(Class<R> clazz) {
        return new ExpressionCast<>(value.select(clazz));
    }

    public ExpressionCast<T> let(Action1<T> action) {
        // Runs only when a value is present; returning this lets calls chain.
        value.executeIfPresent(action::call);
        return this;
    }

}
