/*
 * A single-method interface, so Kotlin callers such as SportsEventMapper can pass a lambda for it.
 */
package axis.android.sdk.client.base.largelist.entrymapping.helpers;

import axis.android.sdk.client.ui.pageentry.sports.EventState;

/**
 * The current state of an event (upcoming, live, past); read again whenever it may have changed.
 */
public interface EventStateProvider {
    EventState getEventState();
}
