package axis.android.sdk.dr.consent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * The consent the user gave (the JSON array of categories from the token's claim), kept across
 * restarts. Reads are served from memory once the stored value has been read.
 */
class ConsentRepository(
    private val coroutineScope: CoroutineScope,
    private val dataStoreManager: DataStoreManager
) {
    private var consent: String? = null
    private var loaded = false

    @Synchronized
    fun getConsent(): String? {
        if (!loaded) {
            consent = runBlocking { dataStoreManager.consentFlow.first() }
            loaded = true
        }
        return consent
    }

    @Synchronized
    fun updateConsent(consent: String?) {
        this.consent = consent
        loaded = true
        // Started at once, so stores happen in the order of the updates.
        coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) { dataStoreManager.updateConsent(consent) }
    }

    fun removeConsent() = updateConsent(null)
}
