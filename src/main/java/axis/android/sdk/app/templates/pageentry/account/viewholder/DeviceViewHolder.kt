/*
 * Binds a device row, placing a type-specific icon from DevicesHelper above the device name in a
 * single TextView.
 */
package axis.android.sdk.app.templates.pageentry.account.viewholder

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import axis.android.sdk.app.R
import axis.android.sdk.app.templates.page.devices.DevicesHelper
import axis.android.sdk.service.model.Device

class DeviceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val deviceText: TextView = itemView.findViewById(R.id.device_item_text)
    private val context: Context = itemView.context

    fun bind(device: Device) {
        val drawable = ContextCompat.getDrawable(context,
                DevicesHelper.getDeviceImage(device.type))
        drawable?.apply {
            // setCompoundDrawables draws with the drawable's own bounds, so these are set to its
            // minimum size first. A null drawable leaves the icon as it was, but the name is still
            // set.
            setBounds(0, 0, minimumWidth, minimumHeight)
            deviceText.setCompoundDrawables(null, this, null, null)
        }
        deviceText.text = device.name
    }

}
