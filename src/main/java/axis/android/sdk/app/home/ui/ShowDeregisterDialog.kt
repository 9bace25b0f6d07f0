/*
 * Hands a pair of account devices and a per-device action, unsplit, to the bound DialogHelper's
 * showDeregisterDialog. The action is never run here.
 */
package axis.android.sdk.app.home.ui

import androidx.core.util.Pair

import axis.android.sdk.common.objects.functional.Action1
import axis.android.sdk.service.model.AccountDevices
import axis.android.sdk.service.model.Device

internal class ShowDeregisterDialog(private val receiver: DialogHelper) : Function1<Pair<AccountDevices, Action1<Device>>, Unit> {
    override fun invoke(p1: Pair<AccountDevices, Action1<Device>>) {
        receiver.showDeregisterDialog(p1)
    }
}
