package axis.android.sdk.client.templates.pageentry.events

import androidx.lifecycle.Lifecycle
import axis.android.sdk.client.templates.pageentry.sports.SportsEventStateUpdater
import axis.android.sdk.client.ui.pageentry.sports.EventState
import axis.android.sdk.client.ui.pageentry.sports.SportsEventState

/** Calls update when the shown event state is due to change, while the lifecycle is started. */
class EventStateUpdater(lifecycle: Lifecycle, update: () -> Unit) {
    private val updater = SportsEventStateUpdater(lifecycle, update)

    fun startUpdate(eventState: EventState) {
        cancel()
        eventState.timeToCheck?.let { updater.startUpdate(SportsEventState(it, null)) }
    }

    fun cancel() = updater.cancel()
}
