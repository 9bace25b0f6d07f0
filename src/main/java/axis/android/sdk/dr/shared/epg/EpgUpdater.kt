/*
 * Keeps channel schedules current while a lifecycle is resumed. On resume it requests the next
 * schedules, publishes them through schedules, and arms a timer that reloads just after the
 * earliest still-running programme ends, or after ten minutes if none is running. On pause the
 * pending request and timer are dropped, ending the cycle until the next resume.
 */
package axis.android.sdk.dr.shared.epg

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import axis.android.sdk.client.content.listentry.ListActions
import axis.android.sdk.client.util.EpgUtil
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.util.TimeUtils
import axis.android.sdk.dr.shared.util.addTo
import axis.android.sdk.service.model.ItemSchedule
import axis.android.sdk.service.model.ItemScheduleList

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import java.util.concurrent.TimeUnit

import org.joda.time.DateTime
import org.joda.time.Seconds

class EpgUpdater @JvmOverloads constructor(
    lifecycle: Lifecycle,
    private val listActions: ListActions,
    private val id: String,
    private val channelIds: List<String>,
    private val limit: Int = 7,
    private val scheduler: Scheduler = Schedulers.computation()
) : LifecycleEventObserver {
    private val disposables = CompositeDisposable()
    /**
     * Replays the latest list to each new subscriber, so late subscribers get data without waiting
     * for the next load.
     */
    private val schedulesSubject: BehaviorSubject<List<ItemScheduleList>> = BehaviorSubject.create()
    val schedules: Observable<List<ItemScheduleList>> = schedulesSubject

    init {
        // Loading starts on ON_RESUME, which the lifecycle also delivers on registration if the
        // owner is already resumed.
        lifecycle.addObserver(this)
    }

    fun updateSchedules() {
        val params = EpgUtil.getNextSchedulesParamsFlooredMinute(id, channelIds, limit)
        listActions.getNextSchedules(params)
            .subscribe(this::onSchedulesLoaded, this::onSchedulesLoadError)
            .addTo(disposables)
    }

    @VisibleForTesting
    fun onSchedulesLoadError(it: Throwable) {
        // Only logs; no timer is armed, so loading stays stopped until the next resume.
        AxisLogger.instance().e("Cannot load schedules for $channelIds!", it)
    }

    @VisibleForTesting
    fun onSchedulesLoaded(it: List<ItemScheduleList>) {
        // Armed before publishing, so each successful load schedules the next one on the given
        // scheduler.
        Completable.timer(calculateNextUpdateInterval(it), TimeUnit.SECONDS, scheduler)
            .subscribe { updateSchedules() }
            .addTo(disposables)

        schedulesSubject.onNext(it)
    }

    fun pause() {
        // Unlike dispose, clear leaves the container usable, so a later resume can add new
        // subscriptions.
        disposables.clear()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_PAUSE -> pause()
            Lifecycle.Event.ON_RESUME -> updateSchedules()
            else -> {
            }
        }
    }

    companion object {
        /**
         * Seconds to wait when no channel has a programme still running.
         */
        private const val FALLBACK_UPDATE_INTERVAL = 600L

        // Seconds until the earliest running schedule of any channel ends
        fun calculateNextUpdateInterval(schedules: List<ItemScheduleList>): Long {
            val nextUpdateTime = schedules
                .mapNotNull {
                    getNextUpdateTime(it.schedules)
                }
                .minOrNull()

            // Example: now 12:00:00 and earliest end 12:02:00 give secondsBetween(now, 12:02:01) =
            // 121; the extra second makes the reload land just after the end.
            return nextUpdateTime
                ?.run { Seconds.secondsBetween(TimeUtils.currentTime(), plusSeconds(1)).seconds.toLong() }
                ?: FALLBACK_UPDATE_INTERVAL
        }

        private fun getNextUpdateTime(schedules: List<ItemSchedule>?): DateTime? {
            val now = TimeUtils.currentTime()
            // Takes the first entry in list order whose end is after now, which is the earliest
            // only if the list is time-ordered; a null list or one with all entries ended gives
            // null.
            return schedules
                ?.firstOrNull { it.endDate.isAfter(now) }
                ?.endDate
        }
    }
}
