/*
 * Holds the device chosen for renaming: initialise finds the device_id query parameter among the
 * profile's devices, and renameDevice sends the new name for that device's id. initialise must set
 * a device before renameDevice is called.
 */
package axis.android.sdk.app.templates.page.devices.viewmodels

import axis.android.sdk.client.account.profile.ProfileModel
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.service.model.Device
import io.reactivex.Completable
import javax.inject.Singleton

@Singleton
class EditDeviceViewModel(val contentActions: ContentActions) {
    private var device: Device? = null
    fun initialise(queryParams: Map<String, String>?) {
        queryParams?.let {
            val deviceId: String? = queryParams["device_id"]
            if (!deviceId.isNullOrEmpty()) {
                getProfile().accountDevices?.devices?.forEach {
                    // Ids match without regard to case; if several match, the last one wins, and
                    // no match keeps any device set earlier.
                    if (deviceId.equals(it.id, true)) {
                        device = it
                    }
                }
            }
        }
    }

    fun renameDevice(newName: String): Completable {
        return contentActions.accountActions.renameDevice(device!!.id, newName)
    }

    private fun getProfile(): ProfileModel {
        return contentActions.profileActions.profileModel
    }
}
