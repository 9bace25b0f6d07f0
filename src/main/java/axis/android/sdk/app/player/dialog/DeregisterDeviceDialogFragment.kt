/*
 * Dialog that tells the user their device limit is reached and lets them pick a registered device
 * to deregister. newInstance stores the UI model and the optional device action in fields rather
 * than arguments. Dagger injects the profile model in onAttach, before onCreateView reads
 * remaining registrations, deregistrations and the registration window into the messages.
 * onViewCreated attaches a DeviceAdapter whose row tap dismisses the dialog and passes the device
 * on. If no model is present, the dialog dismisses itself at once.
 */
package axis.android.sdk.app.player.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import axis.android.sdk.app.R
import axis.android.sdk.app.player.adapter.DeviceAdapter
import axis.android.sdk.client.account.profile.ProfileModel
import axis.android.sdk.common.objects.functional.Action1
import axis.android.sdk.player.databinding.DialogFragmentDeregisterDeviceLayoutBinding
import axis.android.sdk.service.model.Device
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import org.joda.time.format.DateTimeFormat

class DeregisterDeviceDialogFragment : DialogFragment() {

    @Inject
    lateinit var profileModel: ProfileModel
    private var _binding: DialogFragmentDeregisterDeviceLayoutBinding? = null

    /**
     * Cleared in onDestroy, so a dialog rebuilt without newInstance has no model and dismisses
     * itself in onViewCreated.
     */
    private var deregisterDeviceDialogUiModel: DeregisterDeviceDialogUiModel? = null
    private var buttonAction: Action1<Device>? = null

    companion object {
        fun newInstance(deregisterDeviceDialogUIModel: DeregisterDeviceDialogUiModel): DeregisterDeviceDialogFragment {
            return DeregisterDeviceDialogFragment().apply {
                setModel(deregisterDeviceDialogUIModel)
                deregisterDeviceDialogUIModel.buttonAction?.let { setAction(it) }
            }
        }
    }

    private fun setModel(deregisterDeviceDialogUiModel: DeregisterDeviceDialogUiModel) {
        this.deregisterDeviceDialogUiModel = deregisterDeviceDialogUiModel
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before onCreateView, which reads profileModel.
        AndroidSupportInjection.inject(this)
    }

    private fun setAction(buttonAction: Action1<Device>) {
        this.buttonAction = buttonAction
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DialogFragmentDeregisterDeviceLayoutBinding.inflate(inflater, container, false)
        // The date pattern comes from resources, so the remaining-window text follows the locale's
        // resource set.
        val dateFormat = getString(R.string.device_default_datetime_format)
        val formatter = DateTimeFormat.forPattern(dateFormat)
        binding?.textViewMessage?.text = getString(
            R.string.device_limit_reached_text,
            profileModel.deviceRegistrationsRemaining
        )
        binding?.textRemainingMessage?.text = getString(
            R.string.device_limit_dereg_left_text,
            profileModel.deviceDeregistrationsRemaining,
            formatter.print(profileModel.registrationWindowRemaining)
        )
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
        deregisterDeviceDialogUiModel?.let { deviceDeregisterUiModel ->
            binding?.registeredDeviceList?.adapter = DeviceAdapter(deviceDeregisterUiModel, buttonAction) {
                this.dismiss()
            }
        } ?: run { dismiss() }
    }

    /**
     * Nullable view, so binding access after onDestroyView is a silent no-op.
     */
    private val binding: DialogFragmentDeregisterDeviceLayoutBinding?
        get() = _binding

    private fun initialize() {
        // Back press and outside touches cannot close the dialog; it closes by choosing a device
        // or through the missing-model path.
        dialog?.setCancelable(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        deregisterDeviceDialogUiModel = null
        super.onDestroy()
    }
}
