package axis.android.sdk.chromecast.event

/**
 * An error the receiver sends on the error namespace (JSON), e.g.
 * {"code":"403","chromecastError":{"requestStatus":{"status":403}}}.
 */
data class ChromecastErrorEvent(
    val code: String? = null,
    val chromecastError: ChromecastError? = null
) {
    data class ChromecastError(val requestStatus: RequestStatus? = null)

    data class RequestStatus(val status: Int? = null)
}
