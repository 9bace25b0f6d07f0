/*
 * Change-password screen with a current-password field and a new-password field whose text
 * watchers keep the save button's enabled state and each field's end icon in step with their
 * contents. Saving runs the new password through the view model's length and input checks; if
 * neither reports, a change request starts behind a progress bar. Its outcome arrives through the
 * view model's successSubject and errorSubject. These are subscribed in onResume and cleared with
 * disposables in onPause, so only a resumed fragment reacts. The binding exists from onCreateView
 * to onDestroyView, and reading it outside that span throws.
 */
package axis.android.sdk.app.templates.page.account.ui

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.core.util.Pair
import androidx.recyclerview.widget.RecyclerView
import axis.android.sdk.app.R
import axis.android.sdk.app.databinding.FragmentChangePasswordBinding
import axis.android.sdk.app.templates.page.account.viewmodels.BaseAccountManageViewModel
import axis.android.sdk.app.templates.page.account.viewmodels.ChangePasswordViewModel
import axis.android.sdk.app.templates.page.base.BaseStaticPageFragment
import axis.android.sdk.app.ui.dialogs.util.DialogFactory
import axis.android.sdk.app.util.interfaces.ITextWatcher
import axis.android.sdk.client.rx.RxEventBus
import axis.android.sdk.client.util.ToastUtils
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.rx.CommonSubscribers
import axis.android.sdk.common.util.AccessibilityUtils
import axis.android.sdk.common.util.StringUtils
import axis.android.sdk.uicomponents.UiUtils
import io.reactivex.rxkotlin.addTo
import java.text.MessageFormat
import javax.inject.Inject

open class ChangePasswordFragment : BaseStaticPageFragment() {

    private var _binding: FragmentChangePasswordBinding? = null
    /**
     * The !! throws if this is read before onCreateView or after onDestroyView, including from
     * delayed callbacks.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var changePasswordViewModel: ChangePasswordViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentChangePasswordBinding.inflate(inflater, container, false)
        // Listeners are attached here because setupLayout needs the freshly inflated binding.
        setupLayout()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Subscriptions are rebuilt on every resume because onPause clears disposables.
        bindDataStreams()
        requestFocus()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the destroyed view hierarchy.
        _binding = null
    }

    override fun setupLayout() {
        setPageToolBar(binding.toolbar)
        setAppBar(binding.appbarLayout)

        binding.contentChangePassword.btnSavePwd.setOnClickListener { onSavePasswordBtnClick() }
        onNewPasswordChanged()
        // This syncs the current-password icon to its existing text once before its watcher is
        // attached.
        onPasswordChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated runs after setupLayout, so both end icons start hidden even if the sync
        // above showed one; they reappear only when a watcher next fires.
        binding.contentChangePassword.txtInpPassword.isEndIconVisible = false
        binding.contentChangePassword.txtInpNewPassword.isEndIconVisible = false
    }

    override fun onPause() {
        super.onPause()

        UiUtils.hideSoftKeyboard(requireActivity())
        // Clearing disposables also disposes an in-flight change request, and the progress bar is
        // hidden with it.
        unbindDataStreams()
    }

    /**
     * No list is returned because this screen's content is a fixed form.
     */
    override fun getRecyclerView(): RecyclerView? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_change_password
    }

    private fun onPasswordChanged() {
        setPwdVisibilityToggle(getCurrentPassword().isNotEmpty(), true)

        binding.contentChangePassword.etTxtPassword.addTextChangedListener(object : ITextWatcher {
            override fun afterTextChanged(s: Editable?) {
                setPwdVisibilityToggle(getCurrentPassword().isNotEmpty(), true)
                validateSavePasswordButton()
            }
        })
    }

    private fun onNewPasswordChanged() {
        binding.contentChangePassword.etTxtNewPassword.addTextChangedListener(object :
            ITextWatcher {

            override fun afterTextChanged(s: Editable?) {
                // Any edit to the new password reshows the length hint that setPasswordError set
                // to INVISIBLE.
                binding.contentChangePassword.txtPasswordLength.visibility = View.VISIBLE
                validateSavePasswordButton()
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // The new-password icon follows the view model's non-empty check, and any shown
                // error is cleared on each keystroke.
                setPwdVisibilityToggle(
                    changePasswordViewModel.validatePasswordNotEmpty(getNewPassword()),
                    false
                )
                binding.contentChangePassword.txtInpNewPassword.error = null
            }
        })
    }

    private fun onSavePasswordBtnClick() {
        with(changePasswordViewModel) {
            // Branches are tried in order: if both checks return true the combined hint shows; if
            // only validatePasswordInput returns true the input hint shows; if only
            // validatePasswordLength does, the length hint shows. Only when both return false is
            // the request sent.
            if (validatePasswordLength(this@ChangePasswordFragment.getNewPassword()) && validatePasswordInput(
                    this@ChangePasswordFragment.getNewPassword()
                )
            ) {
                setPasswordError(getString(R.string.hint_password_length_and_input))
            } else if (validatePasswordInput(getNewPassword())) {
                setPasswordError(getString(R.string.hint_password_input))
            } else if (validatePasswordLength(getNewPassword())) {
                setPasswordError(getString(R.string.hint_password_length))
            } else {
                // The progress bar is hidden by onSuccess or onPopulateError through the
                // subjects, or on pause. The request's own errors are ignored by doNothingOnError.
                binding.pbChangePwd.visibility = View.VISIBLE
                // Adding the request to disposables ties it to the resumed period, because
                // unbindDataStreams clears it on pause.
                disposables.add(
                    changePasswordViewModel
                        .changePassword(
                            this@ChangePasswordFragment.getNewPassword(),
                            this@ChangePasswordFragment.getCurrentPassword()
                        )
                        .subscribeWith(CommonSubscribers.Completables.doNothingOnError())
                )
            }
        }
    }

    private fun requestFocus() {
        // With a screen reader on, a focus event is announced on the current-password field after
        // 200 ms. Otherwise focus is requested directly only when a keyboard is present, and if
        // neither holds, focus is left alone.
        if (AccessibilityUtils.isScreenReaderEnabled(requireContext())) {
            Handler().postDelayed({
                binding.contentChangePassword.txtInpPassword?.sendAccessibilityEvent(
                    AccessibilityEvent.TYPE_VIEW_FOCUSED
                )
            }, 200)
        } else if (AccessibilityUtils.hasKeyboard(resources)) {
            binding.contentChangePassword.txtInpPassword.requestFocus()
        }
    }

    private fun setPasswordError(error: String) {
        // The error appears on the new-password field only, and the length hint is hidden rather
        // than removed so the layout does not shift.
        binding.contentChangePassword.txtInpNewPassword.error = error
        binding.contentChangePassword.txtPasswordLength.visibility = View.INVISIBLE
    }

    private fun bindDataStreams() {
        with(changePasswordViewModel) {
            // Errors raised by the subjects themselves go to resolveErrorStates, while error
            // messages emitted as items go to onPopulateError.
            successSubject.subscribe({ onSuccess() }, { resolveErrorStates(it) }).addTo(disposables)
            errorSubject.subscribe({ onPopulateError(it) }, { resolveErrorStates(it) })
                .addTo(disposables)
        }
    }

    private fun unbindDataStreams() {
        disposables.clear()
        binding.pbChangePwd.visibility = View.GONE
    }

    /**
     * Show or hide set or change password toggle.
     *
     * @param isVisible Show or hide password toggle.
     * @param currentState Current password input or new password input.
     */
    private fun setPwdVisibilityToggle(isVisible: Boolean, currentState: Boolean) {
        // A true currentState selects the current-password field and false selects the
        // new-password field.
        if (currentState) {
            binding.contentChangePassword.txtInpPassword.isEndIconVisible = isVisible
        } else {
            binding.contentChangePassword.txtInpNewPassword.isEndIconVisible = isVisible
        }
    }

    private fun validateSavePasswordButton() {
        with(binding.contentChangePassword.btnSavePwd) {
            // trim { it <= ' ' } strips spaces and control characters at both ends, so "   " keeps
            // the button disabled. This runs on both new-password and current-password edits.
            isEnabled =
                !StringUtils.isNullOrEmpty(getCurrentPassword().trim { it <= ' ' }) &&
                    !StringUtils.isNullOrEmpty(getNewPassword().trim { it <= ' ' })
        }
    }

    private fun onPopulateError(errorMsg: String) {
        // The spinner is hidden first, and the dialog is then chosen by the view model's state
        // rather than by errorMsg.
        binding.pbChangePwd.visibility = View.GONE

        with(changePasswordViewModel) {
            when (state) {
                // Bad credentials use fixed strings, whereas unknown and service errors show the
                // received errorMsg as the message.
                BaseAccountManageViewModel.State.BAD_CREDENTIALS ->
                    showAlertDialog(
                        DialogFactory.createErrorMessageDialog(
                            getString(R.string.dlg_title_bad_password),
                            getString(R.string.dlg_message_bad_password),
                            getString(R.string.dlg_btn_try_again),
                            null,
                            null
                        )
                    )
                BaseAccountManageViewModel.State.UNKNOWN_ERROR ->
                    showAlertDialog(
                        DialogFactory.createErrorMessageDialog(
                            getString(R.string.dlg_title_unknown_error),
                            errorMsg,
                            getString(R.string.dlg_btn_try_again),
                            null,
                            null
                        )
                    )
                BaseAccountManageViewModel.State.SERVICE_ERROR ->
                    showAlertDialog(
                        DialogFactory.createErrorMessageDialog(
                            getString(R.string.dlg_title_service_error),
                            errorMsg,
                            getString(R.string.dlg_btn_try_again),
                            null,
                            null
                        )
                    )
                // Offline is reported through the app-wide event bus as a pair of string resource
                // ids instead of a local dialog.
                BaseAccountManageViewModel.State.OFFLINE ->
                    RxEventBus.getInstance().postShowErrorMessageResDialogEvent(
                        Pair(
                            R.string.dlg_title_offline_no_connection,
                            R.string.dlg_msg_offline_limited_browsing
                        )
                    )
                else -> AxisLogger.instance()
                    .e(MessageFormat.format("Undefined error state : {0}", state))
            }
        }
    }

    private fun onSuccess() {
        binding.pbChangePwd.visibility = View.GONE
        // Navigation back happens before the toast, and the toast uses the context, which is still
        // attached at that point.
        fragmentNavigator.navigateBack(requireActivity(), requireActivity().supportFragmentManager)
        ToastUtils.showLongToast(requireContext(), R.string.toast_password_update)
    }

    /**
     * Both getters read the fields' current text on every call, so the validators always see the
     * latest input.
     */
    private fun getCurrentPassword() = binding.contentChangePassword.etTxtPassword.text.toString()

    private fun getNewPassword() = binding.contentChangePassword.etTxtNewPassword.text.toString()
}
