/*
 * Schedules a single update callback for when a sports event's state says it should be rechecked.
 * startUpdate cancels any pending timer, counts down on the timer scheduler and runs update on the
 * update scheduler, the main thread by default. At most one timer is pending at a time. The
 * updater registers with the lifecycle on construction, and ON_PAUSE drops the pending timer
 * without restarting it later.
 */
package axis.android.sdk.client.templates.pageentry.sports

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import axis.android.sdk.client.ui.pageentry.sports.SportsEventState
import axis.android.sdk.common.extension.safeDispose
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime
import org.joda.time.Seconds

class SportsEventStateUpdater(
    lifecycle: Lifecycle,
    private val update: () -> Unit,
    private val updateScheduler: Scheduler = AndroidSchedulers.mainThread(),
    private val timerScheduler: Scheduler = Schedulers.computation(),
    private val currentTimeProvider: () -> DateTime = { DateTime.now() }
) : LifecycleEventObserver {

    // Pending timer subscription; null until the first schedule.
    private var updateStateDisposable: Disposable? = null

    init {
        lifecycle.addObserver(this)
    }

    fun startUpdate(eventState: SportsEventState) {
        // Defaults to one extra second after the check time.
        startUpdate(eventState, 1)
    }

    // With now at 12:00:00, timeToCheck at 12:00:10 and delaySeconds 1, the timer waits 11
    // seconds; secondsBetween counts whole seconds only.
    fun startUpdate(eventState: SportsEventState, delaySeconds: Int) {
        cancel()
        // Without a check time nothing new is scheduled, but the earlier timer has already been
        // cancelled.
        val timeToCheck: DateTime = eventState.timeToCheck ?: return
        // Runs the update once the state's check time is reached, plus the extra delay.
        updateStateDisposable = Completable
            .timer(
                (Seconds
                    .secondsBetween(currentTimeProvider(), timeToCheck)
                    .seconds + delaySeconds).toLong(),
                TimeUnit.SECONDS, timerScheduler
            )
            .observeOn(updateScheduler)
            .subscribe {
                update()
            }
    }

    fun cancel() {
        updateStateDisposable.safeDispose()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_PAUSE) {
            cancel()
        }
    }
}
