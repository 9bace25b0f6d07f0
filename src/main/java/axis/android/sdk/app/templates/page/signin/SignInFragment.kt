/*
 * Runs the email and password sign-in form. Text watchers enable the sign-in button when the view
 * model accepts both fields, and they show the password visibility icon while a password is typed.
 * Tapping sign in shows a progress bar and calls signIn on the view model. The outcome arrives
 * separately, through successSubject and errorSubject, which are subscribed once in onCreate.
 * Success finishes the activity, and an error shows a dialog chosen by the view model's current
 * state. Subscriptions live in disposables, and the view binding is held only while a view exists.
 */
package axis.android.sdk.app.templates.page.signin

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import axis.android.sdk.analytics.event.UserEvent
import axis.android.sdk.app.R
import axis.android.sdk.app.databinding.FragmentSignInBinding
import axis.android.sdk.app.templates.page.forgotpassword.ForgotPasswordActivity
import axis.android.sdk.app.ui.dialogs.util.DialogFactory
import axis.android.sdk.app.util.interfaces.ITextWatcher
import axis.android.sdk.client.base.BaseFragment
import axis.android.sdk.client.ui.dialogs.model.ButtonAction
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.objects.functional.Action1
import axis.android.sdk.common.rx.CommonSubscribers
import axis.android.sdk.common.util.AccessibilityUtils
import axis.android.sdk.uicomponents.UiUtils

import io.reactivex.rxkotlin.addTo

import java.text.MessageFormat

import javax.inject.Inject

class SignInFragment : BaseFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, and the binding getter throws outside
     * that window.
     */
    private var _binding: FragmentSignInBinding? = null

    private val binding get() = _binding!!

    @Inject
    lateinit var signInViewModel: SignInViewModel

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscribed once per fragment instance, not per view, so recreating the view does not add
        // duplicate subscriptions.
        bindStreams()
    }

    override fun getLayoutId(): Int = R.layout.fragment_sign_in

    public override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentSignInBinding.inflate(inflater, container, false)
        // ADJUST_PAN pans the window to keep the focused field above the soft keyboard, instead of
        // resizing the layout.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // Listeners are attached to each newly inflated view, because the previous binding is
        // dropped in onDestroyView.
        addListeners()
        return binding.root
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The icon starts hidden, and onPasswordTextChange shows it once the password is
        // non-empty.
        binding.txtinpPassword.setEndIconVisible(false)
        // To focus on email account EditText View if external keyboard is connected
        if (AccessibilityUtils.hasKeyboard(resources)) binding.etxtEmail.requestFocusFromTouch()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops view references so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        UiUtils.hideSoftKeyboard(requireActivity())
    }

    // callback method for password change
    fun onPasswordTextChange() {
        // The toggle follows the raw, untrimmed password, so a password of only spaces still shows
        // the icon.
        setPwdVisibilityToggle(password.isNotEmpty())
        validateSignInButton()
    }

    private fun addListeners() {
        binding.etxtEmail.addTextChangedListener(object : ITextWatcher {
            override fun afterTextChanged(s: Editable?) {
                validateSignInButton()
            }
        })
        binding.etxtPassword.addTextChangedListener(object : ITextWatcher {
            override fun afterTextChanged(s: Editable?) {
                onPasswordTextChange()
            }
        })
        binding.txtForgotPassword.setOnClickListener { openForgotPasswordActivity() }
        binding.txtCreateNewAccount.setOnClickListener {
            showAlertDialog(
                DialogFactory.createErrorMessageDialog(
                    getString(R.string.dlg_title_not_available),
                    getString(R.string.dlg_message_not_available),
                    getString(R.string.dlg_btn_ok),
                    null, null
                )
            )
        }
        binding.btnSignIn.setOnClickListener {
            // The progress bar shown here is hidden again only in onPopulateError, and on success
            // the activity finishes instead.
            onPrePopulate()
            // The Single's own result is ignored. Success and failure are delivered through the
            // view model's subjects, and errors of the Single are swallowed by doNothingOnError.
            disposables.add(
                signInViewModel
                    .signIn(email, password)
                    .subscribeWith(CommonSubscribers.Singles.doNothingOnError())
            )
        }
    }

    private fun validateSignInButton() {
        binding.btnSignIn.isEnabled = (
            signInViewModel.isFieldValid(email) &&
                signInViewModel.isFieldValid(password)
            )
    }

    private fun setPwdVisibilityToggle(isVisible: Boolean) {
        binding.txtinpPassword.setEndIconVisible(isVisible)
    }

    private val email: String
        get() = binding.etxtEmail.text.toString().trim { it <= ' ' }

    /**
     * The password is not trimmed, so surrounding spaces are sent as typed.
     */
    private val password: String
        get() = binding.etxtPassword.text.toString()

    private fun onPrePopulate() {
        binding.pbLoadSignIn.visibility = View.VISIBLE
        UiUtils.hideSoftKeyboard(requireActivity())
    }

    private fun onPopulateError(
        authErrorState: SignInViewModel.State?,
        errorMsg: String?,
    ) {
        // The progress bar is hidden for every error, including states that fall to the logging
        // branch.
        binding.pbLoadSignIn.visibility = View.INVISIBLE
        // The state is read from the view model when the error arrives, not carried with the
        // message. A null or unlisted state only logs and shows no dialog.
        when (authErrorState) {
            SignInViewModel.State.BAD_CREDENTIALS -> showAlertDialog(
                DialogFactory.createErrorMessageDialog(
                    getString(R.string.dlg_title_bad_credentials),
                    getString(R.string.dlg_message_bad_credentials),
                    getString(R.string.dlg_btn_try_again),
                    getString(R.string.dlg_btn_cancel),
                    null
                )
            )
            SignInViewModel.State.UNKNOWN_ERROR -> showAlertDialog(
                DialogFactory.createErrorMessageDialog(
                    getString(R.string.dlg_title_unknown_error),
                    errorMsg,
                    getString(R.string.dlg_btn_try_again),
                    null, null
                )
            )
            SignInViewModel.State.SSO_ERROR_DEFAULT -> showAlertDialog(
                DialogFactory.createErrorMessageDialog(
                    getString(R.string.dlg_title_sso_error),
                    errorMsg,
                    getString(R.string.dlg_btn_try_again),
                    null, null
                )
            )
            // The dialog message is formatted with the current SSO provider, converted to a string
            // by toString.
            SignInViewModel.State.SSO_ERROR_LINK_ACCOUNTS -> showAlertDialog(
                DialogFactory.createErrorMessageDialog(
                    getString(R.string.dlg_title_sso_error_link_account),
                    getString(
                        R.string.dlg_message_sso_error_link_account,
                        signInViewModel.currentSsoProvider.toString()
                    ),
                    getString(R.string.dlg_btn_link),
                    getString(R.string.dlg_btn_cancel),
                    Action1<ButtonAction> { }
                )
            )
            SignInViewModel.State.SERVICE_ERROR -> showAlertDialog(
                DialogFactory.createErrorMessageDialog(
                    getString(R.string.dlg_title_service_error),
                    errorMsg,
                    getString(R.string.dlg_btn_try_again),
                    null, null
                )
            )
            // Offline uses fixed strings and ignores errorMsg, like BAD_CREDENTIALS.
            SignInViewModel.State.OFFLINE -> showAlertDialog(
                DialogFactory.createErrorMessageDialog(
                    getString(R.string.dlg_title_offline_no_connection),
                    getString(R.string.dlg_msg_offline_limited_browsing),
                    getString(R.string.dlg_btn_ok),
                    null, null
                )
            )
            else -> AxisLogger.instance().e(MessageFormat.format("Undefined error state : {0}", authErrorState))
        }
    }

    private fun onSuccess() {
        // Records USER_IDENTIFIED before finishing the host activity.
        signInViewModel.createUserEvent(UserEvent.Type.USER_IDENTIFIED)
        requireActivity().finish()
    }

    private fun openForgotPasswordActivity() {
        val bundle = Bundle()
        // The trimmed email is passed under the key "email" so ForgotPasswordActivity receives
        // what the user has typed so far.
        bundle.putString("email", email)
        val intent = Intent(activity, ForgotPasswordActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    private fun bindStreams() {
        // An error on the subject itself is only logged, and after that this subscription receives
        // nothing more.
        signInViewModel.successSubject
            .subscribe(
                { onSuccess() },
                { AxisLogger.instance().e(it.toString()) }
            )
            .addTo(disposables)
        // Each emitted string becomes errorMsg, and only the error states that take no fixed
        // message display it.
        signInViewModel.errorSubject
            .subscribe(
                { onPopulateError(signInViewModel.state, it) },
                { AxisLogger.instance().e(it.toString()) }
            )
            .addTo(disposables)
    }
}
