package axis.android.sdk.downloads.db.converter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Converts the given Object to a JSON String. Used when storing Objects to the database
 */
object GsonConverter {

    /**
     * Mutable and shared by from and to, so JSON written under one configuration must be read back
     * with a compatible one.
     */
    @JvmStatic
    var gson: Gson = Gson()

    @JvmStatic
    fun <T> from(value: T): String = gson.toJson(value)

    /**
     * Converts the given JSON String to an Object. Used when reading Objects from the database
     */
    @JvmStatic
    inline fun <reified T> to(value: String): T = gson.fromJson(value, object : TypeToken<T>() {}.type)

}
