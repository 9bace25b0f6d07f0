/*
 * Shared base for account-management screens: subclasses report each outcome as one of the State
 * values, and any thrown failure is sorted here into UNKNOWN_ERROR or OFFLINE.
 */
package axis.android.sdk.app.templates.page.account.viewmodels

import axis.android.sdk.client.base.network.NoConnectivityException
import axis.android.sdk.client.base.network.ResponseListener
import axis.android.sdk.client.ui.base.BaseServiceViewModel
import axis.android.sdk.common.network.ConnectivityModel

abstract class BaseAccountManageViewModel(connectivityModel: ConnectivityModel) : BaseServiceViewModel<BaseAccountManageViewModel.State>(connectivityModel), ResponseListener {

    enum class State {
        DEFAULT, BAD_CREDENTIALS, SUCCESS, SERVICE_ERROR, INVALID_SETTINGS_TOKEN, UNKNOWN_ERROR, PROFILE_UPDATED, PROFILE_DELETED, CHANGE_PIN, OFFLINE
    }

    override fun onError(throwable: Throwable) {
        // Both checks must pass for UNKNOWN_ERROR, so a NoConnectivityException while the device
        // still reports online yields OFFLINE.
        if (isOnline() && throwable !is NoConnectivityException) {
            messageError(throwable.message, State.UNKNOWN_ERROR)
        } else {
            messageError(throwable.message, State.OFFLINE)
        }
    }


}
