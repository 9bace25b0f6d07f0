/*
 * Drives the sign-in screen. signIn builds a catalogue token request from the email and password,
 * asks the account actions to save the token and sign in, and on success posts SUCCESS. Failures
 * go to handleError together with an analytics model built for the sign-in page route. As the
 * ResponseListener handed to the ResponseWrapper, this class receives errors through the two
 * onError overloads, which turn HTTP codes, SSO codes or lost connectivity into a State for
 * messageError.
 */
package axis.android.sdk.app.templates.page.signin

import axis.android.sdk.analytics.event.UserEvent
import axis.android.sdk.client.account.AccountActions
import axis.android.sdk.client.account.TokenRequestUtils
import axis.android.sdk.client.account.auth.SsoErrorCode
import axis.android.sdk.client.analytics.AnalyticsActions
import axis.android.sdk.client.analytics.AnalyticsUiModel
import axis.android.sdk.client.base.network.NoConnectivityException
import axis.android.sdk.client.base.network.ResponseListener
import axis.android.sdk.client.base.network.ResponseWrapper
import axis.android.sdk.client.config.ConfigActions
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.ui.base.BaseServiceViewModel
import axis.android.sdk.common.network.ConnectivityModel
import axis.android.sdk.common.network.HttpResponseCode
import axis.android.sdk.common.util.StringUtils
import axis.android.sdk.navigation.api.PageKey
import axis.android.sdk.navigation.api.PageNavigator
import axis.android.sdk.navigation.api.PageRoute
import axis.android.sdk.navigation.api.Screen
import axis.android.sdk.service.model.ProfileDetail
import axis.android.sdk.service.model.SingleSignOnRequest
import io.reactivex.Single
import javax.inject.Inject

/**
 * Sign in view model
 */
class SignInViewModel @Inject constructor(contentActions: ContentActions, connectivityModel: ConnectivityModel) : BaseServiceViewModel<SignInViewModel.State>(connectivityModel), ResponseListener {
    /**
     * BAD_REQUEST gives BAD_CREDENTIALS. For INVALID_ACCESS_TOKEN the SSO code decides: a null
     * code or one SsoErrorCode.fromInt does not recognise gives BAD_CREDENTIALS,
     * ACCOUNT_NOT_LINKED gives SSO_ERROR_LINK_ACCOUNTS, and any other known code gives
     * SSO_ERROR_DEFAULT. Every other response code gives SERVICE_ERROR.
     */
    override fun onError(errorMsg: String, code: Int?, responseCode: HttpResponseCode) {
        messageError(errorMsg, when (responseCode) {
            HttpResponseCode.BAD_REQUEST -> State.BAD_CREDENTIALS
            HttpResponseCode.INVALID_ACCESS_TOKEN -> when {
                code == null || getSsoServiceError(code) == null -> State.BAD_CREDENTIALS
                getSsoServiceError(code) == SsoErrorCode.ACCOUNT_NOT_LINKED -> State.SSO_ERROR_LINK_ACCOUNTS
                else -> State.SSO_ERROR_DEFAULT
            }
            else -> State.SERVICE_ERROR
        })
    }

    override fun onError(throwable: Throwable) {
        // Reports OFFLINE when either the device is not online or the throwable is a
        // NoConnectivityException, so a NoConnectivityException raised while isOnline is true
        // still shows as OFFLINE.
        if (isOnline && throwable !is NoConnectivityException) {
            messageError(throwable.message, State.UNKNOWN_ERROR)
        } else {
            messageError(throwable.message, State.OFFLINE)
        }
    }

    var currentSsoProvider: SingleSignOnRequest.ProviderEnum? = null
        private set

    private val accountActions: AccountActions = contentActions.accountActions
    private val configActions: ConfigActions = contentActions.configActions
    private val analyticsActions: AnalyticsActions = contentActions.analyticsActions
    private val pageNavigator: PageNavigator = contentActions.pageNavigator

    /**
     * Runs after the fields above are set, so every new instance starts in DEFAULT.
     */
    init {
        init()
    }

    override fun init() = setState(State.DEFAULT)

    override fun provideResponseHandler(): ResponseWrapper {
        return ResponseWrapper(this, analyticsActions)
    }

    val facebookAppId: String?
        get() = configActions.configModel.general?.facebookAppId

    val facebookPermissions: List<String>
        get() = listOf("public_profile", "email")

    /**
     * The callbacks are attached to the returned Single, so nothing is sent and no state is posted
     * until the caller subscribes.
     */
    fun signIn(email: String, password: String): Single<ProfileDetail> {
        val tokenRequest = TokenRequestUtils.getCatalogueToken(email, password)
        return accountActions.saveAccessTokenAndSignIn(tokenRequest)
                .doOnSuccess { onSuccess() }
                .doOnError { handleError(it, createAnalyticsUiModel()) }
    }

    private fun onSuccess() {
        messageSuccess(State.SUCCESS)
    }

    fun isFieldValid(inputText: String): Boolean {
        // Trimming drops every character at or below a space, including control characters, so an
        // input of only spaces or tabs is invalid.
        return !StringUtils.isNullOrEmpty(inputText.trim { it <= ' ' })
    }

    private fun getSsoServiceError(errorCode: Int): SsoErrorCode? {
        return SsoErrorCode.fromInt(errorCode)
    }

    /**
     * Resolved on each read, so the route follows the navigator's current mapping for the sign-in
     * page key.
     */
    private val pageRoute: PageRoute
        get() = pageNavigator.getPageRoute(Screen.forPageKey(PageKey.SIGN_IN))

    private fun createAnalyticsUiModel(): AnalyticsUiModel {
        return AnalyticsUiModel()
                .pageRoute(pageRoute)
    }

    fun createUserEvent(type: UserEvent.Type) {
        analyticsActions.createUserEvent(type, AnalyticsUiModel().pageRoute(pageRoute))
    }

    enum class State {
        DEFAULT, SUCCESS, BAD_CREDENTIALS, SERVICE_ERROR, UNKNOWN_ERROR, SSO_ERROR_DEFAULT, SSO_ERROR_LINK_ACCOUNTS, OFFLINE
    }
}
