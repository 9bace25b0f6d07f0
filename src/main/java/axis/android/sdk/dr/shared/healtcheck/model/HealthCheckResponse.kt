/*
 * Gson model of the health reply. Every parameter has a default, so Kotlin gives each class a
 * no-argument constructor and Gson keeps these defaults for fields missing from the JSON.
 * Serializable lets the reply travel inside a Bundle or Intent.
 */
package axis.android.sdk.dr.shared.healtcheck.model

import java.io.Serializable

/**
 * The service status: whether the app may run, when to ask again, and the static page to show
 * during an outage.
 */
data class HealthCheckResponse(
    val status: Status = Status(),
    val staticPage: StaticPage = StaticPage()
) : Serializable {

    data class Status(
        val isServiceAvailableMobileAndroid: Boolean = true,
        val nextPingInMinutes: Int = 0
    ) : Serializable

    data class StaticPage(
        val url: String = "",
        val serviceBackTitle: String? = null,
        val serviceBackMessage: String? = null,
        val serviceBackCtaLabel: String? = null
    ) : Serializable
}
