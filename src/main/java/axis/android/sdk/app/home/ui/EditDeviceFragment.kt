/*
 * Shows a page where the user renames or deletes one device and then returns to the previous
 * screen. onCreateView inflates the binding and wires the toolbar, then calls setupLayout.
 * setupLayout loads the device from the route's query parameters into RenameDeviceViewModel and,
 * if one is found, builds a Compose form with the device image, a name field and Delete and Save
 * buttons. Save calls renameDevice directly; Delete first asks for confirmation. Each Rx result is
 * kept in disposables: on success the account model is notified with DEVICE_QUERY, a toast is
 * shown and the page is left; on failure the error is logged and an error dialog is shown.
 */
package axis.android.sdk.app.home.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.recyclerview.widget.RecyclerView
import axis.android.sdk.app.R
import axis.android.sdk.app.databinding.FragmentDeviceEditBinding
import axis.android.sdk.app.templates.page.devices.DevicesHelper
import axis.android.sdk.app.templates.page.devices.viewmodels.RenameDeviceViewModel
import axis.android.sdk.app.ui.dialogs.util.DialogFactory
import axis.android.sdk.client.account.AccountModel
import axis.android.sdk.client.page.PageFragment
import axis.android.sdk.client.ui.dialogs.model.ButtonAction
import axis.android.sdk.client.util.ToastUtils
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.uicomponents.UiUtils
import javax.inject.Inject

class EditDeviceFragment : PageFragment() {

    companion object {
        /**
         * Used as the log tag when showErrorDialog reports a failure.
         */
        val TAG: String = "EditDeviceFragment"
    }

    private var _binding: FragmentDeviceEditBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView has inflated _binding, so every
     * use must come after inflation.
     */
    private val binding get() = _binding!!

    /**
     * The progress bar and toolbar logo fields only hold whatever PageFragment passes to the
     * setters below and hand it back through the matching getters.
     */
    private var pageProgressBar: ProgressBar? = null

    /**
     * Field-injected, and it must be set before onCreateView, because setupLayout reads it during
     * the first inflation.
     */
    @Inject
    lateinit var renameDeviceViewModel: RenameDeviceViewModel
    override fun getPageProgressBar(): ProgressBar? {
        return pageProgressBar
    }

    override fun setPageProgressBar(pageProgressBar: ProgressBar?) {
        this.pageProgressBar = pageProgressBar
    }

    private var toolbarLogoImage: ImageView? = null

    override fun getToolbarLogoImage(): ImageView? {
        return toolbarLogoImage
    }

    override fun setToolbarLogoImage(toolbarLogoImage: ImageView?) {
        this.toolbarLogoImage = toolbarLogoImage
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflation happens only while _binding is null. Later calls reuse the same binding and
        // root, so the toolbar wiring and setupLayout run once per fragment instance rather than
        // once per view creation.
        if (_binding == null) {
            _binding = FragmentDeviceEditBinding.inflate(inflater, container, false)
            pageToolBar = binding.toolbar
            appBar = binding.appbarLayout
            (activity as AppCompatActivity?)!!.setSupportActionBar(pageToolBar)
            setupLayout()
        }
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_device_edit
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The activity's own title is hidden because the title is shown in the toolbar_title
        // TextView set below.
        val supportActionBar = (activity as AppCompatActivity?)!!.supportActionBar
        supportActionBar?.setDisplayShowTitleEnabled(false)

        binding.toolbar.setNavigationOnClickListener { (activity as AppCompatActivity).onBackPressed() }

        // This local name shadows the pageToolBar property and refers to the title TextView found
        // inside the toolbar.
        val pageToolBar = pageToolBar?.findViewById<TextView>(R.id.toolbar_title)
        pageToolBar?.text = getString(R.string.edit_device_title)
    }
    /**
     * pageViewModel.pageRoute is asserted non-null, so this throws if the page was opened without
     * a route.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    override fun setupLayout() {

        // init viewModel
        renameDeviceViewModel.initialise(pageViewModel.pageRoute!!.queryParams)

        // init toolbar
        binding.toolbar.title = getString(R.string.edit_device_title)

        // No device matched the route's id (no device list held yet): there is nothing to edit.
        if (renameDeviceViewModel.device == null) return

        // init content / settings
        binding.contentSettings.composeContainer.setContent {

            // The Column fills the full height so that the weighted Spacer further down can push
            // the button row to the bottom.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // remember keeps the typed text across recompositions, starting from the device's
                // current name. It is not rememberSaveable, so the edit is not kept in saved
                // instance state.
                var deviceName by remember {
                    mutableStateOf(TextFieldValue(renameDeviceViewModel.device.name))
                }
                // The device type is mapped to a drawable resource id, which painterResource then
                // loads.
                val deviceImageId = DevicesHelper.getDeviceImage(
                    renameDeviceViewModel.device.type
                )

                Spacer(modifier = Modifier.size(20.dp))

                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    Image(
                        painter = painterResource(deviceImageId),
                        contentDescription = "",
                        modifier = Modifier.height(96.dp),
                        contentScale = ContentScale.FillHeight,
                    )
                }
                Spacer(modifier = Modifier.size(30.dp))

                Row(
                    verticalAlignment = Alignment.Top,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text(
                        text = stringResource(R.string.edit_device_name_title),
                        fontFamily = FontFamily(Font(R.font.drpublik_semibold)),
                        fontSize = 14.sp
                    )
                }
                Spacer(modifier = Modifier.size(8.dp))

                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // Each edit replaces deviceName. The resulting recomposition recomputes
                    // canSave, which switches the Save button's colours and enabled state.
                    OutlinedTextField(
                        value = deviceName,
                        onValueChange = { deviceName = it },
                        modifier = Modifier
                            .fillMaxWidth()
                            .border(
                                width = 1.dp,
                                color = Color.Black
                            ),
                        shape = RoundedCornerShape(0.dp),
                        colors = TextFieldDefaults.outlinedTextFieldColors(focusedBorderColor = Color.Black),
                        singleLine = true,
                        textStyle = TextStyle(
                            fontFamily = FontFamily(
                                Font(R.font.drpublik_regular)
                            ),
                            fontSize = 16.sp
                        )
                    )
                }

                // In the Column, weight(1f) takes all the height left over, so the button row sits
                // at the bottom whatever the content height.
                Spacer(
                    modifier = Modifier
                        .weight(1.0f),
                )

                // Both buttons have weight 1, so they split the row width equally. The 8dp end and
                // start paddings leave a 16dp gap between them.
                Row(
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // Delete is always enabled and only opens the confirmation dialog; nothing is
                    // deleted until the user confirms.
                    Button(
                        onClick = { openDeleteDeviceConfirmationDialog() },
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1.0f)
                            .padding(end = 8.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = Color.White,
                            contentColor = colorResource(id = R.color.ripple_color_primary_btn)
                        ),
                        shape = RectangleShape,
                        content = { androidx.compose.material3.Text(stringResource(R.string.btn_delete)) }
                    )
                    // Saving is only possible for a new, non-empty name
                    val canSave = deviceName.text != renameDeviceViewModel.device.name && deviceName.text.length > 0
                    // With a current name of "Phone": the text "Phone" gives false, "" gives false
                    // and "Phone 2" gives true. A text of only spaces has a length above zero, so
                    // it also enables Save.
                    Button(
                        onClick = {
                            saveName(deviceName.text)
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1.0f)
                            .padding(start = 8.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = if (canSave) colorResource(id = R.color.ripple_color_primary_btn)
                            else colorResource(id = R.color.grey_three),
                            contentColor = if (canSave) colorResource(id = R.color.white_one)
                            else colorResource(id = R.color.neutral_grey_20)
                        ),
                        shape = RectangleShape,
                        content = { androidx.compose.material3.Text(stringResource(R.string.dlg_btn_save)) },
                        enabled = canSave
                    )
                }
            }
        }
    }

    /**
     * The rename subscription is added to disposables, so PageFragment owns its lifetime. Success
     * notifies listeners, shows a toast and leaves; any error keeps the page open and shows the
     * error dialog.
     */
    fun saveName(newName: String) {
        disposables.add(
            renameDeviceViewModel.renameDevice(newName).subscribe(
                {
                    // Sends DEVICE_QUERY to the account model's update listeners before the page
                    // is left.
                    pageViewModel.contentActions.accountActions.accountModel.notifyModelUpdates(
                        AccountModel.Action.DEVICE_QUERY
                    )
                    ToastUtils.showLongToast(
                        requireContext(), R.string.device_manage_rename_successful
                    )
                    leave()
                }
            ) { throwable ->
                showErrorDialog(
                    throwable
                )
            })
    }

    /**
     * Follows the same success and error path as saveName, but calls deleteDevice on the view
     * model and shows the delete hint toast.
     */
    private fun deleteDevice() {
        disposables.add(
            renameDeviceViewModel.deleteDevice().subscribe(
                {
                    pageViewModel.contentActions.accountActions.accountModel.notifyModelUpdates(
                        AccountModel.Action.DEVICE_QUERY
                    )
                    ToastUtils.showLongToast(requireContext(), R.string.device_hint_delete)
                    leave()
                }
            ) { throwable ->
                showErrorDialog(
                    throwable
                )
            }
        )
    }

    /**
     * Only ButtonAction.POSITIVE deletes the device. Any other action reaching the callback leaves
     * the page without deleting.
     */
    fun openDeleteDeviceConfirmationDialog() {
        showAlertDialog(
            DialogFactory.createConfirmationDialogNew(
                getString(R.string.edit_device_confirmation_dialog_delete_title),
                getString(R.string.edit_device_confirmation_dialog_delete_message),
                getString(R.string.dlg_modify_confirm_btn_yes),
                getString(R.string.dlg_modify_confirm_btn_no),
                { action ->
                    if (action == ButtonAction.POSITIVE)
                        deleteDevice()
                    else
                        leave()
                }, true
            )
        )
    }

    /**
     * The throwable is only logged. The user sees a fixed service-error dialog with no detail from
     * the exception, and the page stays open so the action can be retried.
     */
    private fun showErrorDialog(throwable: Throwable) {
        AxisLogger.instance().e(TAG, throwable)
        showAlertDialog(
            DialogFactory.createErrorMessageDialog(
                getString(R.string.dlg_title_service_error),
                getString(R.string.dlg_btn_try_again),
                getString(R.string.dlg_btn_ok),
                null,
                null,
                null
            )
        )
    }

    /**
     * The soft keyboard is hidden before the back press, so it is not left open over the previous
     * screen. This needs an attached activity, because requireActivity throws otherwise.
     */
    private fun leave() {
        UiUtils.hideSoftKeyboard(requireActivity())
        requireActivity().onBackPressed()
    }

    /**
     * This page has no list, so PageFragment gets no RecyclerView from it.
     */
    override fun getRecyclerView(): RecyclerView? {
         return null
    }

    /**
     * Left empty, so opening this page records no navigation event.
     */
    override fun trackPageNavigation() {
    }
}
