/*
 * Chooses which connection to open for each request URI. isLoopbackHttp is the only test, and
 * every URI it rejects goes unchanged to AppAuth's DefaultConnectionBuilder.
 */
package axis.android.sdk.oidc.authentication

import android.net.Uri
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit
import net.openid.appauth.connectivity.ConnectionBuilder
import net.openid.appauth.connectivity.DefaultConnectionBuilder

/**
 * AppAuth's connections: https through AppAuth's own builder, which refuses any other scheme,
 * and plain http only to an issuer on this machine (a loopback host, as the local back end is).
 */
object LoopbackConnectionBuilder : ConnectionBuilder {

    /**
     * Host strings are compared exactly. The IPv6 loopback is listed both with and without
     * brackets, so either form of the host matches.
     */
    private val LOOPBACK_HOSTS = setOf("127.0.0.1", "localhost", "::1", "[::1]")
    /**
     * The timeouts are 15 s to connect and 10 s to read, converted to the int milliseconds that
     * HttpURLConnection takes (15000 and 10000).
     */
    private val CONNECTION_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(15).toInt()
    private val READ_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(10).toInt()

    fun isLoopbackHttp(uri: Uri): Boolean = uri.scheme == "http" && uri.host in LOOPBACK_HOSTS

    override fun openConnection(uri: Uri): HttpURLConnection {
        if (!isLoopbackHttp(uri)) {
            return DefaultConnectionBuilder.INSTANCE.openConnection(uri)
        }
        return (URL(uri.toString()).openConnection() as HttpURLConnection).apply {
            connectTimeout = CONNECTION_TIMEOUT_MS
            readTimeout = READ_TIMEOUT_MS
            // A redirect is returned to AppAuth as the response instead of being followed.
            instanceFollowRedirects = false
        }
    }
}
