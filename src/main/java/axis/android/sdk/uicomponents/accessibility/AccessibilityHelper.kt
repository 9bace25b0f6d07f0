/*
 * Maps the access service names found in item data to list filters, display texts and icons. Texts
 * are looked up by resource name at run time: the camel-case service name becomes a snake-case
 * key, and a missing string resource falls back to the name itself. A new service therefore still
 * shows something readable without a new resource. The icon methods return the same generic
 * drawables whatever the service.
 */
package axis.android.sdk.uicomponents.accessibility

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import axis.android.sdk.uicomponents.R
import axis.android.sdk.uicomponents.enums.AccessibilityTypeEnum

/** Filters of a list by the access service of its items. */
enum class AccessibilityFilterType(private val type: AccessibilityTypeEnum?) {
    ALL(null),
    AUDIO_DESCRIPTION(AccessibilityTypeEnum.AUDIO_DESCRIPTION),
    SPOKEN_SUBTITLES(AccessibilityTypeEnum.SPOKEN_SUBTITLES),
    SIGN_LANGUAGE(AccessibilityTypeEnum.SIGN_LANGUAGE);

    /**
     * ALL has no service and shows "All"; every other value shows the accessibilityType text of
     * its enum constant.
     */
    override fun toString(): String = type?.accessibilityType ?: "All"
}

/**
 * Texts and icons of the access services. Texts are the "accessibility_<service>" strings; a
 * missing one gives the service name.
 */
object AccessibilityHelper {
    /**
     * Example: "AudioDescription" becomes "audio_description" and "SignLanguage" becomes
     * "sign_language". An underscore goes only between a lowercase and an uppercase letter, so
     * "ABC" becomes "abc".
     */
    private fun key(service: String?) = service.orEmpty().replace(Regex("([a-z])([A-Z])"), "$1_$2").lowercase()

    private fun stringOrName(context: Context, name: String, fallback: String): String {
        // getIdentifier returns 0 when no string has that name in the app package, and the
        // fallback is then returned.
        val id = context.resources.getIdentifier(name, "string", context.packageName)
        return if (id != 0) context.getString(id) else fallback
    }

    @JvmStatic
    fun getAccessibilityText(service: String?, context: Context): String =
        stringOrName(context, "accessibility_" + key(service), service.orEmpty())

    @JvmStatic
    fun getPlayerAccessibilityText(service: String?, context: Context): String = getAccessibilityText(service, context)

    /**
     * A selected service gives just its text. An unselected one adds a space and the
     * "accessibility_off" string, or only a trailing space when that string does not exist.
     */
    @JvmStatic
    fun getPlayerAccessibilityDesc(service: String?, isSelected: Boolean, context: Context): String =
        getAccessibilityText(service, context) + if (isSelected) "" else " " + stringOrName(context, "accessibility_off", "")

    /** Icon of the service; every service has the generic accessibility icon. */
    @JvmStatic
    @DrawableRes
    fun getAccessibilityImage(service: String?): Int = R.drawable.ic_generic_accessibility_on

    @JvmStatic
    @DrawableRes
    fun getPlayerAccessibilityImage(service: String?): Int = R.drawable.ic_generic_accessibility_on

    @JvmStatic
    @DrawableRes
    fun getPlayerAccessibilityImageWhite(service: String?): Int = R.drawable.ic_generic_accessibility_off

    @JvmStatic
    fun getPlayerAccessibilityDrawable(context: Context, service: String?, isWhite: Boolean): Drawable? {
        // isWhite picks the off icon; service is passed through, but the chosen icon does not
        // depend on it.
        return ContextCompat.getDrawable(context,
            if (isWhite) getPlayerAccessibilityImageWhite(service) else getPlayerAccessibilityImage(service))
    }
}
