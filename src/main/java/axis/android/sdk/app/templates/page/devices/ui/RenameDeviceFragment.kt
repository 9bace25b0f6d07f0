/*
 * Lets the user rename a device reached through a page route. The view model is initialised from
 * the route's query parameters, and the current name fills both a label and an edit field. Saving
 * sends the edited text through the view model's rename call. Save goes straight to saving, while
 * cancel and up navigation first check whether the text changed and, if so, ask for confirmation.
 * On success the account model is notified, a toast is shown and the fragment leaves through back
 * navigation; on failure an error dialog appears.
 */
package axis.android.sdk.app.templates.page.devices.ui

import android.text.TextUtils
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import axis.android.sdk.app.R
import axis.android.sdk.app.databinding.FragmentRenameDeviceBinding
import axis.android.sdk.app.templates.page.devices.DevicesHelper
import axis.android.sdk.app.templates.page.devices.viewmodels.RenameDeviceViewModel
import axis.android.sdk.app.ui.dialogs.util.DialogFactory
import axis.android.sdk.client.account.AccountModel
import axis.android.sdk.client.page.PageFragment
import axis.android.sdk.client.ui.dialogs.model.ButtonAction
import axis.android.sdk.client.ui.page.PageViewModel
import axis.android.sdk.client.util.ToastUtils
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.uicomponents.UiUtils
import javax.inject.Inject
import javax.inject.Named

class RenameDeviceFragment : PageFragment() {

    /**
     * Assigned in setupLayout from the already inflated root view; every handler below reads the
     * edit field through it, so none of them may run before setupLayout.
     */
    lateinit var binding: FragmentRenameDeviceBinding

    /**
     * Used only by providePageViewModel to get the PageViewModel scoped to this fragment.
     */
    @Inject
    @Named("PageViewModel")
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var renameDeviceViewModel: RenameDeviceViewModel

    override fun setupLayout() {

        // Must run before device is read on the following lines, because the label and the edit
        // field both take the device name from it; pageRoute is asserted non-null, so a page
        // without a route throws here.
        renameDeviceViewModel.initialise(pageViewModel.pageRoute!!.queryParams)
        binding = FragmentRenameDeviceBinding.bind(rootView!!)

        binding.contentRenameDevice.txtRenameDeviceName.text = DevicesHelper.getDeviceRenameName(
            resources.getString(R.string.device_manage_rename_name), renameDeviceViewModel.device.name)

        binding.contentRenameDevice.etxtRenameDeviceNewName.setText(renameDeviceViewModel.device.name)
        // Save skips the confirmation dialog and calls saveChanges directly, while cancel goes
        // through onUpNavigation and so gets the same change check as up navigation.
        binding.contentRenameDevice.btnRenameDeviceSaveChanges.setOnClickListener { onChangeClick() }
        binding.contentRenameDevice.btnRenameDeviceCancel.setOnClickListener { onUpNavigation() }
    }

    override fun getRecyclerView(): RecyclerView? = null

    @LayoutRes
    override fun getLayoutId(): Int {
        return R.layout.fragment_rename_device
    }

    override fun providePageViewModel(): PageViewModel {
        return ViewModelProvider(this, viewModelFactory).get(PageViewModel::class.java)
    }

    private fun onChangeClick() {
        saveChanges()
    }

    private fun openRenameDeviceConfirmationDialog() {
        val newDeviceName = binding.contentRenameDevice.etxtRenameDeviceNewName.text.toString()
        // The dialog appears only for a non-empty name that differs from the current one. For a
        // device named Phone, leaving the field as Phone or clearing it leaves at once, while
        // typing Tablet asks first.
        if (!TextUtils.isEmpty(newDeviceName) && renameDeviceViewModel.device.name != newDeviceName) {
            val confirmationDialog =  DialogFactory.createConfirmationDialog(
                    getString(R.string.changes_dialog_confirmation_title),
                    getString(R.string.changes_dialog_confirmation_message),
                    getString(R.string.device_dialog_confirmation_save_changes),
                    getString(R.string.changes_dialog_confirmation_leave),
            { action ->
                if (action == ButtonAction.POSITIVE) {
                    // The positive button saves the edited name; any other button leaves and
                    // discards it.
                    saveChanges()
                } else {
                    leave()
                }
            })

            showAlertDialog(confirmationDialog!!)
        } else {
            leave()
        }
    }

    private fun saveChanges() {
        // Sends the field's text exactly as it is, because this path has no emptiness or change
        // check; the subscription is added to the fragment's disposables.
        disposables.add(renameDeviceViewModel.renameDevice(binding.contentRenameDevice.etxtRenameDeviceNewName.text.toString())
                .subscribe(
                        {
                            pageViewModel.contentActions.accountActions.accountModel.notifyModelUpdates(AccountModel.Action.DEVICE_QUERY)
                            ToastUtils.showLongToast(requireContext(), R.string.device_manage_rename_successful)
                            leave()
                        },
                        { throwable -> showErrorDialog(throwable) })
        )
    }

    private fun showErrorDialog(throwable: Throwable) {
        // Logs under TAG, then shows a dialog built from fixed strings, so the throwable's own
        // message never reaches the user.
        AxisLogger.instance().e(TAG, throwable)
        val errorDialog = DialogFactory.createErrorMessageDialog(
                getString(R.string.dlg_title_service_error),
                getString(R.string.dlg_btn_try_again),
                getString(R.string.dlg_btn_ok), null, null, null)
        showAlertDialog(errorDialog)
    }

    private fun leave() {
        // Hides the keyboard opened by the edit field, then leaves through the activity's back
        // handling rather than by removing this fragment directly.
        UiUtils.hideSoftKeyboard(requireActivity())
        requireActivity().onBackPressed()
    }

    companion object {
        private val TAG = "RenameDeviceFragment"
    }

    /**
     * Routes up navigation through the change check, so leaving with an edited name asks first.
     */
    override fun onUpNavigation() {
        openRenameDeviceConfirmationDialog()
    }
}
