/*
 * Reads typed values from a page entry's custom fields, which arrive as an untyped map. Every
 * getter looks up the key's JSON name and converts what it finds, falling back to a default
 * instead of throwing.
 */
package axis.android.sdk.client.ui.pageentry

/**
 * Typed access to the custom fields of a page entry (the JSON object the service sends as a map).
 * A missing or unreadable field gives the default.
 */
class PageEntryProperties @JvmOverloads constructor(customFields: Any? = null) {

    /**
     * Anything that is not a map, null included, leaves no fields.
     */
    private val fields: Map<*, *> = customFields as? Map<*, *> ?: emptyMap<Any, Any>()

    private fun value(key: PropertyKey): Any? = fields[key.propertyKey]

    /**
     * Any value is turned into text, so a number 5 gives "5".
     */
    fun getStringPropertyValue(key: PropertyKey): String? = value(key)?.toString()

    /**
     * A string counts as true only when it is "true" in any case; "yes" gives false.
     */
    fun getBooleanPropertyValue(key: PropertyKey): Boolean =
        when (val v = value(key)) {
            is Boolean -> v
            is String -> v.toBoolean()
            else -> false
        }

    /**
     * Strings are parsed, so "12.5" gives 12.5 and "abc" gives 0.0.
     */
    fun getDoublePropertyValue(key: PropertyKey): Double =
        when (val v = value(key)) {
            is Number -> v.toDouble()
            is String -> v.toDoubleOrNull() ?: 0.0
            else -> 0.0
        }

    /** The enumerated value of the field; the default when it is missing or not a PropertyValue. */
    @Suppress("UNCHECKED_CAST")
    fun <T> getCustomPropertyValue(key: PropertyKey, defaultValue: T): T {
        val v = getStringPropertyValue(key) ?: return defaultValue
        val parsed = PropertyValue.fromString(v)
        // The cast is unchecked, so T must be PropertyValue or a supertype for the result to be
        // usable. A field holding "unknown" also gives the default.
        return if (parsed == PropertyValue.UNKNOWN) defaultValue else parsed as T
    }

    /**
     * A colour field is either a colour string or an object {"color": "#RRGGBB", "opacity": 0-100}.
     */
    fun getColorProperty(key: PropertyKey): ColorProperty? =
        when (val v = value(key)) {
            is String -> ColorProperty(v, 100.0)
            is Map<*, *> -> ColorProperty(v["color"]?.toString(), (v["opacity"] as? Number)?.toDouble() ?: 100.0)
            else -> null
        }

    fun getColorProperty(key: PropertyKey, defaultValue: ColorProperty): ColorProperty = getColorProperty(key) ?: defaultValue
}
