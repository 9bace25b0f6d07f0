/*
 * Immutable record of an error's domain, code, message and optional extra type and code.
 */
package axis.android.sdk.client.analytics

data class ExceptionDetails(
    val domain: String,
    val code: Int,
    val message: String,
    val errorType: String? = null,
    val errorCode: Int? = null
)
