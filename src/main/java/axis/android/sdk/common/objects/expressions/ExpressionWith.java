package axis.android.sdk.common.objects.expressions;

import axis.android.sdk.common.objects.Optional;
import axis.android.sdk.common.objects.functional.Action1;

/**
 * <p>
 * Operates on a single restricted Scope referred as 'it' or nullable.
 * <p>
 * It is the first expression in a set of expressions that is functional encapsulating chain of calls.
 * <p>
 * There for it is enough to just call ExpressionWith.with()..
 * <p>
 * Mental Model: with(argument) ..will execute the code in context of argument,
 * i.e. if with(argument).it(), the lambda block will has access to argument,
 * referred as 'it'.
 * <p>
 * In order to run multiple actions, multiple 'it' statements should be chained.
 * <p>
 * i.e {@code
 * <p>
 * ExpressionWith.with(argument).it(doThis).it(andThis)
 * }
 * <p>
 * By nature, With Expression will ignore null arguments, because :
 * <p>
 * 1- null dereference exception would be very easy to be triggered while writing 'it' statements within a lambda
 * <p>
 * 2- If the null dereference exception happens, it will occur at the execution time( while calling .it(action))
 * , which means the exception is thrown and the code will not executed until the null dereference exception is fixed.
 */
public final class ExpressionWith<T> {

    private final Optional<T> value;

    private ExpressionWith(T value) {
        // A null value is stored as empty, so every later it() call is skipped.
        this.value = Optional.ofNullable(value);
    }

    public static <T> ExpressionWith<T> with(T value) {
        return new ExpressionWith<>(value);
    }

    public ExpressionWith<T> it(Action1<T> action) {
        // Returns the same instance, so further it() calls run in order on the same value.
        value.executeIfPresent(t -> action.call(t));
        return this;
    }


}
