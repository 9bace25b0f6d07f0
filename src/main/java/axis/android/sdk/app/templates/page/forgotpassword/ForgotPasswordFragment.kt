/*
 * Drives the forgot-password form: the email arrives from the host activity's intent extras
 * through the view model and is shown in an editable field, and each edit is copied back to the
 * view model and re-validated to enable the reset button. Pressing reset shows a spinner and
 * starts the view model's request, and the outcome arrives through the view model's subjects,
 * which are subscribed in onResume and cleared in onPause. Success swaps the form for a
 * confirmation message, while errors pick a dialog from the view model's state.
 */
package axis.android.sdk.app.templates.page.forgotpassword

import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import axis.android.sdk.app.R
import axis.android.sdk.app.databinding.FragmentForgotPasswordBinding
import axis.android.sdk.app.ui.dialogs.util.DialogFactory
import axis.android.sdk.app.util.interfaces.ITextWatcher
import axis.android.sdk.client.base.BaseFragment
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.rx.CommonSubscribers
import axis.android.sdk.uicomponents.NonBreakingSpan
import axis.android.sdk.uicomponents.UiUtils
import io.reactivex.rxkotlin.addTo
import java.text.MessageFormat
import javax.inject.Inject

class ForgotPasswordFragment : BaseFragment() {

    private var _binding: FragmentForgotPasswordBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; touching it outside that window,
     * including through email, throws.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var forgotPasswordViewModel: ForgotPasswordViewModel

    override fun getLayoutId(): Int {
        return R.layout.fragment_forgot_password
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the view exists, so the view model's email is ready when onViewCreated
        // copies it into the field.
        val extras = requireActivity().intent.extras
        if (extras != null) {
            forgotPasswordViewModel.updateEmailFromBundle(extras)
        } else {
            AxisLogger.instance().e("Bundle not passed from requested activity")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentForgotPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.etxtEmail.setText(forgotPasswordViewModel.email)
        // Moves the cursor to the end of the prefilled text; the watcher is added only after
        // setText, so this prefill does not re-validate the reset button.
        binding.etxtEmail.text?.apply {
            binding.etxtEmail.setSelection(this.length)
        }
        binding.btnSignInPage.setOnClickListener { requireActivity().finish() }
        binding.btnResetLink.setOnClickListener { onResetLinkButtonClick() }
        binding.etxtEmail.addTextChangedListener(object : ITextWatcher {
            override fun afterTextChanged(s: Editable?) {
                onEmailTextChange()
            }
        })
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Re-subscribed on every resume because onPause clears the whole composite.
        bindDataStreams()
    }

    override fun onPause() {
        super.onPause()
        UiUtils.hideSoftKeyboard(requireActivity())
        // Clearing also disposes any reset request still running, since onResetLinkButtonClick
        // adds it to the same disposables.
        unbindDataStreams()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun onResetLinkButtonClick() {
        binding.pbLoadForgotPwd.visibility = View.VISIBLE
        // This subscriber swallows errors; the spinner is hidden and feedback shown only by
        // onSuccess or onPopulateError, reached through the subjects bound in bindDataStreams.
        disposables.add(
            forgotPasswordViewModel.forgotPassword()
                .subscribeWith(CommonSubscribers.Completables.doNothingOnError())
        )
    }

    private fun onEmailTextChange() {
        forgotPasswordViewModel.email = email
        validateResetButton()
    }

    private fun validateResetButton() {
        // Validates the raw field text, which the view model trims; the stored email keeps the
        // untrimmed text.
        binding.btnResetLink.isEnabled = forgotPasswordViewModel.isEmailFormatValid(email)
    }

    private fun bindDataStreams() {
        forgotPasswordViewModel.successSubject
            .subscribe({ onSuccess() }, { AxisLogger.instance().e(it.toString()) })
            .addTo(disposables)

        forgotPasswordViewModel.errorSubject
            .subscribe(
                { errorMsg -> onPopulateError(errorMsg) }
            ) { AxisLogger.instance().e(it.toString()) }
            .addTo(disposables)
    }

    private fun unbindDataStreams() {
        disposables.clear()
    }

    private fun onPopulateError(errorMsg: String) {
        binding.pbLoadForgotPwd.visibility = View.GONE

        // The dialog depends on the view model's state at display time, not on the message;
        // OFFLINE ignores errorMsg and shows fixed strings, and any other state, such as DEFAULT
        // or SUCCESS, is only logged.
        when (forgotPasswordViewModel.state) {
            ForgotPasswordViewModel.State.UNKNOWN_ERROR -> {
                showAlertDialog(
                    DialogFactory.createErrorMessageDialog(
                        getString(R.string.dlg_title_unknown_error),
                        errorMsg,
                        getString(R.string.dlg_btn_try_again),
                        null,
                        null
                    )
                )
            }
            ForgotPasswordViewModel.State.SERVICE_ERROR -> {
                showAlertDialog(
                    DialogFactory.createErrorMessageDialog(
                        getString(R.string.dlg_title_service_error),
                        errorMsg,
                        getString(R.string.dlg_btn_try_again),
                        null,
                        null
                    )
                )
            }
            ForgotPasswordViewModel.State.OFFLINE -> {
                showAlertDialog(
                    DialogFactory.createErrorMessageDialog(
                        getString(R.string.dlg_title_offline_no_connection),
                        getString(R.string.dlg_msg_offline_limited_browsing),
                        getString(R.string.dlg_btn_ok),
                        null,
                        null
                    )
                )
            }
            else -> AxisLogger.instance()
                .e(MessageFormat.format("Undefined error state : {0}", forgotPasswordViewModel.state))
        }
    }

    private fun onSuccess() {
        binding.pbLoadForgotPwd.visibility = View.GONE
        // Hides the input and the reset button, so only the confirmation text and the restyled
        // sign-in button, which finishes the activity, remain.
        binding.txtinpEmail.visibility = View.GONE
        binding.etxtEmail.visibility = View.GONE
        binding.btnResetLink.visibility = View.GONE
        UiUtils.hideSoftKeyboard(requireActivity())
        binding.txtHeading.setText(R.string.txt_email_confirmation)
        binding.txtSubHeading.text = confirmationDescription
        binding.btnSignInPage.setBackgroundResource(R.drawable.bg_btn_sign_in)
        binding.btnSignInPage.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.blue_one
            )
        )
    }


    private val confirmationDescription: CharSequence
        private get() {
            // Formats the current field text into the confirmation string; the field is hidden but
            // still holds its text.
            val spannableString =
                SpannableString(
                    getString(
                        R.string.txt_email_confirmation_description,
                        email
                    )
                )
            spannableString.setSpan(
                NonBreakingSpan(),
                spannableString.indexOf(email),
                spannableString.indexOf(email) + email!!.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return spannableString
        }

    private val email: String
        get() = binding.etxtEmail.text.toString()

}
