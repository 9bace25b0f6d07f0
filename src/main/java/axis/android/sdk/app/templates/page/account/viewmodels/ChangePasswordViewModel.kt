/*
 * Changes the account password in two steps: the old password and the stored account email first
 * obtain a token with the SETTINGS scope, and only after that succeeds is the new password sent. A
 * failure in either step goes to handleError with the current page route for analytics, and
 * completion posts SUCCESS. The three-argument onError maps HTTP response codes to BAD_CREDENTIALS
 * or SERVICE_ERROR. The validate helpers check input locally, before any request is made.
 */
package axis.android.sdk.app.templates.page.account.viewmodels

import axis.android.sdk.client.account.AccountActions
import axis.android.sdk.client.account.AccountModel
import axis.android.sdk.client.account.auth.AuthActions
import axis.android.sdk.client.analytics.AnalyticsActions
import axis.android.sdk.client.analytics.AnalyticsUiModel
import axis.android.sdk.client.base.network.ResponseWrapper
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.common.network.ConnectivityModel
import axis.android.sdk.common.network.HttpResponseCode
import axis.android.sdk.navigation.api.PageNavigator
import axis.android.sdk.navigation.api.PageRoute
import axis.android.sdk.service.model.AccountTokenRequest
import axis.android.sdk.service.model.ChangePasswordRequest
import io.reactivex.Completable
import javax.inject.Inject

class ChangePasswordViewModel @Inject constructor(contentActions: ContentActions, private val authActions: AuthActions, connectivityModel: ConnectivityModel)
    : BaseAccountManageViewModel(connectivityModel) {

    private val accountActions: AccountActions = contentActions.accountActions
    private val accountModel: AccountModel = accountActions.accountModel
    private val analyticsActions: AnalyticsActions = contentActions.analyticsActions
    private val pageNavigator: PageNavigator = contentActions.pageNavigator

    init {
        // The screen starts in DEFAULT, so it has a state before any request runs.
        setState(BaseAccountManageViewModel.State.DEFAULT)
    }

    public override fun init() {
    }

    private fun getPageRoute(): PageRoute {
        return pageNavigator.pageModel.pageRoute
    }

    fun changePassword(newPassword: String, oldPassword: String): Completable {
        // flatMapCompletable runs the change only after authorization completes, so a rejected old
        // password ends the stream and the new password is never sent. The doOnError and
        // doOnComplete side effects fire only once the caller subscribes.
        return authActions.authorizeAccount(createAccountTokenRequest(oldPassword)).flatMapCompletable { accountActions.changePassword(createChangePasswordRequest(newPassword)) }
                .doOnError { handleError(it, AnalyticsUiModel().pageRoute(getPageRoute())) }
                .doOnComplete { messageSuccess(BaseAccountManageViewModel.State.SUCCESS) }
    }

    public override fun provideResponseHandler(): ResponseWrapper {
        return ResponseWrapper(this, analyticsActions)
    }

    override fun onError(errorMsg: String, code: Int?, responseCode: HttpResponseCode) {
        val state: BaseAccountManageViewModel.State
        when (responseCode) {
            // A bad request and an invalid token are both shown as wrong credentials, for example
            // a mistyped old password; every other code, server errors included, becomes
            // SERVICE_ERROR.
            HttpResponseCode.BAD_REQUEST, HttpResponseCode.INVALID_ACCESS_TOKEN -> {
                state = BaseAccountManageViewModel.State.BAD_CREDENTIALS
            }
            else -> {
                state = BaseAccountManageViewModel.State.SERVICE_ERROR
            }
        }
        messageError(errorMsg, state)
    }

    /**
     * A failed stream becomes an error state, as any other failure (UNKNOWN_ERROR or OFFLINE).
     */
    fun resolveErrorStates(throwable: Throwable) = onError(throwable)

    /**
     * Returns true when the password is shorter than the minimum length.
     */
    fun validatePasswordLength(password: String): Boolean {
        // True means the password is too short. With the minimum of 6, "abc12" (length 5) returns
        // true and "abc123" returns false.
        return password.length < PASSWORD_MIN_LENGTH
    }

    /**
     * Allowed characters for passwords: alphanumerical characters & some special characters.
     * Returns true when the password contains any other character.
     */
    fun validatePasswordInput(password: String): Boolean {
        // The whole string must match, so a single disallowed character, such as the space in "ab
        // cd12", makes the result true. An empty string fails the + quantifier and also returns
        // true.
        return !MATCHING_REGEX.matches(password)
    }

    fun validatePasswordNotEmpty(password: String): Boolean {
        // Unlike the other two checks, true here means the input is acceptable.
        return (password.isNotEmpty())
    }

    private fun createChangePasswordRequest(newPassword: String): ChangePasswordRequest {
        val request = ChangePasswordRequest()
        request.password = newPassword
        return request
    }

    private fun createAccountTokenRequest(password: String): AccountTokenRequest {
        val request = AccountTokenRequest()
        request.password = password
        // The email comes from the stored account model, so the user only has to enter the old
        // password.
        request.email = accountModel.accountEmail
        request.scopes = accountScopes
        return request
    }

    // Defines the type of access requested.
    private val accountScopes: List<AccountTokenRequest.ScopesEnum>
        get() {
            val scopes = ArrayList<AccountTokenRequest.ScopesEnum>()
            scopes.add(AccountTokenRequest.ScopesEnum.SETTINGS)
            return scopes
        }

    companion object {
        private const val PASSWORD_MIN_LENGTH = 6
        /**
         * Anchored at both ends with +, so at least one character is required, and every character
         * must be a letter, a digit or one of the listed symbols.
         */
        private val MATCHING_REGEX = Regex("^[a-zA-Z0-9!@#\$%^*?\\-_]+\$")
    }

}
