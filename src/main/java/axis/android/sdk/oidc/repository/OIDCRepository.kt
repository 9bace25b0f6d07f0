/*
 * Stores and clears the OIDC refresh token and config through OIDCDataStoreManager. Writes and
 * removals are suspend calls, and reads are Flows. Because it is a singleton, every injection
 * shares one instance.
 */
package axis.android.sdk.oidc.repository

import axis.android.sdk.oidc.authentication.OIDCConfig
import axis.android.sdk.oidc.storage.OIDCDataStoreManager

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

@Singleton
class OIDCRepository @Inject constructor(private val oidcDataStoreManager: OIDCDataStoreManager) {

    suspend fun saveOIDCRefreshToken(token: String) {
        // The key refresh_token must match the key used when reading and removing below.
        oidcDataStoreManager.saveData("refresh_token", token)
    }

    suspend fun saveOIDCConfigData(oidcConfig: OIDCConfig) {
        oidcDataStoreManager.saveOIDCConfig(oidcConfig)
    }

    fun getOIDCRefreshToken(): Flow<String?> {
        return oidcDataStoreManager.getString("refresh_token")
    }

    fun getOIDCConfigData(): Flow<OIDCConfig?> {
        return oidcDataStoreManager.getOIDCConfig()
    }

    suspend fun removeOIDCRefreshToken() {
        oidcDataStoreManager.remove("refresh_token")
    }

    /**
     * The config is saved through saveOIDCConfig but removed by the literal key config_object, so
     * that key must match the store's own key.
     */
    suspend fun removeOIDCConfigData() {
        oidcDataStoreManager.remove("config_object")
    }
}
