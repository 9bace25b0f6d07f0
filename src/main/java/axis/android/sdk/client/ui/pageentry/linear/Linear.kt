/*
 * Shared pieces for linear (live channel) rows: a lifecycle-bound one-second ticker, a clock
 * helper, and schedule helpers for template checks, time labels and blackout slots.
 */
package axis.android.sdk.client.ui.pageentry.linear

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import android.os.Handler
import android.os.Looper
import axis.android.sdk.app.templates.pageentry.PageEntryTemplate
import axis.android.sdk.client.ui.pageentry.linear.item.viewholder.BaseLinearItemSummaryViewHolder
import axis.android.sdk.service.model.ItemSchedule

/** The app's hooks into a linear (channel schedule) row. */
interface LinearContext {
    fun setupItemViewHolder(viewHolder: BaseLinearItemSummaryViewHolder)
    fun scrollToTopIfNecessary(): Boolean
    fun setupEntryViewHolder()
    fun setupEntryInteractedListener()
    fun setupFocusListeners()
}

/** Ticks every second while the fragment is started, when ticks are wanted. */
class LifecycleAwareTimer(private val fragment: Fragment, private val onTick: () -> Unit) : DefaultLifecycleObserver {
    /**
     * Uses the main looper, so onTick always runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var running = false
    private val tick = object : Runnable {
        override fun run() {
            onTick()
            // Re-posts itself, giving one tick per second until its callbacks are removed.
            handler.postDelayed(this, TICK_MILLIS)
        }
    }

    init {
        // Registers at construction, so the timer must be built on the main thread.
        fragment.lifecycle.addObserver(this)
    }

    fun startTimeTickIfRequired() {
        if (!running) {
            running = true
            // Repeated calls while running do nothing; the first tick comes after one second, not
            // at once.
            handler.postDelayed(tick, TICK_MILLIS)
        }
    }

    fun stopSecondTick() {
        running = false
        handler.removeCallbacks(tick)
    }

    /**
     * Pauses without clearing running, so onStart can resume ticking.
     */
    override fun onStop(owner: LifecycleOwner) = handler.removeCallbacks(tick)

    override fun onStart(owner: LifecycleOwner) {
        if (running) {
            // Removing first keeps only a single tick pending.
            handler.removeCallbacks(tick)
            handler.postDelayed(tick, TICK_MILLIS)
        }
    }

    private companion object {
        const val TICK_MILLIS = 1000L
    }
}

fun getCurrentTimeMillis(): Long = System.currentTimeMillis()

/** Channel rows show the channel's schedule (CH2, CHD2). */
fun isChannelEntry(template: String?): Boolean = PageEntryTemplate.fromString(template).let {
    it == PageEntryTemplate.CH2 || it == PageEntryTemplate.CHD2
}

/** "HH:mm - HH:mm" of the programme. */
fun ItemSchedule.getProgramPlayTime(): String? {
    val start = startDate ?: return null
    // For example, 20:00 - 21:30 in 24-hour time; without an end only the start is shown, and no
    // start gives null.
    return start.toString("HH:mm") + (endDate?.let { " - " + it.toString("HH:mm") } ?: "")
}

/** A broadcast break: the schedule slot carries no programme. */
fun ItemSchedule.isBlackoutSchedule(): Boolean = item?.id.isNullOrEmpty()
