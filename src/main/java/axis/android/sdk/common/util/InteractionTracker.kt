/*
 * updateLastInteractionTime records, getLastInteractionTime reads it as a Long, and
 * getInteractions streams Unit events.
 */
package axis.android.sdk.common.util

import io.reactivex.Observable

/**
 * Keeps the time of the user's last interaction with the app.
 */
interface InteractionTracker {
    fun updateLastInteractionTime()

    fun getLastInteractionTime(): Long

    fun getInteractions(): Observable<Unit>
}
