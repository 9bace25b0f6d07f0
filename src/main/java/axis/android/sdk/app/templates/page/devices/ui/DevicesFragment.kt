/*
 * Shows a list of devices with an empty-state message, an offline view with a retry button, and a
 * button that opens the device activation page. In onCreate it subscribes to the view model's
 * account action stream, and each action re-requests devices, repopulates the page, opens the
 * device edit page, asks to confirm a delete or shows an error dialog. Views are bound only once
 * in onCreateView and reused if the view is created again, but devices are requested on every
 * call. bindPage switches between the list and the empty text, then attaches a new adapter built
 * from the view model's device config model. The navigation drawer is hidden while the fragment is
 * resumed and restored when it pauses.
 */
package axis.android.sdk.app.templates.page.devices.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import axis.android.sdk.app.R
import axis.android.sdk.app.databinding.FragmentDrDevicesBinding
import axis.android.sdk.app.home.ui.NavDrawerCallback
import axis.android.sdk.app.templates.page.StaticPage
import axis.android.sdk.app.templates.page.base.BaseDynamicPageFragment
import axis.android.sdk.app.templates.page.devices.viewmodels.DevicesViewModel
import axis.android.sdk.app.templates.pageentry.account.adapter.DeviceListItemAdapter
import axis.android.sdk.app.ui.dialogs.util.DialogFactory
import axis.android.sdk.client.account.AccountModel.Action
import axis.android.sdk.client.ui.dialogs.model.ButtonAction
import axis.android.sdk.client.ui.page.PageViewModel
import axis.android.sdk.client.util.ToastUtils

import com.google.android.material.appbar.AppBarLayout

import java.util.HashMap

import javax.inject.Inject
import javax.inject.Named

class DevicesFragment : BaseDynamicPageFragment() {
    @Inject
    @Named("PageViewModel")
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var devicesViewModel: DevicesViewModel

    private lateinit var devicesList: RecyclerView

    override fun getRecyclerView(): RecyclerView = devicesList

    lateinit var txtNoItems: TextView

    lateinit var appbar: AppBarLayout

    private lateinit var deviceListItemAdapter: DeviceListItemAdapter

    private var _binding: FragmentDrDevicesBinding? = null
    /**
     * Throws if read before onCreateView has inflated the layout, or after _binding is cleared.
     */
    private val binding get() = _binding!!

    override fun getLayoutId(): Int = R.layout.fragment_dr_devices

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Inflation and wiring happen only while _binding is null, so a view created again reuses
        // the same tree and listeners and does not get a second divider decoration.
        if (_binding == null) {

            _binding = FragmentDrDevicesBinding.inflate(inflater, container, false)

            offlineView = binding.contentDevices.viewOffline.root
            txtNoItems = binding.contentDevices.txtNoItems
            pageProgressBar = binding.contentDevices.pbPageLoad
            appbar = binding.appbarLayout
            pageToolBar = binding.toolbar

            devicesList = binding.contentDevices.rvList

            binding.btnAddDevice.setOnClickListener {
                onActivateDeviceBtnClick()
            }

            binding.contentDevices.viewOffline.btnTryAgain.setOnClickListener {
                onTryAgain()
            }
            applyDevicesDecorator()
        }
        // Runs outside the null check, so the device list is requested again each time the view is
        // created, even when the binding is reused.
        devicesViewModel.requestDevices()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Only hosts that implement NavDrawerCallback are told to hide the drawer; other
        // activities are left alone.
        if (activity is NavDrawerCallback) (activity as NavDrawerCallback).hideDrawer(true)
    }

    override fun setupLayout() {
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Clearing the menu leaves this page with no options menu items.
        menu.clear()
    }

    override fun providePageViewModel(): PageViewModel {
        return ViewModelProvider(this, viewModelFactory).get(PageViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscribing here ties the handler's lifetime to the fragment's disposables; errors on
        // the stream are only logged.
        disposables.add(devicesViewModel.accountUpdates.subscribe({
            handleDevicesUpdates(it)
        }) {
            logCommonError(it)
        })
    }

    override fun bindPage() {
        // An empty list hides the list and shows the empty-state text. A non-empty list shows the
        // list and hides the empty-state text.
        if (devicesViewModel.devices.size > 0) {
            devicesList.visibility = View.VISIBLE
            txtNoItems.visibility = View.GONE
        } else {
            devicesList.visibility = View.GONE
            txtNoItems.visibility = View.VISIBLE
        }

        // A new adapter is built on every bind instead of refreshing the old one.
        deviceListItemAdapter = DeviceListItemAdapter(devicesViewModel.deviceItemConfigModel)

        devicesList.adapter = deviceListItemAdapter

        // Assumes onCreateView has already set pageProgressBar; the non-null assertion throws
        // otherwise.
        pageProgressBar!!.visibility = View.GONE
    }

    private fun handleDevicesUpdates(action: Action) {
        when (action) {
            Action.DEVICE_QUERY -> {
                // The request's Disposable goes into disposables so it is released together with
                // the fragment's other subscriptions.
                disposables.add(devicesViewModel.requestDevices())
            }
            Action.DEVICE_QUERIED -> populate()
            Action.DEVICE_CHANGE -> {
                val map: MutableMap<String, String> = HashMap()
                // With no managed device selected, the edit page receives an empty id, for example
                // {"device_id": ""}.
                map["device_id"] = devicesViewModel.deviceItemConfigModel.managedDevice?.id ?: ""
                val route = devicesViewModel.pageNavigator.lookupPageRouteWithKey(StaticPage.ACCOUNT_DEVICE_EDIT.staticPageValue)
                devicesViewModel.openPage(route, map)
            }
            Action.DEVICE_DELETE -> {
                showDeleteDialog()
            }
            Action.DEVICE_REQUEST_FAIL -> showErrorDialog()
            else -> {
            }
        }
    }

    private fun showErrorDialog() {
        showAlertDialog(DialogFactory.createErrorMessageDialog(getString(R.string.dlg_title_service_error),
            getString(R.string.device_dialog_error_content), getString(R.string.dlg_btn_ok), null, null, null))
    }

    /**
     * The managed device's name is formatted into the message, and a null name becomes the text
     * "null". Only the POSITIVE button deletes; any other button closes the dialog without acting.
     */
    private fun showDeleteDialog() {
        showAlertDialog(DialogFactory.createConfirmationDialog(getString(R.string.device_dialog_delete_title),
            String.format(getString(R.string.device_dialog_delete_content), devicesViewModel.deviceItemConfigModel.managedDevice?.name),
            getString(R.string.device_dialog_delete_confirm), getString(R.string.device_dialog_cancel),
        { action ->
            if (action === ButtonAction.POSITIVE) {
                deleteDevice()
            }
        }))
    }

    private fun deleteDevice() {
        disposables.add(devicesViewModel.deleteDevice())
        // The toast is shown as soon as the delete request starts, before its outcome is known.
        ToastUtils.showLongToast(requireContext(), R.string.device_hint_delete)
    }

    private fun onActivateDeviceBtnClick() {
        val route = devicesViewModel.pageNavigator.lookupPageRouteWithKey(StaticPage.ACCOUNT_ACTIVATE_DEVICE_MANAGE.staticPageValue)
        devicesViewModel.openPage(route)
    }

    override fun onStop() {
        super.onStop()
        // Dropping the selection on stop keeps a device chosen in an earlier visit from being
        // edited or deleted by a later action.
        devicesViewModel.deviceItemConfigModel.managedDevice = null
    }

    private fun onTryAgain() {
        // Retry reloads the whole page through the page view model instead of only requesting the
        // devices again.
        pageViewModel.loadPage()
    }

    private fun applyDevicesDecorator() {
        val itemDecorator = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        // The non-null assertion throws if the divider drawable cannot be loaded.
        itemDecorator.setDrawable(ContextCompat.getDrawable(binding.contentDevices.rvList.context, R.drawable.device_dr_item_divider)!!)
        binding.contentDevices.rvList.addItemDecoration(itemDecorator)
    }

    override fun onPause() {
        super.onPause()
        // Restores the drawer that onResume hid, again only for hosts that implement
        // NavDrawerCallback.
        if (activity is NavDrawerCallback) (activity as NavDrawerCallback).hideDrawer(false)
    }
}
