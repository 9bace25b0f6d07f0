/*
 * Runs the app's startup sequence and reports its outcome as a State for the screen to observe. A
 * health check runs first and can schedule itself again; proceedNormalFlow then picks one of three
 * paths: load the app config only, sign in anonymously with the device id, or auto sign-in for an
 * already authorized session. Each path ends in messageSuccess with SUCCESS or SWITCH_PROFILE, or
 * passes its failure to handleError; the ResponseListener callbacks here map errors to
 * SERVICE_ERROR, OFFLINE or UNKNOWN_ERROR. Every subscription is added to compositeDisposable, and
 * sign-in analytics leave through triggerAnalyticsEvents.
 */
package axis.android.sdk.app.startup.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import axis.android.sdk.analytics.event.AppEvent
import axis.android.sdk.analytics.event.UserEvent
import axis.android.sdk.app.downloads.DownloadActions
import axis.android.sdk.app.util.HealthCheckUtils
import axis.android.sdk.client.account.AccountActions
import axis.android.sdk.client.analytics.AnalyticsActions
import axis.android.sdk.client.analytics.DRTVAnalyticsEvents
import axis.android.sdk.client.analytics.DRTVEventsPublisher
import axis.android.sdk.client.analytics.FirebaseAnalyticsProvider.AnalyticsEvent
import axis.android.sdk.client.analytics.SegmentPropertiesMap
import axis.android.sdk.client.base.network.NoConnectivityException
import axis.android.sdk.client.base.network.ResponseListener
import axis.android.sdk.client.base.network.ResponseWrapper
import axis.android.sdk.client.base.network.util.NetworkUtils
import axis.android.sdk.client.config.ConfigActions
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.extension.getFPidStatus
import axis.android.sdk.client.ui.base.BaseServiceViewModel
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.network.ConnectivityModel
import axis.android.sdk.common.network.HttpResponseCode
import axis.android.sdk.dr.shared.healtcheck.HealthCheckRepository
import axis.android.sdk.dr.shared.healtcheck.model.HealthCheckResponse
import axis.android.sdk.navigation.api.PageNavigator
import axis.android.sdk.oidc.repository.OIDCRepository
import axis.android.sdk.service.model.AnonymousSingleSignOnRequest
import axis.android.sdk.service.model.AppConfig
import axis.android.sdk.service.model.ProfileSummary
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Single
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Config, account, navigation and analytics helpers are not injected one by one; they are read
 * from contentActions when the object is built.
 */
class StartupViewModel @Inject
constructor(
        connectivityModel: ConnectivityModel,
        contentActions: ContentActions,
        private val downloadActions: DownloadActions,
        private val healthCheckRepository: HealthCheckRepository,
        private val oidcRepository: OIDCRepository
) : BaseServiceViewModel<StartupViewModel.State>(connectivityModel), ResponseListener {

    // DEFAULT and LANGUAGE_IS_BEING_SWITCHED are set by init(). SUCCESS and SWITCH_PROFILE end a
    // startup path, and the remaining values come from error handling.
    enum class State {
        DEFAULT, SUCCESS, SERVICE_ERROR, UNKNOWN_ERROR, SWITCH_PROFILE, LANGUAGE_IS_BEING_SWITCHED, OFFLINE, FORCE_SIGN_IN
    }

    // These properties are declared above the init block, so they are already assigned when init()
    // reads configActions and accountActions during construction.
    private val configActions: ConfigActions = contentActions.configActions
    private val accountActions: AccountActions = contentActions.accountActions
    private val pageNavigator: PageNavigator = contentActions.pageNavigator
    private val analyticsActions: AnalyticsActions = contentActions.analyticsActions
    // HealthCheckUtils.onHealthCheckResponse writes to this. Observers only get the read-only view
    // from getFallbackLiveData.
    private val _fallbackLiveData = MutableLiveData<HealthCheckResponse>()
    // A PublishRelay does not replay events, so a subscriber that attaches after a sign-in attempt
    // misses SignInSuccess or SignInFailure.
    val triggerAnalyticsEvents = PublishRelay.create<AnalyticsEvent>()

    init {
        init()
    }

    // This object is passed as the listener, so service failures arrive at the two onError
    // overloads below.
    override fun provideResponseHandler() = ResponseWrapper(this, analyticsActions)

    /**
     * Init model.
     */
    override fun init() {
        pageNavigator.clearCache()
        // During a language switch the account cache is kept and only the page cache is cleared.
        if (configActions.configModel.isLanguageBeingSwitched) { // check if language must be switched
            setState(State.LANGUAGE_IS_BEING_SWITCHED)
        } else {
            setState(State.DEFAULT)
            accountActions.clearCache()
        }
    }

    // Every error that carries an HTTP response is reported as SERVICE_ERROR, whatever the status
    // code is.
    override fun onError(errorMsg: String, code: Int?, responseCode: HttpResponseCode) {
        messageError(errorMsg, State.SERVICE_ERROR)
    }

    override fun onError(throwable: Throwable) {
        // The offline check comes first, so a device that is disconnected reports OFFLINE even
        // when the throwable is of some other type.
        if (isOffline() || throwable is NoConnectivityException) {
            messageError(throwable.message, State.OFFLINE)
            return
        }
        messageError(throwable.message, State.UNKNOWN_ERROR)
    }

    // The argument must not be null because of the !! below; the default 0 starts the check at
    // once. retry(3) resubscribes through delaySubscription, so with nextPingInMinutes = 5 each of
    // up to four attempts waits 5 minutes. Failures are only logged and leave the state unchanged.
    // When HealthCheckUtils returns true, startUp is called again with the response's
    // nextPingInMinutes, which adds a new subscription.
    fun startUp(nextPingInMinutes: Int? = 0) {
        healthCheckRepository.healthCheck
                .delaySubscription(nextPingInMinutes!!.toLong(), TimeUnit.MINUTES)
                .retry(3)
                .subscribeBy(
                        onError = { AxisLogger.instance().e(it.message) },
                        onSuccess = { healthCheckResponse ->
                            if (HealthCheckUtils.onHealthCheckResponse(healthCheckResponse, _fallbackLiveData, true))
                                startUp(healthCheckResponse.status.nextPingInMinutes)
                        }
                )
                .addTo(compositeDisposable)
    }

    // This returns true, so an unauthorized session with a non-null deviceId always takes the
    // anonymous sign-in path.
    private fun isForceSignIn() = true

    fun proceedNormalFlow(deviceId: String?) {
        // The flag is reset straight away, while the config request it starts is still waiting out
        // the 2-second delay.
        if (configActions.configModel.isLanguageBeingSwitched) { // check if language must be switched
            loadAppConfig()
            configActions.configModel.isLanguageBeingSwitched = false
        } else {
            when {
                accountActions.isSessionAuthorized -> loadConfigForAutoSignIn()
                // A null deviceId starts nothing here, so the state stays as init() left it.
                isForceSignIn() -> deviceId?.let { anonymousSignIn(it) }
                else -> loadAppConfig()
            }
        }
    }

    // Any failure of the sign-in or of the config fetch that follows falls through to
    // onErrorResumeNext. That branch signs out, ignores a sign-out error and loads the config
    // again; only a failure of that second fetch reaches handleError. The analytics callbacks fire
    // only for the sign-in step.
    private fun anonymousSignIn(deviceId: String) {
        accountActions
                .signInAnonymousWithSso(createAnonymousSingleSignOnRequest(deviceId))
                .doOnSuccess {
                    triggerAnalyticsEvents.accept(AnalyticsEvent.SignInSuccess)
                }
                .doOnError {
                    val axisServiceError = NetworkUtils.getAxisServiceError(it)
                    val errorMessage = it.message ?: it.localizedMessage
                    // A throwable that is not an Axis service error is reported with response code
                    // 0.
                    val responseCode = axisServiceError?.responseCode ?: 0
                    triggerAnalyticsEvents.accept(AnalyticsEvent.SignInFailure(errorMessage, responseCode))
                }
                .flatMap { getAppConfig() }
                .onErrorResumeNext(
                        accountActions
                                .signOut(true)
                                .onErrorComplete()
                                .andThen(getAppConfig())
                )
                .delaySubscription(TIME_START_UP_DELAY, TimeUnit.SECONDS)
                .let {
                    compositeDisposable.add(
                            it.subscribe(
                                    { messageSuccess(State.SUCCESS) },
                                    { throwable -> handleError(throwable, null) }
                            )
                    )
                }
    }

    fun getFPidStatus(): Boolean = accountActions.getFPidStatus()

    /**
     * Trigger [axis.android.sdk.analytics.event.AppEvent.Type.APP_READY] event
     * only once since Application start.
     */
    fun triggerAppReadyEventIfRequired() {
        if (!analyticsActions.isAppReadyEventSent) {
            // The flag is set before the event is created and is kept in analyticsActions, so
            // later calls send nothing.
            analyticsActions.isAppReadyEventSent = true
            analyticsActions.createAppEvent(AppEvent.Type.APP_READY)
        }
    }

    private fun loadAppConfig() {
        // The download model is set up before the config is fetched. The whole chain starts after
        // TIME_START_UP_DELAY.
        downloadActions.initDownloadModel()
                .andThen(getAppConfig())
                .delaySubscription(TIME_START_UP_DELAY, TimeUnit.SECONDS)
                .let {
                    compositeDisposable.add(
                            it.subscribe(
                                    { messageSuccess(State.SUCCESS) },
                                    { throwable -> handleError(throwable, null) }
                            )
                    )
                }

    }

    private fun createAnonymousSingleSignOnRequest(deviceId: String): AnonymousSingleSignOnRequest {
        return AnonymousSingleSignOnRequest().apply {
            this.deviceId = deviceId
            // The anonymous request asks only for the CATALOG scope.
            addScopesItem(AnonymousSingleSignOnRequest.ScopesEnum.CATALOG)
        }
    }

    private fun loadConfigForAutoSignIn() {
        // The config is fetched here without delay, and autoSignIn fetches it again after the
        // sign-in.
        getAppConfig()
                .subscribeBy(
                        onSuccess = { autoSignIn() },
                        onError = { throwable -> handleError(throwable, null) }
                )
                .addTo(compositeDisposable)
    }

    /**
     * autoSignIn after AppConfig loaded
     */
    private fun autoSignIn() {
        // The analytics in doOnSuccess run only after the download model, the auto sign-in and the
        // config reload have all succeeded.
        downloadActions
                .initDownloadModel()
                .andThen(accountActions.autoSignIn())
                .flatMap {
                    getAppConfig()
                }
                .onErrorResumeNext {
                    return@onErrorResumeNext handleAutoSignInOnError(it)
                }
                .delaySubscription(TIME_START_UP_DELAY, TimeUnit.SECONDS)
                .doOnSuccess {
                    analyticsActions.createUserEvent(UserEvent.Type.USER_IDENTIFIED, null)
                    // Anonymous sessions get USER_IDENTIFIED from analyticsActions but none of the
                    // publisher events below.
                    if(accountActions.isAuthorizedNotAnonymous) {
                        DRTVEventsPublisher.publish(DRTVAnalyticsEvents.Event("user_identified"))
                        val profileId: String? = accountActions.accountModel.currentProfileId

                        // "Profile Activated" is sent only when no profile switch will be offered,
                        // because in that case the current profile is the one that stays in use.
                        if (null != profileId
                                && !isSwitchProfileAvailable()) {
                            accountActions.accountModel.getProfileById(profileId)?.let {
                                createSegmentUserEvent("Profile Activated", it)
                            }
                        }
                    }
                }.let {
                    compositeDisposable.add(
                            it.subscribe(
                                    { messageSuccess(if (isSwitchProfileAvailable()) State.SWITCH_PROFILE else State.SUCCESS) },
                                    { throwable -> handleError(throwable, null) }
                            )
                    )
                }
    }

    private fun createSegmentUserEvent(eventName:String,  profile: ProfileSummary){
        DRTVEventsPublisher.publish(DRTVAnalyticsEvents.Event(eventName, SegmentPropertiesMap.profileEventMap(profile)))
    }

    private fun handleAutoSignInOnError(throwable: Throwable): Single<AppConfig> {
        // Without connectivity, pending downloads are paused before the error is passed on
        if (throwable is NoConnectivityException) {
            // If pauseAll itself fails, its error goes downstream in place of the original
            // throwable.
            return downloadActions.pauseAll()
                    .andThen(Single.error<AppConfig>(throwable))
        }
        return Single.error<AppConfig>(throwable)
    }

    private fun isSwitchProfileAvailable(): Boolean {
        return accountActions.isAuthorized && accountActions.isSwitchProfileAvailable
    }

    private fun isOffline(): Boolean {
        return connectivityModel.state == ConnectivityModel.State.DISCONNECTED
    }

    private fun getAppConfig(): Single<AppConfig> {
        return configActions.getAppConfig()
    }

    fun getFallbackLiveData(): LiveData<HealthCheckResponse> = _fallbackLiveData

    companion object {
        /**
         * The delay is in seconds and is applied to each startup path except the first config
         * fetch for auto sign-in.
         */
        private const val TIME_START_UP_DELAY = 2L
    }
}
