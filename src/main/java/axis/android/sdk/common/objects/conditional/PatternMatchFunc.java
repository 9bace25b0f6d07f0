/*
 * Keeps an ordered list of (condition, function) pairs added through addPattern. match runs the
 * function of the first pair whose condition returns true for the input and wraps that function's
 * result in an Optional. Pairs are tried in the order they were added, so an earlier broad
 * condition shadows any later ones.
 */
package axis.android.sdk.common.objects.conditional;

import axis.android.sdk.common.objects.Objects;
import axis.android.sdk.common.objects.Optional;
import axis.android.sdk.common.objects.Tuple2;
import axis.android.sdk.common.objects.functional.Func1;
import axis.android.sdk.common.objects.validation.Preconditions;

import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.List;

public final class PatternMatchFunc<PatternInput, Output> {

    /**
     * List order is the matching priority; duplicate pairs are kept, but only the first of them
     * can ever fire.
     */
    private final List<Tuple2<Func1<PatternInput, Boolean>, Func1<PatternInput, Output>>> listNodes = new ArrayList<>();

    private PatternMatchFunc() {
    }

    public static <PatternInput, Output> PatternMatchFunc<PatternInput, Output> create() {
        return new PatternMatchFunc<>();
    }

    public void addPattern(Func1<PatternInput, Boolean> patternEval, Func1<PatternInput, Output> onMatch) {
        Preconditions.checkNotNull(patternEval, "patternEval can't be null");
        Preconditions.checkNotNull(onMatch, "onMatch can't be null");
        listNodes.add(Tuple2.create(patternEval, onMatch));
    }


    /**
     * Apply the first function from list that the Condition is satisfied.
     *
     * @param matchIt input value to match
     * @return a match function result, or empty if nothing matched
     */
    public Optional<Output> match(PatternInput matchIt) {

        // A null input returns empty without calling any condition, so conditions never receive
        // null.
        if (Objects.isNull(matchIt)) return Optional.empty();

        // findFirst stops at the first condition returning true, so the conditions after it are
        // not evaluated.
        com.annimon.stream.Optional<Tuple2<Func1<PatternInput, Boolean>, Func1<PatternInput, Output>>> matchFirst =
                Stream.of(listNodes)
                        .filter(tuple -> tuple.getItem1().call(matchIt))
                        .findFirst();

        // A matching function that returns null also yields empty, so an empty result can mean
        // either no match or a match with a null result.
        return matchFirst.isPresent() ?
                Optional.ofNullable(matchFirst.get().getItem2().call(matchIt))
                : Optional.empty();

    }
}
