package com.massive.mtclient.sdk.analytics.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the mtribes client's event metadata entry
 * (com.massive.mtclient.sdk.analytics.model.PairList), which the Maven registry does not serve:
 * a name with its list of values.
 */
public class PairList {

    private final String name;
    private final List<String> values;

    public PairList(String name, List<String> values) {
        this.name = name;
        this.values = values == null
                ? Collections.<String>emptyList()
                : Collections.unmodifiableList(new ArrayList<>(values));
    }

    public String getName() {
        return name;
    }

    public List<String> getValues() {
        return values;
    }
}
