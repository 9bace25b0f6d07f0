/*
 * Holds the email for a password reset and sends it through the account actions, turning the
 * outcome into one of the State values: SUCCESS on completion, and on failure SERVICE_ERROR for
 * HTTP errors or UNKNOWN_ERROR or OFFLINE for thrown errors, depending on connectivity. Errors are
 * passed to handleError tagged with the reset-password page route for analytics. It registers
 * itself as the listener of the ResponseWrapper it provides, and its two onError callbacks map
 * failures to states.
 */
package axis.android.sdk.app.templates.page.forgotpassword

import android.os.Bundle
import axis.android.sdk.client.account.AccountActions
import axis.android.sdk.client.analytics.AnalyticsActions
import axis.android.sdk.client.analytics.AnalyticsUiModel
import axis.android.sdk.client.base.network.NoConnectivityException
import axis.android.sdk.client.base.network.ResponseListener
import axis.android.sdk.client.base.network.ResponseWrapper
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.ui.base.BaseServiceViewModel
import axis.android.sdk.common.network.ConnectivityModel
import axis.android.sdk.common.network.HttpResponseCode
import axis.android.sdk.navigation.api.PageKey
import axis.android.sdk.navigation.api.PageNavigator
import axis.android.sdk.navigation.api.PageRoute
import axis.android.sdk.navigation.api.Screen
import axis.android.sdk.service.model.PasswordResetEmailRequest
import axis.android.sdk.uicomponents.UiUtils
import io.reactivex.Completable
import javax.inject.Inject

class ForgotPasswordViewModel @Inject constructor(
    contentActions: ContentActions,
    connectivityModel: ConnectivityModel
) : BaseServiceViewModel<ForgotPasswordViewModel.State>(connectivityModel), ResponseListener {

    enum class State {
        DEFAULT,
        SUCCESS,
        SERVICE_ERROR,
        UNKNOWN_ERROR,
        OFFLINE
    }

    /**
     * Set from the intent bundle and then overwritten by every edit in the fragment; it is null
     * when the bundle lacks the key.
     */
    var email: String? = null

    private val accountActions: AccountActions =
        contentActions.accountActions
    private val analyticsActions: AnalyticsActions =
        contentActions.analyticsActions
    private val pageNavigator: PageNavigator = contentActions.pageNavigator

    override fun init() {
    }

    init {
        setState(State.DEFAULT)
    }

    private val pageRoute: PageRoute
        private get() {
            return pageNavigator.getPageRoute(Screen.forPageKey(PageKey.RESET_PASSWORD))
        }

    override fun onError(errorMsg: String, code: Int?, responseCode: HttpResponseCode) {
        // Every response code maps to SERVICE_ERROR; BAD_REQUEST and INVALID_ACCESS_TOKEN land in
        // the same state as the rest.
        val state =
            when (responseCode) {
              HttpResponseCode.BAD_REQUEST -> State.SERVICE_ERROR
                HttpResponseCode.INVALID_ACCESS_TOKEN -> State.SERVICE_ERROR
                else -> State.SERVICE_ERROR
            }

        messageError(errorMsg, state)
    }

    override fun onError(throwable: Throwable) {
        // A NoConnectivityException or being offline yields OFFLINE; only an online failure of
        // another type yields UNKNOWN_ERROR.
        messageError(
            throwable.message,
            if (isOnline && throwable !is NoConnectivityException)
                State.UNKNOWN_ERROR
            else
                State.OFFLINE
        )
    }

    override fun provideResponseHandler(): ResponseWrapper {
        return ResponseWrapper(this, analyticsActions)
    }

    fun forgotPassword(): Completable {
        // doOnError and doOnComplete fire only when the caller subscribes; a null email is passed
        // into the request unchanged.
        return accountActions.forgotPassword(createPasswordResetEmailRequest(email))
            .doOnError {
                handleError(it, AnalyticsUiModel().pageRoute(pageRoute))
            }
            .doOnComplete {
                messageSuccess(State.SUCCESS)
            }
    }

    fun isEmailFormatValid(inputText: String): Boolean {
        return UiUtils.isValidEmail(inputText.trim { it <= ' ' })
    }

    fun updateEmailFromBundle(bundle: Bundle) {
        email = bundle.getString(KEY_EMAIL)
    }

    private fun createPasswordResetEmailRequest(emailId: String?): PasswordResetEmailRequest {
        val passwordResetEmailRequest =
            PasswordResetEmailRequest()
        passwordResetEmailRequest.email = emailId
        return passwordResetEmailRequest
    }

    companion object {
        const val KEY_EMAIL = "email"
    }
}
