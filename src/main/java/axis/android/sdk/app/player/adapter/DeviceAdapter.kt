/*
 * Lists an account's devices as rows in a RecyclerView, one device name per row. Tapping a row
 * first runs the dismiss action and then hands that row's Device to the optional button action. A
 * null device list counts as zero rows, and null entries are skipped when binding.
 */
package axis.android.sdk.app.player.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import axis.android.sdk.app.player.dialog.DeregisterDeviceDialogUiModel
import axis.android.sdk.common.objects.functional.Action
import axis.android.sdk.common.objects.functional.Action1
import axis.android.sdk.player.databinding.DeviceDeregisterRowItemBinding
import axis.android.sdk.service.model.Device

class DeviceAdapter(deregisterDeviceDialogUiModel: DeregisterDeviceDialogUiModel,
                    private val buttonAction: Action1<Device>?,
                    private val dismissAction: Action) : RecyclerView.Adapter<DeviceAdapter.DeviceItemViewHolder>() {
    /**
     * Taken once at construction from the UI model's devices getter; later changes to the model's
     * source are not seen here.
     */
    private val deviceList: List<Device?>? = deregisterDeviceDialogUiModel.devices

    inner class DeviceItemViewHolder(private val binding: DeviceDeregisterRowItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(device: Device) {
            binding.textViewDeviceName.text = device.name
            binding.deviceNameLayout.setOnClickListener {
                dismissAction.call()
                buttonAction?.call(device)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceItemViewHolder {
        val binding = DeviceDeregisterRowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DeviceItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DeviceItemViewHolder, position: Int) {
        // A null entry leaves the holder unbound for that position.
        deviceList?.get(position)?.let { device -> holder.bind(device) }
    }

    override fun getItemCount(): Int {
        return deviceList?.size ?: 0
    }

}
