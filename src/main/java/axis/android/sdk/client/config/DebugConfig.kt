/*
 * Reads debug settings from private shared preferences and never writes them. The preferences file
 * is opened once, when the singleton is built.
 */
package axis.android.sdk.client.config

import android.content.Context
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Settings of the debug screen, kept in the "env_switcher" preferences: the chosen environment
 * and the bottom navigation switch.
 */
@Singleton
class DebugConfig @Inject constructor(context: Context) {

    private val preferences = context.getSharedPreferences(SESSION_NAME, Context.MODE_PRIVATE)

    /**
     * The environment chosen on the debug screen, else the given default.
     */
    fun getCurrentEnvironment(defaultEnvironment: String): String =
        preferences.getString(KEY_CURRENT_ENV, null)?.takeIf { it.isNotEmpty() } ?: defaultEnvironment

    /**
     * Defaults to true when the switch was never stored.
     */
    val isBottomNavFeatureEnabled: Boolean
        get() = preferences.getBoolean(KEY_BOTTOM_NAV, true)

    companion object {
        // These names must match whatever writes the preferences, or the stored values are never
        // seen.
        private const val SESSION_NAME = "env_switcher"
        private const val KEY_CURRENT_ENV = "current_env"
        private const val KEY_BOTTOM_NAV = "bottom_nav_enabled"
    }
}
