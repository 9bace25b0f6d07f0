/*
 * Shows the devices held in a DeviceItemConfigModel in a RecyclerView. The layout id in the model
 * serves both as the view type and as the layout to inflate, so every row in one adapter uses the
 * same holder. Manage-style rows write the chosen device back into the model's managedDevice, and
 * visibleItemsLimit can cap how many rows are shown.
 */
package axis.android.sdk.app.templates.pageentry.account.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import axis.android.sdk.app.R
import axis.android.sdk.app.templates.page.devices.viewholder.DeviceManageItemHolder
import axis.android.sdk.app.templates.pageentry.account.model.DeviceItemConfigModel
import axis.android.sdk.app.templates.pageentry.account.viewholder.DeviceViewHolder

class DeviceListItemAdapter(private val deviceItemConfigModel: DeviceItemConfigModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A value of VISIBLE_ITEMS_NO_LIMIT shows every device; any other value is an upper bound on
     * the row count.
     */
    var visibleItemsLimit = VISIBLE_ITEMS_NO_LIMIT

    companion object {
        const val VISIBLE_ITEMS_NO_LIMIT = -1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Both manage layouts map to DeviceManageItemHolder, which gets contentActions, while
        // device_item gets the simpler DeviceViewHolder.
        return when (viewType) {
            R.layout.device_dr_item -> DeviceManageItemHolder(layoutInflater.inflate(
                    deviceItemConfigModel.deviceItemResId, parent, false), deviceItemConfigModel.contentActions)
            R.layout.device_manage_item -> DeviceManageItemHolder(layoutInflater.inflate(
                    deviceItemConfigModel.deviceItemResId, parent, false), deviceItemConfigModel.contentActions)
            R.layout.device_item -> DeviceViewHolder(layoutInflater.inflate(
                    deviceItemConfigModel.deviceItemResId, parent, false))
            else -> throw IllegalStateException("Unrecognized view item type : $viewType")
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder.itemViewType) {
            R.layout.device_item -> (viewHolder as DeviceViewHolder)
                    .bind(deviceItemConfigModel.devices[position])
            // This callback stores the device at the bound position as the managed device; the
            // device_dr_item branch below stores the device handed to the callback instead.
            R.layout.device_manage_item -> (viewHolder as DeviceManageItemHolder)
                    .bind(deviceItemConfigModel.devices[position]) {
                        deviceItemConfigModel.managedDevice = deviceItemConfigModel.devices[position]
                    }

            R.layout.device_dr_item -> (viewHolder as DeviceManageItemHolder)
                    .bind(deviceItemConfigModel.devices[position]) {
                        deviceItemConfigModel.managedDevice = it
                    }

            else -> throw IllegalStateException("Unrecognized view item type : ${viewHolder.itemViewType}")
        }
    }

    /**
     * Every position returns the same type, so the choice of layout is made once for the whole
     * list.
     */
    override fun getItemViewType(position: Int): Int {
        return deviceItemConfigModel.deviceItemResId
    }

    override fun getItemCount(): Int {
        // Example: with 5 devices and a limit of 3, this returns 3; with 2 devices and a limit of
        // 3, it returns 2.
        if (visibleItemsLimit != VISIBLE_ITEMS_NO_LIMIT && deviceItemConfigModel.devices.size > visibleItemsLimit) {
            return visibleItemsLimit
        }
        return deviceItemConfigModel.devices.size
    }
}
