/*
 * Copies each event's data into a new map, adds the event name and the current environment, then
 * passes the map to Ensighten from a coroutine.
 */
package axis.android.sdk.client.analytics

import com.ensighten.Ensighten
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The data layer the Ensighten tag manager reads: each tracked event with its data is handed to
 * it off the calling thread, through the call Ensighten watches ([trackEvent]).
 */
class EnsightenDataLayer(private val coroutineScope: CoroutineScope) {

    @Volatile
    var environment: String? = null

    fun push(event: String, data: Map<String, Any?>) {
        val entry = HashMap(data).apply {
            put("event", event)
            // event and environment are put last and overwrite any keys with the same names in
            // data; environment is read now, so a later change affects only later pushes.
            put("environment", environment)
        }
        coroutineScope.launch { trackEvent(entry) }
    }

    private fun trackEvent(data: Map<String, Any?>) {
        // Passes this object, the method name and the argument array; the string must stay equal
        // to this method's name.
        Ensighten.evaluateEvent(this, "trackEvent", arrayOf(data))
    }
}
