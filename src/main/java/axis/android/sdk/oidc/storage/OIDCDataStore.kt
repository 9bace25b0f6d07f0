/*
 * The preferencesDataStore delegate creates one DataStore for the file named "oidc" and returns
 * that same instance on every access. getDataStore exposes the private property outside this file.
 */
package axis.android.sdk.oidc.storage

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

private val Context.oidcDataStore: DataStore<Preferences> by preferencesDataStore(name = "oidc")

/**
 * The app's one DataStore of OIDC data (config and refresh token).
 */
fun Context.getDataStore(): DataStore<Preferences> = oidcDataStore
