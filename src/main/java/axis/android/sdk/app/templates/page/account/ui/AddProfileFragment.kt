/*
 * Screen where the user types a new profile name and may pick an age group, then asks the injected
 * ManageProfileViewModel to save it. setupLayout wires the listeners: the save click validates the
 * name length, settles the profile type, disables the button, shows progress and subscribes to
 * saveProfile. The outcome arrives separately through the view model's successSubject and
 * errorSubject, which onCreate subscribes to. Success navigates back with a toast and a user
 * event. An error re-enables the button and shows feedback chosen by the view model's state. All
 * Rx subscriptions go into the inherited disposables container.
 */
package axis.android.sdk.app.templates.page.account.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import androidx.appcompat.app.AppCompatActivity
import androidx.core.util.Pair
import androidx.recyclerview.widget.RecyclerView

import axis.android.sdk.analytics.event.UserEvent
import axis.android.sdk.app.R
import axis.android.sdk.app.databinding.FragmentAddProfileBinding
import axis.android.sdk.app.templates.page.account.viewmodels.BaseAccountManageViewModel
import axis.android.sdk.app.templates.page.account.viewmodels.ManageProfileViewModel
import axis.android.sdk.app.templates.page.base.BaseStaticPageFragment
import axis.android.sdk.app.ui.dialogs.util.DialogFactory
import axis.android.sdk.client.account.profile.ProfileType
import axis.android.sdk.client.rx.RxEventBus
import axis.android.sdk.client.ui.dialogs.model.ButtonAction
import axis.android.sdk.client.util.ToastUtils
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.rx.CommonSubscribers

import com.google.android.material.appbar.CollapsingToolbarLayout
import com.jakewharton.rxbinding3.widget.textChanges

import io.reactivex.rxkotlin.addTo

import java.text.MessageFormat

import javax.inject.Inject

class AddProfileFragment : BaseStaticPageFragment() {

    /**
     * Inflated only on the first onCreateView; later calls reuse this binding and its root view
     * instead of inflating again.
     */
    private var _binding: FragmentAddProfileBinding? = null

    /**
     * Throws a NullPointerException if read before onCreateView has inflated the binding.
     */
    private val binding get() = _binding!!

    /**
     * Must be injected before onCreate, because bindStreams reads it there; an earlier read throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var profileViewModel: ManageProfileViewModel

    var collapsingToolbarLayout: CollapsingToolbarLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscribes before any view exists. The callbacks touch binding, so they depend on
        // emissions arriving only after onCreateView.
        bindStreams()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (_binding == null) {
            _binding = FragmentAddProfileBinding.inflate(inflater, container, false)
            rootView = binding.root
            setPageToolBar(binding.toolbar)

            setAppBar(binding.appbarLayout)
            // The cast throws ClassCastException if the host activity is not an AppCompatActivity.
            val appCompatActivity = activity as AppCompatActivity
            appCompatActivity.setSupportActionBar(pageToolBar)
            // Runs only with a fresh inflation, so listeners and Rx subscriptions are attached
            // once per binding.
            setupLayout()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val appCompatActivity = activity as AppCompatActivity

        val ab = appCompatActivity.supportActionBar
        ab?.setDisplayShowTitleEnabled(true)

        // The toolbar's navigation icon behaves exactly like the system back action.
        binding.toolbar.setNavigationOnClickListener {
            (activity as AppCompatActivity).onBackPressed()
        }
    }

    /**
     * Recomputed from the current field text on every read via getValidName, and may be null. The
     * save handler reads it several times, each time from the live text.
     */
    private val profileName: String?
        get() = profileViewModel.getValidName(
            binding.contentAddProfile.txtInpProfileName.text.toString()
        )

    override fun setupLayout() {
        super.setupLayout()

        binding.contentAddProfile.btnCancelDeleteProfile.setOnClickListener { onBackNavigation() }
        binding.contentAddProfile.textAldersgraense.setOnClickListener {
            // performClick toggles the switch, which also fires its checked-change listener, so
            // tapping the label shows or hides the radio group.
            binding.contentAddProfile.switchAge.performClick()
        }

        ageSwitchListener()
        textInpTextChangeListener()
        onSaveButtonClickListener()
        ageSelectionRadioGroupListener()
    }

    private fun ageSwitchListener() {
        // The age radio group is visible only while the switch is on; turning the switch off hides
        // the group but leaves its checked button as it was.
        binding.contentAddProfile.switchAge.setOnCheckedChangeListener { compoundButton: CompoundButton?, b: Boolean ->
            if (b) {
                binding.contentAddProfile.radioGroup.visibility = View.VISIBLE
            } else {
                binding.contentAddProfile.radioGroup.visibility = View.GONE
            }
        }
    }

    private fun textInpTextChangeListener() {
        // RxBinding's textChanges also emits the current text on subscribe. The outline is grey
        // while the field is empty and black otherwise, and any edit hides an earlier error.
        binding.contentAddProfile.txtInpProfileName.textChanges()
            .subscribe { name: CharSequence ->
                if (name.isEmpty()) {
                    binding.contentAddProfile.txtInpProfileName.background =
                        resources.getDrawable(R.drawable.bg_outline_rectangle, null)
                } else {
                    binding.contentAddProfile.txtInpProfileName.background =
                        resources.getDrawable(R.drawable.bg_outline_rectangle_black, null)
                }
                binding.contentAddProfile.textinputError.visibility = View.GONE
            }
            .addTo(disposables)
    }

    private fun onSaveButtonClickListener() {
        binding.contentAddProfile.btnSaveProfile.setOnClickListener {
            // True for null or empty: null gives null != false, which is true; "" gives true !=
            // false, also true; "ab" gives false and falls through.
            if (profileName?.isEmpty() != false) {
                binding.contentAddProfile.txtInpProfileName.background =
                    resources.getDrawable(R.drawable.bg_outline_rectangle_red, null)
                binding.contentAddProfile.textinputError.visibility = View.VISIBLE
                binding.contentAddProfile.textinputError.text =
                    getString(R.string.profile_name_error_state_too_short)
                return@setOnClickListener
            }
            // With bounds 2 and 20: "a" (length 1) is too short, a 21-character name is too long,
            // and lengths 2 to 20 pass. The too-long branch leaves the background unchanged.
            if (profileName != null && profileName!!.length < PROFILE_NAME_MIN_SIZE) {
                binding.contentAddProfile.txtInpProfileName.background =
                    resources.getDrawable(R.drawable.bg_outline_rectangle_red, null)
                binding.contentAddProfile.textinputError.visibility = View.VISIBLE
                binding.contentAddProfile.textinputError.text =
                    getString(R.string.profile_name_error_state_too_short)
                return@setOnClickListener
            } else if (profileName!!.length > PROFILE_NAME_MAX_SIZE) {
                binding.contentAddProfile.textinputError.visibility = View.VISIBLE
                binding.contentAddProfile.textinputError.text =
                    getString(R.string.profile_name_error_state_too_long)
                return@setOnClickListener
            } else {
                binding.contentAddProfile.txtInpProfileName.background =
                    resources.getDrawable(R.drawable.bg_outline_rectangle_black, null)
                binding.contentAddProfile.textinputError.visibility = View.GONE
            }
            // The button stays disabled and progress stays visible until onSuccess or onError
            // resets them.
            binding.contentAddProfile.btnSaveProfile.isEnabled = false
            binding.contentAddProfile.pgProfileUpdate.visibility = View.VISIBLE

            // set profile age to standard if neither is selected
            if (binding.contentAddProfile.radioGroup.checkedRadioButtonId == -1 || !binding.contentAddProfile.switchAge.isChecked) {
                profileViewModel.updateProfileType(ProfileType.STANDARD)
            }

            // save updated profile
            disposables.add(
                profileViewModel.saveProfile(profileName ?: return@setOnClickListener)
                    .subscribeWith(CommonSubscribers.Completables.doNothingOnError())
            )
        }
    }

    private fun ageSelectionRadioGroupListener() {
        // Each selection pushes its type to the view model immediately. IDs not listed, including
        // -1 from a cleared group, change nothing.
        binding.contentAddProfile.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.radio_minisjang -> profileViewModel.updateProfileType(
                    ProfileType.MINISJANG
                )
                R.id.radio_ramasjang -> profileViewModel.updateProfileType(
                    ProfileType.RAMASJANG
                )
                R.id.radio_ultra -> profileViewModel.updateProfileType(
                    ProfileType.ULTRA
                )
            }
        }
    }

    /**
     * The error lambdas only log. They run only if a subject itself terminates with an error, not
     * for save failures reported as errorSubject items.
     */
    private fun bindStreams() {
        disposables.add(
            profileViewModel.successSubject
                .subscribe(
                    { onSuccess() },
                    { throwable: Throwable ->
                        AxisLogger.instance().e(
                            throwable.message, throwable
                        )
                    })
        )
        disposables.add(
            profileViewModel.errorSubject
                .subscribe({ errorMsg: String -> onError(errorMsg) },
                    { throwable: Throwable ->
                        AxisLogger.instance().e(
                            throwable.message, throwable
                        )
                    })
        )
    }

    /**
     * Progress is hidden and the event is recorded before navigating back. The toast wording
     * depends on whether the view model's current action is CREATE or an update.
     */
    private fun onSuccess() {
        binding.contentAddProfile.pgProfileUpdate.visibility = View.GONE

        triggerProfileEvents()

        fragmentNavigator.navigateBack(
            requireActivity(),
            requireActivity().supportFragmentManager
        )

        ToastUtils.showLongToast(
            requireContext(),
            if (profileViewModel.currentAction == ManageProfileViewModel.Action.CREATE) {
                R.string.toast_profile_create
            } else {
                R.string.toast_profile_update
            }
        )
    }

    /**
     * A user event is recorded only for PROFILE_UPDATED or PROFILE_DELETED. Updates report
     * updatedProfileName and deletions report profileName; every other state records nothing.
     */
    private fun triggerProfileEvents() {
        when (profileViewModel.state) {
            BaseAccountManageViewModel.State.PROFILE_UPDATED -> profileViewModel.createUserEvent(
                UserEvent.Type.USER_ACTIONED,
                if (profileViewModel.currentAction == ManageProfileViewModel.Action.CREATE) UserEvent.Action.PROFILE_ADDED else UserEvent.Action.PROFILE_MODIFIED,
                profileViewModel.updatedProfileName
            )
            BaseAccountManageViewModel.State.PROFILE_DELETED -> profileViewModel.createUserEvent(
                UserEvent.Type.USER_ACTIONED,
                UserEvent.Action.PROFILE_DELETED,
                profileViewModel.profileName
            )
            else -> {}
        }
    }

    private fun onError(errorMsg: String) {
        // The progress indicator is hidden and saving is re-enabled for every error state, so the
        // user can retry.
        binding.contentAddProfile.pgProfileUpdate.visibility = View.GONE
        binding.contentAddProfile.btnSaveProfile.isEnabled = true

        when (profileViewModel.state) {
            BaseAccountManageViewModel.State.UNKNOWN_ERROR -> showAlertDialog(
                DialogFactory.createErrorMessageDialog(
                    getString(R.string.dlg_title_unknown_error),
                    errorMsg,
                    getString(R.string.dlg_btn_try_again),
                    null,
                    null,
                )
            )
            BaseAccountManageViewModel.State.SERVICE_ERROR -> showAlertDialog(
                DialogFactory.createErrorMessageDialog(
                    getString(R.string.dlg_title_service_error),
                    errorMsg,
                    getString(R.string.dlg_btn_try_again),
                    null,
                    null,
                )
            )
            // The offline case does not open a dialog here. It posts string resource IDs on the
            // event bus for another listener to display.
            BaseAccountManageViewModel.State.OFFLINE -> RxEventBus.getInstance()
                .postShowErrorMessageResDialogEvent(
                    Pair(
                        R.string.dlg_title_offline_no_connection,
                        R.string.dlg_msg_offline_limited_browsing
                    )
                )
            else -> {
                binding.contentAddProfile.btnSaveProfile.isEnabled = true

                // Only when the fragment has a FragmentManager: a detached fragment skips the
                // dialog but still logs the state below.
                if (fragmentManager != null) {
                    DialogFactory.createErrorMessageDialog(
                        getString(R.string.error_dialog_title),
                        getString(R.string.error_dialog_message),
                        getString(R.string.error_dialog_confirm_button),
                        null,
                        { _: ButtonAction -> },
                    ).show(
                        requireFragmentManager(),
                        TAG
                    )
                }

                AxisLogger.instance()
                    .e(MessageFormat.format("Undefined error state : {0}", profileViewModel.state))
            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_add_profile

    /**
     * This page has no list, so there is no RecyclerView to return.
     */
    override fun getRecyclerView(): RecyclerView? {
        return null
    }

    companion object {
        val TAG = "AddProfileFragment"
        /**
         * Both bounds are inclusive: a valid name is 2 to 20 characters after getValidName.
         */
        private const val PROFILE_NAME_MIN_SIZE = 2
        private const val PROFILE_NAME_MAX_SIZE = 20
    }
}
