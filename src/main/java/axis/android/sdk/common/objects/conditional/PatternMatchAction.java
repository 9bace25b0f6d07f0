package axis.android.sdk.common.objects.conditional;

import axis.android.sdk.common.objects.Objects;
import axis.android.sdk.common.objects.Tuple2;
import axis.android.sdk.common.objects.functional.Action1;
import axis.android.sdk.common.objects.functional.Func1;
import axis.android.sdk.common.objects.validation.Preconditions;

import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.List;

/**
 * Create a List of (Condition, Action) and find first condition that Match the value, then execute the associated Action, else do nothing.
 * Works with imperative non-return action for each possibility.
 *
 * @param <PatternInput>
 */
public final class PatternMatchAction<PatternInput> {


    /**
     * Checked in insertion order, so a pattern added earlier takes priority over any later one
     * that also matches.
     */
    private final List<Tuple2<Func1<PatternInput, Boolean>, Action1<PatternInput>>> listNodes = new ArrayList<>();

    private PatternMatchAction() {
    }

    public static <PatternInput> PatternMatchAction<PatternInput> create() {
        return new PatternMatchAction<>();
    }

    public void addPattern(Func1<PatternInput, Boolean> patternEval, Action1<PatternInput> onMatch) {
        Preconditions.checkNotNull(patternEval, "patternEval can't be null");
        Preconditions.checkNotNull(onMatch, "onMatch can't be null");
        listNodes.add(Tuple2.create(patternEval, onMatch));
    }

    public void match(PatternInput patternInput) {

        // A null input runs no action and no predicate.
        if (Objects.isNull(patternInput)) return;

        // Predicates after the first match are not evaluated; if none match, nothing runs.
        Stream.of(listNodes)
                .filter(tuple -> tuple.getItem1().call(patternInput))
                .findFirst()
                .executeIfPresent(matchFirst -> matchFirst.getItem2().call(patternInput));

    }


}
