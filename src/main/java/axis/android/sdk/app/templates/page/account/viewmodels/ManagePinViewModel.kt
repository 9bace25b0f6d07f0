/*
 * Creates or resets a profile PIN through PinHelper and reports the outcome as a State. The action
 * is CREATE when no PIN is enabled and RESET otherwise, and it is fixed when the view model is
 * built. Both changePin variants send failures to handleError with the page route for analytics
 * and post SUCCESS on completion. The variant that takes a password needs a stored email and
 * returns null without one.
 */
package axis.android.sdk.app.templates.page.account.viewmodels

import axis.android.sdk.client.account.AccountContentHelper
import axis.android.sdk.client.account.PinHelper
import axis.android.sdk.client.analytics.AnalyticsActions
import axis.android.sdk.client.analytics.AnalyticsUiModel
import axis.android.sdk.client.base.network.ResponseWrapper
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.common.network.ConnectivityModel
import axis.android.sdk.common.network.HttpResponseCode
import axis.android.sdk.navigation.api.PageNavigator
import axis.android.sdk.navigation.api.PageRoute
import io.reactivex.Completable
import javax.inject.Inject

class ManagePinViewModel @Inject constructor(private val accountContentHelper: AccountContentHelper, val pinHelper: PinHelper, contentActions: ContentActions, connectivityModel: ConnectivityModel) : BaseAccountManageViewModel(connectivityModel) {

    private val analyticsActions: AnalyticsActions = contentActions.analyticsActions
    private val pageNavigator: PageNavigator = contentActions.pageNavigator

    /**
     * This is computed once at construction. It can read isProfileLocked although that is declared
     * later, because that getter has no backing field and reads pinHelper directly. Nothing in
     * this class reassigns it.
     */
    var currentPinAction: Action = if (!isProfileLocked) Action.CREATE else Action.RESET
        private set

    enum class Action {
        CREATE, RESET
    }

    val isProfileLocked: Boolean
        get() = pinHelper.isPinEnabled

    init {
        setState(BaseAccountManageViewModel.State.DEFAULT)
    }

    public override fun init() {
    }

    private val pageRoute: PageRoute
        get() = pageNavigator.pageModel.pageRoute

    public override fun provideResponseHandler(): ResponseWrapper {
        return ResponseWrapper(this, analyticsActions)
    }

    override fun onError(errorMsg: String, code: Int?, responseCode: HttpResponseCode) {
        // UNKNOWN_ERROR remains only for INVALID_ACCESS_TOKEN with a code other than null or 4,
        // for example code 2.
        var state: BaseAccountManageViewModel.State = BaseAccountManageViewModel.State.UNKNOWN_ERROR
        when (responseCode) {
            HttpResponseCode.INVALID_ACCESS_TOKEN -> {
                // With no code the failure maps to INVALID_SETTINGS_TOKEN; code 4 maps to
                // BAD_CREDENTIALS.
                if (code == null) {
                    state = BaseAccountManageViewModel.State.INVALID_SETTINGS_TOKEN
                } else if (code == 4) {
                    state = BaseAccountManageViewModel.State.BAD_CREDENTIALS
                }
            }
            else -> {
                state = BaseAccountManageViewModel.State.SERVICE_ERROR
            }
        }
        messageError(errorMsg, state)
    }

    fun changePin(pin: String, password: String): Completable? {
        val email = accountContentHelper.email
        // Without a stored email no stream is built and the caller receives null, so callers must
        // handle a null Completable.
        email?.let {
            return pinHelper.changePin(pin, password, email)
                    .doOnError { handleError(it, createAnalyticsUiModel()) }
                    .doOnComplete { messageSuccess(BaseAccountManageViewModel.State.SUCCESS) }
        }
        return null
    }

    fun changePin(pin: String): Completable {
        // This variant passes only the PIN, with no password or email.
        return pinHelper.changePin(pin).doOnError { handleError(it, createAnalyticsUiModel()) }
                .doOnComplete { messageSuccess(BaseAccountManageViewModel.State.SUCCESS) }
    }

    fun isValidPinLength(pin: String): Boolean {
        // The length rule lives in PinHelper; this method only forwards to it.
        return pinHelper.isValidPinLength(pin)
    }

    private fun createAnalyticsUiModel(): AnalyticsUiModel {
        return AnalyticsUiModel().pageRoute(pageRoute)
    }
}
