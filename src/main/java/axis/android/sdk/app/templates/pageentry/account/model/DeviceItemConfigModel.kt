/*
 * Holds a replaceable device list, the row layout for each device, content actions, and a
 * managedDevice that starts null.
 */
package axis.android.sdk.app.templates.pageentry.account.model

import androidx.annotation.LayoutRes

import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.service.model.Device

class DeviceItemConfigModel(var devices: List<Device>, @LayoutRes val deviceItemResId: Int, val contentActions: ContentActions) {
    var managedDevice: Device? = null
}
