/*
 * Wraps AccountActions for a device-activation screen: it sends a typed code as an authorization
 * request and exposes the account's registration-limit flag.
 */
package axis.android.sdk.app.templates.page.devices.viewmodels

import axis.android.sdk.client.account.AccountActions
import axis.android.sdk.service.model.Device
import axis.android.sdk.service.model.DeviceAuthorizationCode
import io.reactivex.Single

class ActivateDevicesViewModel(private val accountActions: AccountActions) {

    fun authorizeDevice(code: String): Single<Device> {
        // The raw string is wrapped in a DeviceAuthorizationCode without trimming or checks.
        return accountActions.authorizeDevice(DeviceAuthorizationCode().code(code))
    }

    fun isDeviceRegistrationLimitReached(): Boolean {
        return accountActions.accountModel.isDeviceRegistrationLimitReached
    }

}
