package axis.android.sdk.client.base.network

import axis.android.sdk.common.network.HttpResponseCode

/**
 * Receives the errors ResponseWrapper sorts out.
 */
interface ResponseListener {
    /**
     * An error the API answered: its message, the ServiceError code and the HTTP status.
     */
    fun onError(errorMsg: String, code: Int?, responseCode: HttpResponseCode)

    /**
     * Any other failure (offline, timeout, parse error...).
     */
    fun onError(throwable: Throwable)
}
