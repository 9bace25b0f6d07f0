/*
 * A screen for setting or resetting an account PIN: PinViewHolder collects the digits,
 * ManagePinViewModel submits them, and the fragment reacts to the view model's success and error
 * subjects. The view model is initialised in onCreate, and the layout and PIN listener are built
 * in onCreateView. Subscriptions to the subjects exist only between onResume and onPause. Errors
 * are routed by the view model's state into dialogs, or into a confirmation that retries
 * changePin, while success navigates back and shows a toast.
 */
package axis.android.sdk.app.templates.page.account.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.util.Pair
import androidx.recyclerview.widget.RecyclerView
import axis.android.sdk.app.R
import axis.android.sdk.app.databinding.FragmentChangePinBinding
import axis.android.sdk.app.templates.page.account.PinViewHolder
import axis.android.sdk.app.templates.page.account.viewmodels.BaseAccountManageViewModel
import axis.android.sdk.app.templates.page.account.viewmodels.ManagePinViewModel
import axis.android.sdk.app.templates.page.base.BaseStaticPageFragment
import axis.android.sdk.app.ui.dialogs.util.DialogFactory
import axis.android.sdk.client.rx.RxEventBus
import axis.android.sdk.client.ui.dialogs.model.ButtonAction
import axis.android.sdk.client.util.ToastUtils
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.rx.CommonSubscribers
import axis.android.sdk.uicomponents.UiUtils
import com.google.android.material.appbar.CollapsingToolbarLayout
import io.reactivex.rxkotlin.addTo
import java.text.MessageFormat
import javax.inject.Inject

class ManagePinFragment : BaseStaticPageFragment() {
    private var _binding: FragmentChangePinBinding? = null
    /**
     * Non-null accessor over _binding; it throws if read before onCreateView or after
     * onDestroyView.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var managePinViewModel: ManagePinViewModel

    /**
     * Built in setupLayout, so it stays null until the view exists.
     */
    private var pinViewHolder: PinViewHolder? = null

    override fun getLayoutId(): Int = R.layout.fragment_change_pin
    override fun getRecyclerView(): RecyclerView? = null

    // Read lazily: the binding only exists between onCreateView and onDestroyView
    private val collapsingToolbarLayout: CollapsingToolbarLayout
        get() = binding.collapsingToolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateView, so the view model is initialised before setupLayout reads
        // pinHelper and isProfileLocked from it.
        managePinViewModel.init()
    }

    override fun onResume() {
        super.onResume()
        // Subscribing on every resume pairs with the clear in onPause, so success and error events
        // reach this fragment only while it is in the foreground.
        bindDataStreams()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentChangePinBinding.inflate(inflater, container, false)
        rootView = binding.root
        setupLayout()
        return binding.root
    }

    override fun setupLayout() {
        setPageToolBar(binding.toolbar)
        setAppBar(binding.appbarLayout)

        // The holder wraps the included PIN layout and shares the view model's pinHelper.
        pinViewHolder = PinViewHolder(binding.contentChangePin.pinLayout.root, managePinViewModel.pinHelper, true)
        // The first callback submits the entered PIN to the view model, and the second leaves the
        // screen through the activity's back handling.
        pinViewHolder?.addPinLayoutListener({ pin ->
            disposables.add(
                managePinViewModel.changePin(pin!!).subscribeWith(
                    CommonSubscribers.Completables.doNothingOnError()
                )
            )
        }, { requireActivity().onBackPressed() })
        // A locked profile shows the reset heading, and any other profile shows the set heading.
        binding.contentChangePin.managePinHeader.setText(
            if (managePinViewModel.isProfileLocked)
                R.string.txt_reset_account_pin else R.string.txt_set_account_pin
        )
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard the PIN entry may have opened before the screen goes to the
        // background.
        UiUtils.hideSoftKeyboard(requireActivity())
        unbindDataStreams()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases view references once the view is gone, while the fragment
        // itself may live on.
        _binding = null
    }

    private fun bindDataStreams() {
        managePinViewModel.successSubject.subscribe { onSuccess() }.addTo(disposables)
        managePinViewModel.errorSubject.subscribe { it: String? ->
            onPopulateError(
                it!!
            )
        }.addTo(disposables)
    }

    private fun onPopulateError(errorMsg: String) {
        // Stops the progress indicator so the user can enter the PIN again after any error.
        if (pinViewHolder != null) {
            pinViewHolder!!.hideProgress()
        }
        // The view model's state when the error arrives picks the reaction, and states not listed
        // below are only logged.
        when (managePinViewModel.state) {
            BaseAccountManageViewModel.State.BAD_CREDENTIALS -> showAlertDialog(
                DialogFactory.createErrorMessageDialog(
                    getString(R.string.dlg_title_bad_password),
                    getString(R.string.dlg_message_bad_password),
                    getString(R.string.dlg_btn_try_again),
                    getString(R.string.dlg_btn_cancel),
                    null
                )
            )
            BaseAccountManageViewModel.State.UNKNOWN_ERROR -> showAlertDialog(
                DialogFactory.createErrorMessageDialog(
                    getString(R.string.dlg_title_unknown_error),
                    errorMsg,
                    getString(R.string.dlg_btn_try_again),
                    null,
                    null
                )
            )
            BaseAccountManageViewModel.State.SERVICE_ERROR -> showAlertDialog(
                DialogFactory.createErrorMessageDialog(
                    getString(R.string.dlg_title_service_error),
                    errorMsg,
                    getString(R.string.dlg_btn_try_again),
                    null,
                    null
                )
            )
            // The PIN needs a settings token: the account password is confirmed first.
            BaseAccountManageViewModel.State.INVALID_SETTINGS_TOKEN -> RxEventBus.getInstance()
                .postShowConfirmDialog { action ->
                    if (action.first == ButtonAction.POSITIVE) {
                        // Retries with the PIN still held by pinViewHolder plus the dialog
                        // result's second value, and subscribes nothing if changePin returns null.
                        managePinViewModel.changePin(pinViewHolder!!.pin, action.second)
                            ?.subscribeWith(CommonSubscribers.Completables.doNothingOnError())?.addTo(disposables)
                    }
                }
            // Offline errors show resource-based title and message through the event bus instead
            // of using errorMsg.
            BaseAccountManageViewModel.State.OFFLINE -> RxEventBus.getInstance()
                .postShowErrorMessageResDialogEvent(
                    Pair(
                        R.string.dlg_title_offline_no_connection,
                        R.string.dlg_msg_offline_limited_browsing
                    )
                )
            else -> AxisLogger.instance()
                .e(MessageFormat.format("Undefined error state : {0}", managePinViewModel.state))
        }
    }

    private fun onSuccess() {
        // Navigates back first and then shows the toast with the activity context.
        fragmentNavigator.navigateBack(requireActivity(), requireActivity().supportFragmentManager)
        // The CREATE action shows the creation toast, and any other action shows the update toast.
        ToastUtils.showLongToast(
            requireContext(),
            if (managePinViewModel.currentPinAction == ManagePinViewModel.Action.CREATE) R.string.toast_pin_create else R.string.toast_pin_update
        )
    }

    private fun unbindDataStreams() {
        // clear, not dispose, keeps the composite usable for the next resume, and it also disposes
        // any changePin subscription still pending.
        disposables.clear()
    }
}
