/*
 * Stores one language tag under a fixed preference key and turns it into a Locale for contexts.
 * init must run first: until then reads give the default and writes are skipped silently, though
 * persistLanguageCode still returns the chosen code. attachContext builds a new context for an
 * activity's base, while updateConfiguration changes the JVM default locale and the given
 * resources in place.
 */
package axis.android.sdk.common.util

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import java.util.Locale

/**
 * Keeps the app language (a language tag) in shared preferences and applies it to contexts.
 */
object LocaleHelper {
    private const val KEY_LANGUAGE_CODE = "language_code"
    private const val DEFAULT_LANGUAGE_CODE = "da"

    private var preferences: SharedPreferences? = null

    @JvmStatic
    fun init(context: Context, preferencesName: String) {
        preferences = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)
    }

    @JvmStatic
    fun getPersistedLanguageCode(): String =
        preferences?.getString(KEY_LANGUAGE_CODE, null) ?: DEFAULT_LANGUAGE_CODE

    @JvmStatic
    fun persistLanguageCode(languageCode: String?): String {
        // Null or empty input falls back to the default, so this writer never stores an empty
        // code.
        val code = if (languageCode.isNullOrEmpty()) DEFAULT_LANGUAGE_CODE else languageCode
        preferences?.edit()?.putString(KEY_LANGUAGE_CODE, code)?.apply()
        return code
    }

    @JvmStatic
    fun persistDefaultLanguageCode(): String = persistLanguageCode(DEFAULT_LANGUAGE_CODE)

    /**
     * A context whose configuration carries the persisted language.
     */
    @JvmStatic
    fun attachContext(base: Context): Context {
        // The configuration is copied so that the base context's own resources stay unchanged.
        val configuration = Configuration(base.resources.configuration)
        configuration.setLocale(Locale.forLanguageTag(getPersistedLanguageCode()))
        return base.createConfigurationContext(configuration)
    }

    /**
     * Persists the language and applies it to the context's resources.
     */
    @JvmStatic
    fun updateConfiguration(context: Context, languageCode: String?) {
        val locale = Locale.forLanguageTag(persistLanguageCode(languageCode))
        // This also sets the process-wide default, which Locale.getDefault() callers such as
        // StringUtils.convertToCamelCase then see.
        Locale.setDefault(locale)
        val resources = context.resources
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }
}
