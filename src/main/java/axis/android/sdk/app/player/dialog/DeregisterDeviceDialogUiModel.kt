/*
 * Wraps an account's device list and the action to run on a chosen device for the deregister
 * dialog and its adapter.
 */
package axis.android.sdk.app.player.dialog

import axis.android.sdk.common.objects.functional.Action1
import axis.android.sdk.service.model.AccountDevices
import axis.android.sdk.service.model.Device

class DeregisterDeviceDialogUiModel(private val accountDevices: AccountDevices?,
                                    val buttonAction: Action1<Device>?
) {
    /**
     * Read through on each access, and null when no account devices were supplied.
     */
    val devices: List<Device?>?
        get() = accountDevices?.devices
}
