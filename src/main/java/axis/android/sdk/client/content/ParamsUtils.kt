/*
 * Converts string lists into the CSV query-parameter form the service layer takes.
 */
package axis.android.sdk.client.content

import axis.android.sdk.service.CollectionFormats

object ParamsUtils {
    /**
     * Null or empty values give null, so the query parameter is left out.
     */
    @JvmStatic
    fun toCsvParams(values: List<String>?): CollectionFormats.CSVParams? =
        if (values.isNullOrEmpty()) null else CollectionFormats.CSVParams(values)
}
