/*
 * Shows a settings screen that renders three localized labels through Compose and routes each
 * item's click back to the fragment, which matches the label against string resources and calls a
 * navigation method on the injected profile view model. The view binding is inflated only on the
 * first onCreateView, so the toolbar, app bar, support action bar and list setup happen a single
 * time and later calls reuse the same root. Once the view exists, the fragment subscribes to the
 * view model's success and error streams. Success navigates back and shows a toast, and errors
 * pick a dialog or bus event from the view model's state. Resume and pause hide and restore the
 * host's drawer.
 */
package axis.android.sdk.app.home.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.util.Pair
import androidx.recyclerview.widget.RecyclerView

import axis.android.sdk.app.R
import axis.android.sdk.app.databinding.FragmentSettingsBinding
import axis.android.sdk.app.templates.page.account.viewmodels.BaseAccountManageViewModel
import axis.android.sdk.app.templates.page.account.viewmodels.ManageProfileViewModel
import axis.android.sdk.app.templates.page.base.BaseStaticPageFragment
import axis.android.sdk.app.ui.dialogs.util.DialogFactory
import axis.android.sdk.client.rx.RxEventBus
import axis.android.sdk.client.ui.dialogs.model.ButtonAction
import axis.android.sdk.client.util.ToastUtils
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.objects.functional.Action1

import java.text.MessageFormat

import javax.inject.Inject

class SettingsFragment : BaseStaticPageFragment() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_settings
    }

    private var _binding : FragmentSettingsBinding? = null

    /**
     * The non-null assertion throws if the binding is read before onCreateView has assigned it.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var profileViewModel: ManageProfileViewModel

    companion object {
        val TAG = "SettingsFragment"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Later calls skip this block and return the existing root, so setupLayout and the action
        // bar assignment are not repeated.
        if (_binding == null) {
            _binding = FragmentSettingsBinding.inflate(inflater,container,false)
            rootView = binding.root
            pageToolBar = binding.toolbar
            appBar = binding.appbarLayout
            (activity as AppCompatActivity).setSupportActionBar(pageToolBar)
            setupLayout()
        }
        return binding.root
    }

    @Deprecated("Deprecated in Java")
    override fun onPrepareOptionsMenu(menu: Menu) {
        // Clears the menu every time it is prepared, so this screen shows no options items.
        menu.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).supportActionBar?.setDisplayShowTitleEnabled(false)

        binding.toolbar.setNavigationOnClickListener {
            (activity as AppCompatActivity).onBackPressed()
        }
        bindStreams()
    }

    override fun setupLayout() {
        super.setupLayout()
        // The labels also serve as identifiers, because handleSettingsItemClick compares the
        // clicked text with these same resources, so changing a label here means changing its
        // branch there.
        val items = arrayListOf<String>()
        items.add(getString(R.string.modify_profile_title))
        items.add(getString(R.string.modify_settings_on_drdk))
        items.add(getString(R.string.modify_EUP_on_drdk))

        // Each rendered item forwards its click back to this fragment
        binding.contentSettings.composeContainer.setContent {
            SettingsLayoutContent(items) { item ->
                SettingsItem(item, SettingsItemClick(this@SettingsFragment, item))
            }
        }
    }

    internal fun handleSettingsItemClick(item: String) {
        // The comparison uses exact text resolved in the current locale. A label that matches no
        // branch falls through and does nothing.
        when {
            item == getString(R.string.modify_profile_title) -> {
                profileViewModel.openModifyPage()
            }
            item == getString(R.string.modify_devices_title) -> {
                profileViewModel.openDevicesPage()
            }
            item == getString(R.string.modify_settings_on_drdk) -> {
                profileViewModel.openAccountPage()
            }
            item == getString(R.string.modify_EUP_on_drdk) -> {
                profileViewModel.openWatchAbroadPage()
            }
        }

    }

    override fun getRecyclerView(): RecyclerView? {
        return null
    }

    /**
     * The second lambda in each subscription logs an error raised by the stream itself, after
     * which that subscription receives nothing more.
     */
    private fun bindStreams() {
        disposables.add(profileViewModel.successSubject.subscribe(
            { onSuccess() },
            { throwable -> AxisLogger.instance().e(throwable.message, throwable) }
        ))
        disposables.add(profileViewModel.errorSubject.subscribe(
            { errorMsg -> onError(errorMsg) },
            { throwable -> AxisLogger.instance().e(throwable.message, throwable) }
        ))
    }

    /**
     * The toast reflects the view model's currentAction: CREATE shows the create message, and any
     * other value shows the update message.
     */
    private fun onSuccess() {
        fragmentNavigator.navigateBack(requireActivity(), requireActivity().supportFragmentManager)
        ToastUtils.showLongToast(
            requireContext(),
            if (profileViewModel.currentAction == ManageProfileViewModel.Action.CREATE)
                R.string.toast_profile_create
            else
                R.string.toast_profile_update
        )
    }

    private fun onError(errorMsg: String) {
        // UNKNOWN_ERROR and SERVICE_ERROR both show errorMsg with a try-again button under
        // different titles. OFFLINE posts a title and message resource pair to the event bus
        // instead of showing a local dialog.
        when (profileViewModel.state) {
            BaseAccountManageViewModel.State.UNKNOWN_ERROR -> {
                showAlertDialog(
                    DialogFactory.createErrorMessageDialog(
                        getString(R.string.dlg_title_unknown_error),
                        errorMsg, getString(R.string.dlg_btn_try_again), null, null
                    )
                )
            }
            BaseAccountManageViewModel.State.SERVICE_ERROR -> {
                showAlertDialog(
                    DialogFactory.createErrorMessageDialog(
                        getString(R.string.dlg_title_service_error),
                        errorMsg, getString(R.string.dlg_btn_try_again), null, null
                    )
                )
            }
            BaseAccountManageViewModel.State.OFFLINE -> {
                RxEventBus.getInstance().postShowErrorMessageResDialogEvent(
                    Pair(R.string.dlg_title_offline_no_connection, R.string.dlg_msg_offline_limited_browsing))
            }
            else -> {
                (if (fragmentManager != null) DialogFactory.createErrorMessageDialog(
                    getString(R.string.error_dialog_title),
                    getString(R.string.error_dialog_message),
                    getString(R.string.error_dialog_confirm_button),
                    null, Action1<ButtonAction> { }
                ).show(requireFragmentManager(), TAG) else null)
                AxisLogger.instance().e(
                    MessageFormat.format(
                        "Undefined error state : {0}",
                        profileViewModel.state
                    )
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The settings list's composition is disposed on every resume.
        binding.contentSettings.composeContainer.disposeComposition()
        // The drawer is hidden while this screen is resumed and restored in onPause, and only when
        // the host activity implements NavDrawerCallback.
        if (activity is NavDrawerCallback) {
            (activity as NavDrawerCallback).hideDrawer(true)
        }
    }

    override fun onPause() {
        super.onPause()
        if (activity is NavDrawerCallback) {
            (activity as NavDrawerCallback).hideDrawer(false)
        }
    }
}
