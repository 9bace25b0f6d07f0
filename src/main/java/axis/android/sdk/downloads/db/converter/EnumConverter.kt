package axis.android.sdk.downloads.db.converter

/**
 * Converts the given Enum to a String. Used when storing Enums to the database
 */
object EnumConverter {

    /**
     * Stores the constant's name, so renaming a constant makes enumValueOf in to throw for rows
     * already stored.
     */
    @JvmStatic
    fun from(value: Enum<*>?): String? = value?.name

    /**
     * Converts the given String to an Enum. Used when reading Enums from the database
     */
    @JvmStatic
    inline fun <reified T : Enum<T>> to(value: String?): T? = if (value != null) enumValueOf<T>(value) else null

}
