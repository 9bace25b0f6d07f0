/*
 * Stand-in for the device grant (RFC 8628) members of AppAuth's AuthorizationService
 * (performDeviceAuthorizationRequest, performTokenPollRequest, cancelAllTokenPollRequests),
 * which the oidc code calls but which no AppAuth release has. They are written here as
 * extensions of the real AuthorizationService: the device code is asked for over HTTP, and the
 * token is polled through the service's own performTokenRequest until the user approves, the
 * provider refuses, or the code expires. Callbacks run on the main thread, as AppAuth's do.
 */
package net.openid.appauth

import android.os.Handler
import android.os.Looper
import net.openid.appauth.internal.UriUtil
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.WeakHashMap
import java.util.concurrent.Executors

private const val ERROR_AUTHORIZATION_PENDING = "authorization_pending"
private const val ERROR_SLOW_DOWN = "slow_down"
private const val ERROR_EXPIRED_TOKEN = "expired_token"
private const val SLOW_DOWN_STEP_MS = 5000L

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
private val networkExecutor by lazy { Executors.newCachedThreadPool() }

/** The polls each service runs; read and changed on the main thread only. */
private val pollsByService = WeakHashMap<AuthorizationService, MutableList<TokenPoll>>()

fun AuthorizationService.performDeviceAuthorizationRequest(
    request: DeviceAuthorizationRequest,
    callback: (DeviceAuthorizationResponse?, AuthorizationException?) -> Unit
) {
    networkExecutor.execute {
        var response: DeviceAuthorizationResponse? = null
        var exception: AuthorizationException? = null
        try {
            response = requestDeviceCode(request)
        } catch (e: AuthorizationException) {
            exception = e
        }
        mainHandler.post { callback(response, exception) }
    }
}

fun AuthorizationService.performTokenPollRequest(
    request: TokenRequest,
    clientAuthentication: ClientAuthentication,
    pollingIntervalTime: Long,
    expirationTime: Long,
    callback: (TokenResponse?, AuthorizationException?) -> Unit
) {
    mainHandler.post {
        val poll = TokenPoll(this, request, clientAuthentication, pollingIntervalTime, expirationTime, callback)
        pollsByService.getOrPut(this) { mutableListOf() }.add(poll)
        poll.run()
    }
}

fun AuthorizationService.cancelAllTokenPollRequests() {
    val cancel = Runnable {
        pollsByService.remove(this)?.forEach { it.cancel() }
    }
    if (Looper.myLooper() == Looper.getMainLooper()) cancel.run() else mainHandler.post(cancel)
}

private fun requestDeviceCode(request: DeviceAuthorizationRequest): DeviceAuthorizationResponse {
    val endpoint = request.deviceAuthorizationEndpoint
        ?: throw AuthorizationException.fromTemplate(
            AuthorizationException.GeneralErrors.INVALID_DISCOVERY_DOCUMENT,
            IllegalStateException("no ${DeviceAuthorizationRequest.DISCOVERY_DEVICE_AUTHORIZATION_ENDPOINT}")
        )
    val json = try {
        // Opens the connection directly, not through the ConnectionBuilder of the service's
        // AppAuthConfiguration that AppAuth's own requests such as performTokenRequest use, so a
        // custom builder set there does not apply to the device code request.
        val connection = URL(endpoint.toString()).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            connection.setRequestProperty("Accept", "application/json")
            connection.outputStream.use {
                it.write(UriUtil.formUrlEncode(request.requestParameters).toByteArray(Charsets.UTF_8))
            }
            val status = connection.responseCode
            val stream = if (status in 200..299) connection.inputStream else connection.errorStream
            JSONObject(stream?.bufferedReader()?.use { it.readText() }.orEmpty())
        } finally {
            connection.disconnect()
        }
    } catch (e: IOException) {
        throw AuthorizationException.fromTemplate(AuthorizationException.GeneralErrors.NETWORK_ERROR, e)
    } catch (e: JSONException) {
        throw AuthorizationException.fromTemplate(AuthorizationException.GeneralErrors.JSON_DESERIALIZATION_ERROR, e)
    }

    if (json.has(AuthorizationException.PARAM_ERROR)) {
        val error = json.getString(AuthorizationException.PARAM_ERROR)
        throw AuthorizationException.fromOAuthTemplate(
            AuthorizationException.TokenRequestErrors.byString(error),
            error,
            json.optString(AuthorizationException.PARAM_ERROR_DESCRIPTION, null),
            UriUtil.parseUriIfAvailable(json.optString(AuthorizationException.PARAM_ERROR_URI, null))
        )
    }
    return try {
        DeviceAuthorizationResponse(request, json, System.currentTimeMillis())
    } catch (e: JSONException) {
        throw AuthorizationException.fromTemplate(AuthorizationException.GeneralErrors.JSON_DESERIALIZATION_ERROR, e)
    }
}

/**
 * One device code's token polling: a token request every interval (longer after "slow_down")
 * while the provider answers "authorization_pending", until the expiration time.
 */
private class TokenPoll(
    private val service: AuthorizationService,
    private val request: TokenRequest,
    private val clientAuthentication: ClientAuthentication,
    private var intervalMs: Long,
    private val expirationTime: Long,
    private val callback: (TokenResponse?, AuthorizationException?) -> Unit
) : Runnable {

    private var cancelled = false

    override fun run() {
        if (cancelled) return
        if (System.currentTimeMillis() >= expirationTime) {
            finish(null, AuthorizationException.fromOAuthTemplate(
                AuthorizationException.TokenRequestErrors.OTHER, ERROR_EXPIRED_TOKEN, null, null))
            return
        }
        service.performTokenRequest(request, clientAuthentication) { response, exception ->
            if (cancelled) return@performTokenRequest
            when (exception?.error) {
                ERROR_AUTHORIZATION_PENDING -> mainHandler.postDelayed(this, intervalMs)
                ERROR_SLOW_DOWN -> {
                    intervalMs += SLOW_DOWN_STEP_MS
                    mainHandler.postDelayed(this, intervalMs)
                }
                else -> finish(response, exception)
            }
        }
    }

    fun cancel() {
        cancelled = true
        mainHandler.removeCallbacks(this)
    }

    private fun finish(response: TokenResponse?, exception: AuthorizationException?) {
        pollsByService[service]?.remove(this)
        callback(response, exception)
    }
}
