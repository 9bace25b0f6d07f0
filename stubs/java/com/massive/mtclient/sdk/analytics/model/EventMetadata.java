package com.massive.mtclient.sdk.analytics.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the mtribes client's event metadata
 * (com.massive.mtclient.sdk.analytics.model.EventMetadata), which the Maven registry does not
 * serve: the named value lists sent with a tracked event. Null entries are left out.
 */
public class EventMetadata {

    private final List<PairList> pairLists;

    public EventMetadata(PairList... pairLists) {
        List<PairList> list = new ArrayList<>();
        if (pairLists != null) {
            for (PairList pairList : pairLists) {
                if (pairList != null) {
                    list.add(pairList);
                }
            }
        }
        this.pairLists = Collections.unmodifiableList(list);
    }

    public List<PairList> getPairLists() {
        return pairLists;
    }
}
