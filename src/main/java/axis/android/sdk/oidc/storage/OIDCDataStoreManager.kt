/*
 * Persists an OIDC configuration and arbitrary string values in a Preferences DataStore, and
 * exposes reads as flows. The config is stored as four separate string keys. Reading it first runs
 * a migration that splits a legacy single-JSON entry into those keys and deletes that entry, using
 * a Gson instance that can convert Uri values to and from strings. The read flows turn IO and JSON
 * syntax errors into empty preferences, so callers see null instead of an exception, while other
 * errors still propagate.
 */
package axis.android.sdk.oidc.storage

import android.content.Context
import android.net.Uri
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import axis.android.sdk.common.di.qualifiers.ForApplication
import axis.android.sdk.oidc.authentication.OIDCConfig
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

@Singleton
class OIDCDataStoreManager @Inject constructor(@ForApplication context: Context) {

    companion object {
        const val KEY_OIDC_REFRESH_TOKEN = "refresh_token"
        // Legacy key holding the whole config as a single JSON object
        const val KEY_CONFIG_OBJECT = "config_object"

        /**
         * These four keys together form one config, and getOIDCConfig yields a value only when all
         * of them are present.
         */
        internal val AUTH_ENDPOINT_KEY = stringPreferencesKey("authEndpoint")
        internal val TOKEN_ENDPOINT_KEY = stringPreferencesKey("tokenEndpoint")
        internal val CLIENT_ID_KEY = stringPreferencesKey("clientId")
        internal val REDIRECT_URI_KEY = stringPreferencesKey("redirectUri")
    }

    val oidcDataStore: DataStore<Preferences> = context.getDataStore()

    val gson: Gson = GsonBuilder()
        .registerTypeAdapter(Uri::class.java, UriTypeAdapter())
        .create()

    suspend fun saveOIDCConfig(config: OIDCConfig) {
        // Writing all four fields in a single edit call makes them land together, so a reader
        // never sees half of a new config.
        oidcDataStore.edit { preferences ->
            preferences[AUTH_ENDPOINT_KEY] = config.authEndpoint.toString()
            preferences[TOKEN_ENDPOINT_KEY] = config.tokenEndpoint.toString()
            preferences[CLIENT_ID_KEY] = config.clientId
            preferences[REDIRECT_URI_KEY] = config.redirectUri.toString()
        }
    }

    /**
     * The migration runs on each collection before the stored data is subscribed to, so the first
     * emitted config already reflects the split keys.
     */
    fun getOIDCConfig(): Flow<OIDCConfig?> = flow {
        ensurePreferencesAreFormatted()
        emitAll(oidcDataStore.data.catch { e ->
            if (e is IOException || e is JsonSyntaxException) {
                // A read failure is replaced by empty preferences, which maps to a null config
                // instead of ending the flow with an error.
                emit(emptyPreferences())
            } else {
                throw e
            }
        }
        .map { preferences ->
            val authEndpoint = preferences[AUTH_ENDPOINT_KEY]?.let { Uri.parse(it) }
            val tokenEndpoint = preferences[TOKEN_ENDPOINT_KEY]?.let { Uri.parse(it) }
            val clientId = preferences[CLIENT_ID_KEY]
            val redirectUri = preferences[REDIRECT_URI_KEY]?.let { Uri.parse(it) }

            // Any missing key yields null; for example, a migrated legacy object without
            // redirectUri and no earlier redirect key gives null.
            if (authEndpoint != null && tokenEndpoint != null && clientId != null && redirectUri != null) {
                OIDCConfig(authEndpoint, tokenEndpoint, clientId, redirectUri)
            } else {
                null
            }
        })
    }

    suspend fun saveData(key: String, value: String) {
        val dataStoreKey = stringPreferencesKey(key)
        oidcDataStore.edit { preferences ->
            preferences[dataStoreKey] = value
        }
    }

    fun getString(key: String): Flow<String?> {
        val dataStoreKey = stringPreferencesKey(key)
        return oidcDataStore.data
            .catch { e ->
                if (e is IOException || e is JsonSyntaxException) {
                    emit(emptyPreferences())
                } else {
                    throw e
                }
            }
            .map { preferences ->
                preferences[dataStoreKey]?.trim('\"')
            }
    }

    suspend fun remove(key: String) {
        val dataStoreKey = stringPreferencesKey(key)
        oidcDataStore.edit { preferences ->
            preferences.remove(dataStoreKey)
        }
    }

    // Splits a legacy JSON config object into separate keys and drops the old entry
    private suspend fun ensurePreferencesAreFormatted() {
        // Only the first snapshot is checked, and if the legacy key is absent nothing is written.
        oidcDataStore.data.map { preferences ->
            preferences[stringPreferencesKey(KEY_CONFIG_OBJECT)]
        }.firstOrNull()?.let { json ->
            val configObject = gson.fromJson(json, ConfigObject::class.java)
            oidcDataStore.edit { preferences ->
                preferences[AUTH_ENDPOINT_KEY] = configObject.authEndpoint
                preferences[TOKEN_ENDPOINT_KEY] = configObject.tokenEndpoint
                preferences[CLIENT_ID_KEY] = configObject.clientId
                // redirectUri is copied only when present; otherwise any existing redirect key is
                // left untouched.
                configObject.redirectUri?.let { preferences[REDIRECT_URI_KEY] = it }
                // Removing the legacy key in the same edit stops the migration from repeating on
                // later reads.
                preferences.remove(stringPreferencesKey(KEY_CONFIG_OBJECT))
            }
        }
    }

    /**
     * Serialises a Uri as its string form and parses it back, so Gson can handle Uri fields.
     */
    class UriTypeAdapter : TypeAdapter<Uri>() {
        override fun write(out: JsonWriter?, value: Uri?) {
            out?.value(value?.toString())
        }

        override fun read(reader: JsonReader?): Uri = Uri.parse(reader?.nextString())

    }
}
