/*
 * Wraps the sports updater so that a general event state can schedule a refresh at its next check
 * time.
 */
package axis.android.sdk.client.templates.pageentry.events

import androidx.lifecycle.Lifecycle
import axis.android.sdk.client.templates.pageentry.sports.SportsEventStateUpdater
import axis.android.sdk.client.ui.pageentry.sports.EventState
import axis.android.sdk.client.ui.pageentry.sports.SportsEventState

/** Calls update when the shown event state is due to change, while the lifecycle is started. */
class EventStateUpdater(lifecycle: Lifecycle, update: () -> Unit) {
    private val updater = SportsEventStateUpdater(lifecycle, update)

    /** startDelay: seconds after (negative: before) the change the update runs. */
    fun startUpdate(eventState: EventState, startDelay: Int = DEFAULT_DELAY_SECONDS) {
        // Only one refresh is pending at a time, and a state without a check time just cancels the
        // earlier one.
        cancel()
        eventState.timeToCheck?.let { updater.startUpdate(SportsEventState(it, null), startDelay) }
    }

    fun cancel() = updater.cancel()

    private companion object {
        // By default the refresh runs one second after the change.
        const val DEFAULT_DELAY_SECONDS = 1
    }
}
