/*
 * Keeps per-user mtribes state. startSession resolves the current user id from the account model
 * and clears the segments when the user changes. trackEvent acts only after a session has started,
 * and segments are read as a copy.
 */
package axis.android.sdk.client.mtribes

import android.app.Application
import axis.android.sdk.client.account.AccountModel
import axis.android.sdk.common.log.AxisLogger
import com.massive.mtclient.sdk.analytics.model.EventMetadata
import io.reactivex.Single

/**
 * The mtribes experimentation session of the user: started once the config enables it, it
 * records the user's content events and supplies the segments mtribes puts the user in.
 */
class MtribesService(private val application: Application, private val accountModel: AccountModel) {

    /**
     * eventName is the name written out with each tracked event.
     */
    enum class MtribesAnalyticsEvent(val eventName: String) {
        MTRIBES_PLAYBACK_STARTED("playback_started"),
        MTRIBES_CONTENT_CONSUMED_70("content_consumed_70")
    }

    /**
     * Null until startSession first runs; after that it holds the last user id, with "" for
     * anonymous.
     */
    private var sessionUserId: String? = null
    private val segments = mutableListOf<String>()

    /**
     * Starts (or restarts, for another user) the session; emits the user id, "" for anonymous.
     */
    fun startSession(): Single<String> = Single.fromCallable {
        val userId = if (accountModel.isAnonymous) "" else accountModel.accountId.orEmpty()
        // A change of user drops the old segments: an anonymous "" session followed by account
        // "42" clears them, while a repeat for "42" keeps them.
        if (userId != sessionUserId) {
            sessionUserId = userId
            segments.clear()
        }
        userId
    }

    fun getSegments(): List<String> = segments.toList()

    fun trackEvent(event: MtribesAnalyticsEvent, eventMetadata: EventMetadata) {
        // Events that arrive before the first session are dropped.
        if (sessionUserId == null) return
        AxisLogger.instance().d(TAG, "${event.eventName}: " +
            eventMetadata.pairLists.joinToString { "${it.name}=${it.values}" })
    }

    companion object {
        private const val TAG = "MtribesService"
    }
}
