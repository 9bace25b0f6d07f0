/*
 * Holds a value that may be absent and offers chained steps that run actions on the value, filter
 * it or convert it while it is present. A null value means empty. empty() returns one shared
 * instance, but the public constructor can create other empty instances, and equals treats them
 * alike because it compares contained values. Filtering and converting steps give an empty result
 * when the value is missing or rejected. In the empty case, user code runs only in
 * executeIfAbsent, always and or.
 */
package axis.android.sdk.common.objects;

import axis.android.sdk.common.objects.functional.Action;
import axis.android.sdk.common.objects.functional.Action1;
import axis.android.sdk.common.objects.functional.Func;
import axis.android.sdk.common.objects.functional.Func1;
import axis.android.sdk.common.objects.validation.Preconditions;

import java.util.NoSuchElementException;

public final class Optional<T> {

    private static final Optional<?> EMPTY = new Optional<>();

    private final T value;

    private Optional() {
        value = null;
    }

    /**
     * The unchecked cast is sound because EMPTY holds no value of any type.
     */
    public static <T> Optional<T> empty() {
        @SuppressWarnings("unchecked")
        Optional<T> t = (Optional<T>) EMPTY;
        return t;
    }

    /**
     * A null value gives an empty Optional.
     */
    public Optional(T value) {
        this.value = value;
    }

    /**
     * Unlike the constructor, rejects null with NullPointerException. Use ofNullable for values
     * that may be null.
     */
    public static <T> Optional<T> of(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return new Optional<>(value);
    }

    public static <T> Optional<T> ofNullable(T value) {
        return value == null ? empty() : of(value);
    }

    public T get() {
        if (value == null) {
            throw new NoSuchElementException("No formatted present");
        }
        return value;
    }

    public boolean isPresent() {
        return value != null;
    }

    public boolean isEmpty() {
        return value == null;
    }

    public T orElse(T other) {
        return value != null ? value : other;
    }

    /**
     * A mapper that returns null gives an empty result rather than an Optional holding null.
     */
    public <U> Optional<U> map(Func1<? super T, ? extends U> mapper) {
        if (!isPresent()) {
            return empty();
        } else {
            return Optional.ofNullable(mapper.call(value));
        }
    }

    /**
     * Keeps the value only if it is an instance of elementsClass. For example,
     * Optional.of("a").select(String.class) keeps "a", while select(Integer.class) is empty.
     */
    public <R> Optional<R> select(Class<R> elementsClass) {
        Preconditions.checkNotNull(elementsClass, "Class<R>, can't be bull");
        if (!isPresent()) {
            return empty();
        } else {
            return Optional.ofNullable(elementsClass.isInstance(value) ? (R) value : null);
        }
    }

    public Optional<T> executeIfPresent(Action1<? super T> action) {
        if (isPresent()) {
            action.call(value);
        }
        return this;
    }

    public Optional<T> executeIfAbsent(Action action) {
        if (value == null) {
            action.call();
        }
        return this;
    }

    /**
     * An empty Optional stays empty without calling the predicate. A present value is kept only
     * when the predicate returns true.
     */
    public Optional<T> when(Func1<? super T, Boolean> predicate) {
        if (!isPresent()) {
            return this;
        }
        return predicate.call(value) ? this : empty();
    }

    public Optional<T> when(Func<Boolean> predicate) {
        if (!isPresent()) {
            return this;
        }
        return predicate.call() ? this : empty();
    }

    /**
     * Inverse of when: a present value is kept only when the predicate returns false.
     */
    public Optional<T> whenNot(Func1<? super T, Boolean> predicate) {
        if (!isPresent()) {
            return this;
        }
        return !predicate.call(value) ? this : empty();
    }

    public Optional<T> whenNot(Func<Boolean> predicate) {
        if (!isPresent()) {
            return this;
        }
        return !predicate.call() ? this : empty();
    }

    /**
     * Runs action whether or not a value is present, then returns this unchanged.
     */
    public Optional<T> always(Action action) {
        Preconditions.checkNotNull(action, "action parameter of always method should not be null");
        action.call();
        return this;
    }

    /**
     * The supplier is called only when the Optional is empty, so a present value never pays for
     * the fallback. A supplier that returns null leaves the result empty.
     */
    public Optional<T> or(Func<T> supplier) {
        if (isPresent()) {
            return this;
        } else {
            Preconditions.checkNotNull(supplier, "null supplier");
            return ofNullable(supplier.call());
        }
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Optional)) {
            return false;
        }
        Optional<?> other = (Optional<?>) object;
        return value == null ? other.value == null : value.equals(other.value);
    }

    @Override
    public int hashCode() {
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
        return value != null
                ? String.format("Optional[%s]", value)
                : "Optional.empty";
    }
}
