/*
 * Reads and writes entries of a loosely typed custom-fields object, which only counts when it is a
 * Map. Each getter and addCustomField hands a lambda to applyFieldOperation, which yields null for
 * a non-Map or a ClassCastException. Getters map a missing key or null to a default; booleans fall
 * back to string parsing and integers to an Int lookup.
 */
package axis.android.sdk.common.util

import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.objects.functional.Func1
import axis.android.sdk.common.objects.validation.Preconditions
import java.util.Locale

object CustomFieldsUtils {

    private val TAG = CustomFieldsUtils::class.java.simpleName

    // Default values returned when a custom field is not present.
    const val STRING_DEFAULT_VALUE = ""
    private const val BOOLEAN_DEFAULT_VALUE = false
    private const val INTEGER_DEFAULT_VALUE = 0
    private const val DOUBLE_DEFAULT_VALUE = 0.0
    private const val LONG_DEFAULT_VALUE = 0L

    // Custom field IDs
    const val USE_CASE_ID = "UsecaseId"
    const val USE_CASE_VARIANT_ID = "UseCaseVariantId"

    /**
     * Non-list input gives an empty list; for example listOf("a", "", 3) yields ["a"].
     */
    @JvmStatic
    fun anyToListOfNonEmptyStrings(obj: Any): List<String> =
            (obj as? List<*>)
                    ?.filterIsInstance<String>()
                    ?.filterNotNull()
                    ?.filter { it.isNotEmpty() }
                    ?.toList()
                    ?: listOf()

    /**
     * Returns the empty default both for a missing key and when the lookup yields null.
     */
    @JvmStatic
    fun getCustomFieldStringValue(customFields: Any?, fieldId: String) : String {
        return applyFieldOperation(customFields, fieldId, Func1<MutableMap<String, String>, String?> { fields ->
            if (fields.containsKey(fieldId)) fields[fieldId] else STRING_DEFAULT_VALUE
        }) ?: STRING_DEFAULT_VALUE
    }

    /**
     * Unlike the other getters this can return null, when customFields is not a Map or the cast
     * fails; a missing key gives 0.0.
     */
    @JvmStatic
    fun getCustomFieldDoubleValue(customFields: Any?, fieldId: String) : Double? {
        return applyFieldOperation(customFields, fieldId, Func1<MutableMap<String, Double>, Double?> { fields ->
            if (fields.containsKey(fieldId)) fields[fieldId] else DOUBLE_DEFAULT_VALUE
        })
    }

    @JvmStatic
    fun getCustomFieldBooleanValue(customFields: Any?, fieldId: String) : Boolean {
        var booleanValue =  applyFieldOperation(customFields, fieldId, Func1<MutableMap<String, Boolean>, Boolean?> { fields ->
            if (fields.containsKey(fieldId)) fields[fieldId] else BOOLEAN_DEFAULT_VALUE
        })

        // Null here means no Map or a failed cast, so the value is retried as a string; any text
        // but "true" in some casing, such as "yes", gives false.
        if (booleanValue == null) {
            // Boolean values may be stored as strings in any casing (e.g. "true", "True", "TRUE"),
            // so fall back to a string lookup and parse it as a boolean.
            val stringValue = getCustomFieldStringValue(customFields, fieldId)
           stringValue?.let { booleanValue = it.lowercase(Locale.getDefault()).toBoolean() }
        }

        return booleanValue ?: false
    }

    @JvmStatic
    fun getCustomFieldIntegerValue(customFields: Any?, fieldId: String) : Int {
        //  An integer custom field may hold a decimal value (e.g. 1.1),
        //  so it is read as a double first and falls back to an integer lookup.
        val doubleValue = getCustomFieldDoubleValue(customFields, fieldId)
        // A stored 1.1 becomes 1; if the double read yields null the Int lookup runs, and 0 is the
        // last fallback.
        return doubleValue?.toInt() ?: getCustomFieldIntegerValueInternal(customFields, fieldId) ?: INTEGER_DEFAULT_VALUE
    }

    @JvmStatic
    fun getCustomFieldLongValue(customFields: Any?, fieldId: String) : Long {
        // Goes through the double getter only, so a stored 2.9 truncates to 2.
        return getCustomFieldDoubleValue(customFields, fieldId)?.toLong() ?: LONG_DEFAULT_VALUE
    }

    @JvmStatic
    fun getCustomFieldObject(customFields: Any?, fieldId: String) : Any? {
        return applyFieldOperation(customFields, fieldId, Func1<MutableMap<String, Any?>, Any?> { fields ->
            if (fields.containsKey(fieldId)) fields[fieldId] else null
        })
    }

    /**
     * Writes value into the map in place and returns the value that was under fieldId, or null if
     * there was none or customFields is not a Map.
     */
    @JvmStatic
    fun <T> addCustomField(customFields: Any, fieldId: String, value: T) : T? {
        Preconditions.checkNotNull(customFields, "customFields cannot be null")

        return applyFieldOperation(customFields, fieldId, Func1<MutableMap<String, T>, T?> { map -> map.put(fieldId, value) })
    }

    private fun getCustomFieldIntegerValueInternal(customFields: Any?, fieldId: String) : Int? {
        return applyFieldOperation(customFields, fieldId, Func1<MutableMap<String, Int>, Int?> { fields ->
            if (fields.containsKey(fieldId)) fields[fieldId] else INTEGER_DEFAULT_VALUE
        })
    }

    private fun <T, R> applyFieldOperation(customFields: Any?, fieldId: String, result: Func1<MutableMap<String, T>, R>): R? {
        // A non-Map object, including null, skips the operation and yields null.
        if (customFields is Map<*, *>) {
            try {
                // The cast does not verify key or value types; a ClassCastException from the
                // operation is logged at debug level and becomes null.
                @Suppress("UNCHECKED_CAST")
                return result.call(customFields as MutableMap<String, T>)
            } catch (ex: ClassCastException) {
                AxisLogger.instance().d(TAG, "Custom field not found: $fieldId$ex")
            }
        }

        return null
    }
}
