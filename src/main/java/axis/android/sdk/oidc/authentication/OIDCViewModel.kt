/*
 * Runs OpenID Connect sign-in in two ways: a browser-based mobile flow and a TV device-code flow
 * that shows a user code and polls for tokens. Discovery fetches the provider's service
 * configuration and posts it to onDiscoverySuccessLiveData, and the screen then passes it to
 * performMobileAuthorization or performTVAuthorization. OIDCManager reports back through the
 * OIDCCallback overrides here. A token from either flow goes to triggerExchangeOIDCTokenRequest,
 * which updates consent, stores the refresh token and exchanges the tokens through the account
 * API, reporting through LiveData and analytics events. Rx subscriptions live in
 * compositeDisposable until onCleared.
 */
package axis.android.sdk.oidc.authentication

import android.app.Activity
import android.content.Intent

import androidx.core.net.toUri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import axis.android.sdk.client.account.SessionManager
import axis.android.sdk.client.analytics.FirebaseAnalyticsProvider
import axis.android.sdk.client.base.network.util.NetworkUtils
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.ui.pageentry.linear.getCurrentTimeMillis
import axis.android.sdk.client.util.EnvironmentUtils
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.rx.RxUtils
import axis.android.sdk.common.util.CustomFieldsUtils
import axis.android.sdk.oidc.repository.OIDCRepository
import axis.android.sdk.service.model.TokenExchange

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.launch

import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.DeviceAuthorizationResponse
import net.openid.appauth.TokenResponse

/**
 * configKey is used as the OIDC client id for both flows, while redirectURI is used only by the
 * mobile flow.
 */
class OIDCViewModel @Inject constructor(
    private val contentActions: ContentActions,
    private val sessionManager: SessionManager,
    private val oidcManager: OIDCManager,
    private val oidcRepository: OIDCRepository,
    private val configKey: String,
    private val redirectURI: String
) : ViewModel(), OIDCCallback {

    /**
     * Set only when discovery succeeds and stays null after a failed or skipped discovery.
     */
    var serviceConfiguration: AuthorizationServiceConfiguration? = null

    private val compositeDisposable = CompositeDisposable()
    val onDiscoverySuccessLiveData = MutableLiveData<AuthorizationServiceConfiguration>()

    /**
     * These TV fields stay empty strings until onTVAuthSuccess fills them from the device
     * authorization response.
     */
    var onTVAuthLiveData: MutableLiveData<OIDCTokenPollRequestResponse> = MutableLiveData()
    var tvAuthCode: String = ""
    var tvAuthUrl: String = ""
    var tvAuthVerificationUriComplete: String = ""

    val onAccessTokenSavedLiveData = MutableLiveData<Boolean>()
    /**
     * Starts false, is reset to false at the start of each TV authorization, and becomes true when
     * the expiry timer fires.
     */
    val onTvAuthCodeExpire = MutableLiveData(false)

    val triggerAnalyticsEvents = MutableLiveData<FirebaseAnalyticsProvider.AnalyticsEvent>()

    private val discoveryUrl: String

    /**
     *  DISCOVERY_URL holds the url for config discovery
     *  It is read from the custom fields of appConfigGeneral
     */
    init {
        // A null appConfigGeneral passes null custom fields to the lookup, which decides the
        // resulting value.
        val appConfigGeneral = contentActions.configActions.appConfigGeneral
        discoveryUrl =
            CustomFieldsUtils.getCustomFieldStringValue(
                appConfigGeneral?.customFields,
                "DISCOVERY_URL"
            )
    }

    fun getServiceConfiguration(issuer: String?) {
        // A null issuer becomes an empty Uri with no scheme, so the https rewrite below is
        // skipped.
        var issuerUri = issuer.orEmpty().toUri()
        // A plain http issuer is upgraded to https unless it points at a loopback host, which
        // keeps http. The case-insensitive replaceFirst hits the scheme prefix, because the scheme
        // is already known to be http.
        if (issuerUri.scheme?.equals("http") == true && !LoopbackConnectionBuilder.isLoopbackHttp(issuerUri)) {
            issuerUri = issuer?.replaceFirst("http", "https", true).toString().toUri()
        }
        viewModelScope.launch {
            // With a null issuer no fetch runs and no LiveData value is posted.
            when (issuer != null) {
                true -> {
                    AuthorizationServiceConfiguration.fetchFromIssuer(
                        issuerUri, { serviceConfiguration, ex ->
                        when {
                            // A failed fetch is only logged, so observers of
                            // onDiscoverySuccessLiveData receive nothing.
                            ex != null -> AxisLogger.instance().e(ex.message, ex)
                            else -> {
                                this@OIDCViewModel.serviceConfiguration = serviceConfiguration
                                onDiscoverySuccessLiveData.postValue(serviceConfiguration)
                            }
                        }
                    }, LoopbackConnectionBuilder)
                }
                false -> Unit
            }
        }
    }

    fun performTVAuthorization(serviceConfiguration: AuthorizationServiceConfiguration) {
        // The TV config is built only when the manager has none yet, and it uses an empty redirect
        // URI because the device flow has no redirect.
        if (!oidcManager.isOIDCConfigInitialized()) {
            OIDCConfig(
                authEndpoint = serviceConfiguration.authorizationEndpoint,
                tokenEndpoint = serviceConfiguration.tokenEndpoint,
                clientId = configKey,
                redirectUri = "".toUri()
            ).also { oidcConfig ->
                oidcManager.config = oidcConfig
                saveOIDCConfig(oidcConfig)
            }
        }
        // The flag is cleared before a new code is requested, so an expiry from an earlier code
        // does not apply to the new one.
        onTvAuthCodeExpire.postValue(false)
        handleTVDiscoveryResponse(serviceConfiguration)
    }

    /**
     * In order to initiate handshake with server
     */
    private fun handleTVDiscoveryResponse(serviceConfiguration: AuthorizationServiceConfiguration) {
        oidcManager.performTVAuthorization(serviceConfiguration, this)
    }

    /**
     * Called from onTVAuthSuccess() to start the token poll request
     */
    private fun handleTVAuthResponse(response: DeviceAuthorizationResponse) {
        oidcManager.performTVTokenPollRequest(response, this)
    }

    fun performMobileAuthorization(
        activity: Activity,
        serviceConfiguration: AuthorizationServiceConfiguration
    ) {
        // Unlike the TV path, the mobile path replaces the manager's config on every call and
        // persists it before starting authorization.
        OIDCConfig(
            authEndpoint = serviceConfiguration.authorizationEndpoint,
            tokenEndpoint = serviceConfiguration.tokenEndpoint,
            clientId = configKey,
            redirectUri = redirectURI.toUri()
        ).also { oidcConfig ->
            oidcManager.config = oidcConfig
            saveOIDCConfig(oidcConfig)
        }
        oidcManager.performAuthorization(activity)
    }

    fun handleAuthorizationResponse(data: Intent) {
        viewModelScope.launch {
            // The manager gets this ViewModel as its callback, so its result arrives through
            // onMobileLoginSuccess or onMobileLoginFailure.
            oidcManager.handleAuthorizationResponse(data, this@OIDCViewModel)
        }
    }

    override fun onMobileLoginSuccess(tokenResponse: TokenResponse) {
        triggerExchangeOIDCTokenRequest(tokenResponse)
    }

    override fun onMobileLoginFailure(exception: Exception) {
        onAccessTokenSavedLiveData.postValue(false)
    }

    override fun onTVAuthSuccess(response: DeviceAuthorizationResponse) {
        // The response must contain userCode, verificationUri and verificationUriComplete, because
        // a null value in any of them throws a NullPointerException here.
        this.tvAuthCode = response.userCode!!
        this.tvAuthUrl = response.verificationUri!!
        this.tvAuthVerificationUriComplete = response.verificationUriComplete!!
        // AUTH_SUCCESS is posted before polling and the expiry timer start, so the UI can show the
        // code while polling runs.
        onTVAuthLiveData.postValue(OIDCTokenPollRequestResponse(OIDCConstants.TVCallbackStatus.AUTH_SUCCESS))
        handleTVAuthResponse(response)
        startAuthCodeExpiryTimer(response)
    }

    override fun onTVAuthFailure(exception: AuthorizationException?) {
        onTVAuthLiveData.postValue(
            OIDCTokenPollRequestResponse(
                OIDCConstants.TVCallbackStatus.AUTH_FAILED,
                errorType = exception?.error.orEmpty()
            )
        )
    }

    private fun startAuthCodeExpiryTimer(authorizationResponse: DeviceAuthorizationResponse) {
        // The delay is the expiry time minus the current time in milliseconds. An expiry 600000 ms
        // ahead gives a 600000 ms timer.
        val authCodeExpirationDelay = authorizationResponse.codeExpirationTime!!.minus(
            getCurrentTimeMillis()
        )
        // If the code has already expired, no timer starts and onTvAuthCodeExpire stays false.
        if (authCodeExpirationDelay > 0) {
            Observable.timer(authCodeExpirationDelay, TimeUnit.MILLISECONDS)
                .compose(RxUtils.Observables.setSchedulers())
                .subscribe {
                    onTvAuthCodeExpire.postValue(true)
                }
                .addTo(compositeDisposable)
        }
    }

    override fun onTVTokenPollRequestSuccess(
        tokenResponse: TokenResponse?,
        exception: AuthorizationException?
    ) {
        // Polling is stopped before either outcome is handled. If both arguments are null, nothing
        // is posted.
        cancelTVTokenPollRequest()
        when {
            tokenResponse != null -> {
                triggerAnalyticsEvents.postValue(FirebaseAnalyticsProvider.AnalyticsEvent.PPairSuccess)
                triggerExchangeOIDCTokenRequest(tokenResponse)
            }
            exception != null -> {
                AxisLogger.instance().e(exception)
                // EXCHANGE_FAILED carries the AppAuth exception code so the UI can tell the error
                // kinds apart.
                onTVAuthLiveData.postValue(
                    OIDCTokenPollRequestResponse(
                        OIDCConstants.TVCallbackStatus.EXCHANGE_FAILED,
                        authExceptionCode = exception.code
                    )
                )
                triggerAnalyticsEvents.postValue(
                    FirebaseAnalyticsProvider.AnalyticsEvent.PPairFailure(
                        exception.code,
                        exception.error.orEmpty(),
                        exception.message.orEmpty()
                    )
                )
            }
        }
    }

    /**
     * Forwards to the manager, so the callback and the success handler above cancel the same poll.
     */
    override fun cancelTVTokenPollRequest() {
        oidcManager.cancelTVTokenPollRequest()
    }

    override fun onOIDCSuccessResponse() {
        triggerAnalyticsEvents.postValue(FirebaseAnalyticsProvider.AnalyticsEvent.SignInSuccess)
    }

    override fun onOIDCFailedResponse(exception: AuthorizationException?) {
        // With a null exception, the event reports "Authorization failed" and code 0.
        triggerAnalyticsEvents.postValue(
            FirebaseAnalyticsProvider.AnalyticsEvent.SignInFailure(
                exception?.error ?: "Authorization failed",
                exception?.code ?: 0
            )
        )
    }

    /**
     * Carries both tokens, asks only for the CATALOG scope, sets optout to true and tags the
     * request with the current device type.
     */
    private fun createTokenExchange(authState: TokenResponse): TokenExchange {
        return TokenExchange().also {
            it.accessToken = authState.accessToken
            it.identityToken = authState.idToken
            it.scopes = mutableListOf(TokenExchange.ScopesEnum.CATALOG)
            it.optout = true
            it.device = EnvironmentUtils.deviceType()
        }
    }

    // update enhance permission in user consent
    // execute account api for token exchange
    private fun triggerExchangeOIDCTokenRequest(authState: TokenResponse) {
        // Consent is updated first. The refresh-token save then runs in a coroutine that is not
        // awaited, so it runs alongside the Rx exchange below.
        sessionManager.updateOIDCConsent(authState.idToken)
        viewModelScope.launch {
            exchangeOIDCTokenRequest(authState, this@OIDCViewModel)
        }
        // Success posts true and a RocketExchangeSuccess event. Failure posts false plus the error
        // message and the service response code, or 0 when the error carries no service error.
        contentActions.accountActions
            .exchangeOIDCAccessToken(createTokenExchange(authState))
            .subscribeBy(
                onError = {
                    val serviceError = NetworkUtils.getAxisServiceError(it)
                    onAccessTokenSavedLiveData.postValue(false)
                    triggerAnalyticsEvents.postValue(
                        FirebaseAnalyticsProvider.AnalyticsEvent.RocketExchangeFailure(
                            it.message ?: it.localizedMessage,
                            serviceError?.responseCode ?: 0
                        )
                    )
                },
                onSuccess = {
                    onAccessTokenSavedLiveData.postValue(true)
                    triggerAnalyticsEvents.postValue(FirebaseAnalyticsProvider.AnalyticsEvent.RocketExchangeSuccess)
                }
            )
            .addTo(compositeDisposable)
    }

    /**
     * Keeps the refresh token of the new OIDC session, which the token refresh sends later.
     */
    private suspend fun exchangeOIDCTokenRequest(tokenResponse: TokenResponse, callback: OIDCCallback) {
        // When the token response has no refresh token, nothing is saved.
        tokenResponse.refreshToken?.let { oidcRepository.saveOIDCRefreshToken(it) }
    }

    fun getDiscoveryUrl(): String {
        return discoveryUrl
    }

    override fun onCleared() {
        // Disposing stops any pending code-expiry timer and in-flight token exchange, so they post
        // no values after the ViewModel is cleared.
        compositeDisposable.dispose()
        super.onCleared()
    }

    private fun saveOIDCConfig(oidcConfig: OIDCConfig) {
        // The save is not awaited, so authorization proceeds before the config is persisted.
        viewModelScope.launch {
            oidcRepository.saveOIDCConfigData(oidcConfig)
        }
    }
}
