package axis.android.sdk.dr.consent

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

private val Context.drDataStore: DataStore<Preferences> by preferencesDataStore(name = "dr_data_store")

/**
 * The app's small persistent values: the page to reopen after sign-in or a profile switch, and
 * the tracking consent of the signed-in user.
 */
class DataStoreManager(context: Context) {

    private val dataStore = context.applicationContext.drDataStore

    val pendingPathFlow: Flow<String?> = dataStore.data.map { it[PENDING_PATH] }

    val consentFlow: Flow<String?> = dataStore.data.map { it[CONSENT] }

    suspend fun updatePendingPath(path: String) {
        dataStore.edit { it[PENDING_PATH] = path }
    }

    suspend fun removePendingPath() {
        dataStore.edit { it.remove(PENDING_PATH) }
    }

    /**
     * A null consent removes the stored one.
     */
    suspend fun updateConsent(consent: String?) {
        dataStore.edit { if (consent == null) it.remove(CONSENT) else it[CONSENT] = consent }
    }

    private companion object {
        val PENDING_PATH = stringPreferencesKey("pending_path")
        val CONSENT = stringPreferencesKey("consent")
    }
}
