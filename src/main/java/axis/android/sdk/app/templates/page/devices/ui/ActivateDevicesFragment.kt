/*
 * Runs a screen where the user types a six-character activation code and submits it to authorize a
 * device. The view is built once in onCreateView, where each edit of the pin field clears any
 * error styling and enables the activate button only at full length. Tapping activate shows the
 * progress bar and subscribes to authorizeDevice. On success it notifies the account model, shows
 * a toast and goes back. On failure it posts a limit dialog or marks the field as wrong. The nav
 * drawer is hidden while the fragment is resumed and restored on pause.
 */
package axis.android.sdk.app.templates.page.devices.ui

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.core.util.Pair
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import axis.android.sdk.app.R
import axis.android.sdk.app.databinding.FragmentDrActivateDevicesBinding
import axis.android.sdk.app.home.ui.MainActivity
import axis.android.sdk.app.home.ui.NavDrawerCallback
import axis.android.sdk.app.templates.page.devices.viewmodels.ActivateDevicesViewModel
import axis.android.sdk.client.account.AccountModel
import axis.android.sdk.client.page.PageFragment
import axis.android.sdk.client.rx.RxEventBus
import axis.android.sdk.client.ui.page.PageViewModel
import axis.android.sdk.client.util.ToastUtils
import axis.android.sdk.uicomponents.UiUtils
import com.alimuzaffar.lib.pin.PinEntryEditText
import javax.inject.Inject
import javax.inject.Named

class ActivateDevicesFragment : PageFragment() {

    @Inject
    lateinit var activateDevicesViewModel: ActivateDevicesViewModel

    @Inject
    @Named("PageViewModel")
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var codeEdit: PinEntryEditText? = null

    private var _binding: FragmentDrActivateDevicesBinding? = null
    /**
     * Throws if read before inflation; _binding is never reset here, so once inflated the same
     * view tree is kept for the fragment's life.
     */
    private val binding get() = _binding!!

    /**
     * Clearing on every prepare keeps any other menu items off this screen.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.clear()
    }

    override fun onStop() {
        super.onStop()
        UiUtils.hideSoftKeyboard(requireActivity())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflation and wiring run only on the first call; later calls return the kept root, so
        // listeners are not added a second time.
        if (_binding == null) {
            _binding = FragmentDrActivateDevicesBinding.inflate(inflater, container, false)

            setPageToolBar(binding.toolbar)
            binding.btnActivate.setOnClickListener { onActivateDeviceBtnClick() }
            binding.btnHelp.setOnClickListener { }

            // The cast fails if the layout's activation field is not a PinEntryEditText.
            codeEdit = binding.contentActivateDevicesDr.editTextActivation as PinEntryEditText
            // Assigning a new array replaces any filters already set on the field, leaving only
            // upper-casing of typed letters.
            codeEdit?.filters = arrayOf(InputFilter.AllCaps())
            codeEdit?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence, start: Int, count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence, start: Int, before: Int,
                    count: Int,
                ) {
                    // Any edit hides the alert left by a rejected code before the length check
                    // runs.
                    revertEditTextToNormal()
                    updateActivateBtn(s.length)
                }

                override fun afterTextChanged(s: Editable) {}
            })
            // Length cap and width both come from CODE_LENGTH, so the field accepts and shows six
            // characters.
            codeEdit?.setMaxLength(CODE_LENGTH)
            codeEdit?.setEms(CODE_LENGTH)
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Paired with onPause, which passes false to restore the drawer.
        if (activity is NavDrawerCallback) {
            (activity as NavDrawerCallback).hideDrawer(true)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_dr_activate_devices
    }

    override fun bindPage() {}
    override fun setupLayout() {}

    override fun providePageViewModel(): PageViewModel {
        // The PageViewModel is scoped to this fragment and built by the named factory.
        return ViewModelProvider(this, viewModelFactory).get(PageViewModel::class.java)
    }

    override fun getPageToolBar(): Toolbar {
        return binding.toolbar
    }

    override fun setPageToolBar(pageToolBar: Toolbar) {
        super.setPageToolBar(pageToolBar)
    }

    override fun getPageProgressBar(): ProgressBar {
        return binding.activateDevicesDrProgress
    }

    override fun setPageProgressBar(pageProgressBar: ProgressBar) {
        super.setPageProgressBar(pageProgressBar)
    }

    override fun getRecyclerView(): RecyclerView? {
        // Returning null here and in the two getters below means this page has no list, offline
        // view or toolbar logo.
        return null
    }

    override fun getOfflineView(): View? {
        return null
    }

    override fun setOfflineView(offlineView: View) {
        super.setOfflineView(offlineView)
    }

    override fun getToolbarLogoImage(): ImageView? {
        return null
    }

    override fun setToolbarLogoImage(toolbarLogoImage: ImageView) {
        super.setToolbarLogoImage(toolbarLogoImage)
    }

    private fun onActivateDeviceBtnClick() {
        // Read at tap time; the button is enabled only at six or more characters, and the field is
        // capped at six.
        val activationCode: String = codeEdit!!.text.toString()
        binding.activateDevicesDrProgress.visibility = View.VISIBLE
        disposables.add(
            activateDevicesViewModel.authorizeDevice(activationCode)
                .subscribe(
                    {
                        binding.activateDevicesDrProgress.visibility = View.GONE
                        // Observers of the account model receive a DEVICE_QUERY action after a
                        // successful authorization.
                        pageViewModel.contentActions.accountActions.accountModel.notifyModelUpdates(
                            AccountModel.Action.DEVICE_QUERY
                        )
                        ToastUtils.showLongToast(requireContext(), R.string.device_hint_activate)
                        goBack()
                    },
                    {
                        binding.activateDevicesDrProgress.visibility = View.GONE
                        // The limit check runs only after a failure. If it returns true, a title
                        // and message dialog is posted on the event bus. Otherwise the field is
                        // styled as an error and the alert text is shown.
                        if (activateDevicesViewModel.isDeviceRegistrationLimitReached()) {
                            RxEventBus.getInstance().postShowErrorMessageResDialogEvent(
                                Pair(
                                    R.string.device_registration_limit_reached_title,
                                    R.string.device_registration_limit_reached_message,
                                ),
                            )
                        } else {
                            setWarningAlert(R.drawable.dr_pin_edit_text_error, View.VISIBLE)
                        }
                    },
                ),
        )
    }

    private fun goBack() {
        UiUtils.hideSoftKeyboard(requireActivity())
        // The keyboard is hidden first so it does not stay open on the previous screen.
        requireActivity().onBackPressed()
    }

    @Suppress("MagicNumber")
    protected fun revertEditTextToNormal() {
        // INVISIBLE hides the alert but keeps its space, so the layout does not shift when the
        // error is cleared.
        setWarningAlert(R.drawable.dr_pin_edit_text_bg, View.INVISIBLE)
    }

    private fun setWarningAlert(warningColor: Int, visibility: Int) {
        binding.contentActivateDevicesDr.txtAlert.visibility = visibility

        // The first argument is used as a drawable resource id for the pin boxes.
        codeEdit!!.setPinBackground(ResourcesCompat.getDrawable(resources, warningColor, null))
    }

    private fun updateActivateBtn(codeLength: Int) {
        // For example, five characters leave the button disabled and six enable it.
        binding.btnActivate.isEnabled = codeLength >= CODE_LENGTH
    }

    override fun trackPageNavigation() {
        // Navigation is tracked only when the host is MainActivity; any other host skips tracking.
        if (requireActivity() is MainActivity) {
            (requireActivity() as MainActivity).trackFeaturedPageNavigation(pageViewModel.page)
        }
    }

    override fun onPause() {
        super.onPause()
        if (activity is NavDrawerCallback) {
            (activity as NavDrawerCallback).hideDrawer(false)
        }
    }

    companion object {
        private const val CODE_LENGTH = 6
    }
}
