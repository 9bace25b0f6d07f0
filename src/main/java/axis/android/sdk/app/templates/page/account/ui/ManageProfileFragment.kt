/*
 * Drives a screen that edits an existing profile or creates a new one. In onCreate it takes a
 * ProfileUiModel from the arguments, or has the view model build the edit state from route query
 * parameters, and then derives the starting profile type. In onViewCreated it fills the name
 * field, age switch, radio group and cancel/delete button from that state. Each user change goes
 * into ManageProfileViewModel, which is the shared state: currentAction, currentProfileType and
 * initialProfileType are set before any view exists and read by the view setup. Save and delete
 * only start requests, and their outcome arrives through successSubject and errorSubject,
 * subscribed in bindStreams, which leads to onSuccess (toast, analytics, back navigation) or
 * onError (a dialog chosen by state).
 */
package axis.android.sdk.app.templates.page.account.ui

import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.util.Pair
import androidx.recyclerview.widget.RecyclerView

import axis.android.sdk.analytics.event.UserEvent
import axis.android.sdk.app.R
import axis.android.sdk.app.databinding.FragmentManageProfileBinding
import axis.android.sdk.app.home.ui.MainActivity
import axis.android.sdk.app.home.ui.NavDrawerCallback
import axis.android.sdk.app.templates.page.account.viewmodels.BaseAccountManageViewModel
import axis.android.sdk.app.templates.page.account.viewmodels.ManageProfileViewModel
import axis.android.sdk.app.templates.page.base.BaseStaticPageFragment
import axis.android.sdk.app.templates.pageentry.account.model.ProfileUiModel
import axis.android.sdk.app.ui.dialogs.util.DialogFactory
import axis.android.sdk.client.account.profile.ProfileType
import axis.android.sdk.client.account.profile.ProfileUtils
import axis.android.sdk.client.rx.RxEventBus
import axis.android.sdk.client.ui.dialogs.model.ButtonAction
import axis.android.sdk.client.util.ToastUtils
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.objects.functional.Action1
import axis.android.sdk.common.rx.CommonSubscribers
import axis.android.sdk.common.util.DRStringUtils
import axis.android.sdk.common.util.ViewExtensions
import axis.android.sdk.dr.extension.getProfileCategory
import axis.android.sdk.uicomponents.extension.show

import com.jakewharton.rxbinding3.widget.textChanges

import io.reactivex.rxkotlin.addTo

import java.text.MessageFormat

import javax.inject.Inject

/**
 * Supplies its own view binding and toolbar instead of a list; disposables, pageViewModel,
 * rootView, pageToolBar and appBar are not declared here and come from BaseStaticPageFragment.
 */
class ManageProfileFragment : BaseStaticPageFragment() {

    /**
     * Nothing in this class resets it, so once inflated the same binding and the listeners
     * attached to it are reused by later onCreateView calls.
     */
    private var _binding: FragmentManageProfileBinding? = null

    /**
     * Throws NullPointerException if read before onCreateView has inflated the binding.
     */
    private val binding get() = _binding!!

    /**
     * initWithArguments writes to it inside onCreate, so injection has to be complete by then or
     * the lateinit access throws.
     */
    @Inject
    lateinit var profileViewModel: ManageProfileViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists so that the model, action and profile types are in place
        // when onViewCreated reads them.
        initWithArguments()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Clearing every item leaves this screen's toolbar without the host activity's menu
        // actions.
        menu.clear()
    }

    private fun initWithArguments() {
        // The class-typed getParcelable exists from API 33 (TIRAMISU), and older releases use the
        // generic form; both yield null when there are no arguments or no entry under
        // PROFILE_UI_MODEL.
        val profile = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(
                PROFILE_UI_MODEL,
                ProfileUiModel::class.java
            )
        } else {
            arguments?.getParcelable<ProfileUiModel>(PROFILE_UI_MODEL)
        }

        profileViewModel.profileUiModel = profile

        // With no model in the arguments, the view model is asked to set up editing from the page
        // route's query parameters, and only when hosted in MainActivity; the let below then sees
        // any model that produced.
        if (profileViewModel.profileUiModel == null) {
            if (pageViewModel.pageRoute?.queryParams != null && activity is MainActivity) {
                pageViewModel.pageRoute?.queryParams?.let { queryParams ->
                    profileViewModel.initialiseEditProfile(queryParams)
                }
            }
        }

        // Any model, however obtained, puts the screen in modify mode; without one, currentAction
        // keeps the view model's own value.
        profileViewModel.profileUiModel?.let {
            profileViewModel.currentAction = ManageProfileViewModel.Action.MODIFY

            // Derived from the summary's segments and pinEnabled flag; when the summary or
            // pinEnabled is null this is null, and so both current and initial types become null.
            val profileType =
                it.profileSummary?.pinEnabled?.let { pinEnabled ->
                    ProfileUtils.getTypeFromProfile(
                        it.profileSummary?.segments,
                        pinEnabled
                    )
                }
            profileViewModel.currentProfileType = profileType
            // The starting type is kept apart so that turning the age switch back on can restore
            // it.
            profileViewModel.initialProfileType = profileViewModel.currentProfileType
        }
    }

    /**
     * This page has no list; its content comes entirely from the binding.
     */
    override fun getRecyclerView(): RecyclerView? = null

    override fun getLayoutId(): Int = R.layout.fragment_manage_profile

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflating only once keeps the binding and the listeners that setupLayout attaches across
        // returns from the back stack, so setupLayout also runs once per binding.
        if (_binding == null) {
            _binding = FragmentManageProfileBinding.inflate(inflater, container, false)
            // The base class's view fields are taken from the binding before setupLayout runs.
            rootView = _binding!!.root
            pageToolBar = binding.toolbar
            appBar = binding.appbarLayout

            (activity as AppCompatActivity).setSupportActionBar(pageToolBar)
            setupLayout()
        }

        // Hides the navigation drawer for this screen; onDestroyView passes false to bring it
        // back.
        if (activity is NavDrawerCallback) {
            (activity as NavDrawerCallback).hideDrawer(true)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val actionBar = (activity as AppCompatActivity).supportActionBar
        actionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbar.setNavigationOnClickListener {
            (activity as AppCompatActivity).onBackPressed()
        }

        // Only edit mode changes the toolbar title; otherwise the title keeps the layout's text.
        if (profileViewModel.isProfileInEditMode) {
            pageToolBar!!.findViewById<TextView>(R.id.toolbar_title)!!.text = getString(R.string.modify_profile_title)
        }

        // Order matters: the result streams are subscribed first, then initEditProfileState puts
        // the stored name in the field, and only then does the text-change subscription start.
        // textChanges emits the current text on subscribe, so its first emission already sees the
        // filled-in name and sets the save button.
        bindStreams()
        initEditProfileState()
        textInpTextChangeListener()
        addFocusChangeListener()
        handleCancelDeleteProfileButtonState()

        // A primary profile gets a fixed layout with no age controls. Others have their radio
        // group and switch set from currentProfileType, and checking them here fires the listeners
        // from setupLayout, which call updateProfileType and updateSaveBtn.
        if (profileViewModel.profileUiModel?.isPrimary == true) {
            initPrimaryProfile()
        } else {
            initRadioState()
            initSwitchState()
        }
    }

    private fun initPrimaryProfile() {
        // Initials and a category label stand in for the age controls, which are hidden below.
        binding.contentAddProfile.txtAddNameInitials.text = profileViewModel.profileUiModel!!.initials
        val profileType = profileViewModel.profileUiModel!!.getProfileCategory(requireContext())
        binding.contentAddProfile.textProfileType.text = profileViewModel.profileUiModel!!.getProfileCategory(requireContext())

        val primaryProfile = getString(R.string.modify_profile_primary_note_spanned)
        binding.contentAddProfile.textProfilePrimaryNote.text =
            DRStringUtils.getSpannableUnderlinedText(requireContext(), R.string.modify_profile_primary_note, primaryProfile)

        binding.contentAddProfile.txtAddNameInitials.show()
        binding.contentAddProfile.textProfileType.show()
        binding.contentAddProfile.textProfilePrimaryNote.show()

        // The cancel/delete button is hidden as well, as handleCancelDeleteProfileButtonState also
        // does for a primary profile.
        ViewExtensions.gone(binding.contentAddProfile.textAldersgraense)
        ViewExtensions.gone(binding.contentAddProfile.switchAge)
        ViewExtensions.gone(binding.contentAddProfile.btnCancelDeleteProfile)

        // With the cancel/delete button gone, the save frame is stretched to full width, and the
        // button inside it is centred at the fixed width create_profile_btn_primary_width.
        val linearLayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        binding.contentAddProfile.addProfileSaveFrame.layoutParams = linearLayoutParams

        val layoutParams = FrameLayout.LayoutParams(
            resources.getDimensionPixelSize(R.dimen.create_profile_btn_primary_width),
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL
        binding.contentAddProfile.btnSaveProfile.layoutParams = layoutParams
    }

    /**
     * Read again from the text field on every access, so each check sees the current input; the
     * view model's getValidName produces the value, which may be null.
     */
    private val profileName: String?
        get() = profileViewModel.getValidName(binding.contentAddProfile.txtInpProfileName.text.toString())

    override fun setupLayout() {
        super.setupLayout()
        // Tapping the label toggles the switch, so its checked listener runs just as for a direct
        // tap.
        binding.contentAddProfile.textAldersgraense.setOnClickListener { v -> binding.contentAddProfile.switchAge.performClick() }
        ageSwitchListener()
        onSaveButtonClickListener()
        ageSelectionRadioGroupListener()
    }

    /**
     * In Kotlin && binds tighter than ||, so this reads as ((name edited and not taken) or type
     * edited) and length within bounds. Example: an unchanged name with the type changed to ULTRA
     * and a 5-character name enables save; a 1-character name disables it whatever else changed.
     */
    private fun updateSaveBtn() {
        val shouldEnable =
            ((profileViewModel.isProfileNameEdited(profileName)) && (!profileViewModel.isProfileNameTaken(profileName)) || profileViewModel.isProfileTypeEdited) && !titleTooLong() && !titleTooShort()

        binding.contentAddProfile.btnSaveProfile.isEnabled = shouldEnable
    }

    /**
     * Messages appear only when the field loses focus, checked in this order: a taken name, too
     * short, then too long. Typing hides the error again through textInpTextChangeListener.
     */
    private fun addFocusChangeListener() {
        binding.contentAddProfile.txtInpProfileName.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) { // LOST FOCUS
                    if (profileViewModel.isProfileNameEdited(profileName) && profileViewModel.isProfileNameTaken(
                            profileName
                        )
                    ) {
                        binding.contentAddProfile.textinputError.visibility = View.VISIBLE
                        binding.contentAddProfile.textinputError.text =
                            getString(R.string.profile_edit_name_error_state_taken)
                    } else if (titleTooShort()) {
                        binding.contentAddProfile.txtInpProfileName.background = ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.bg_outline_rectangle_red,
                            null
                        )
                        binding.contentAddProfile.textinputError.visibility = View.VISIBLE
                        binding.contentAddProfile.textinputError.text =
                            if (profileViewModel.isProfileInEditMode) getString(R.string.profile_edit_name_error_state_too_short) else getString(
                                R.string.profile_name_error_state_too_short
                            )
                    } else if (titleTooLong()) {
                        binding.contentAddProfile.textinputError.visibility = View.VISIBLE
                        binding.contentAddProfile.textinputError.text =
                            if (profileViewModel.isProfileInEditMode) getString(R.string.profile_edit_name_error_state_too_long) else getString(
                                R.string.profile_name_error_state_too_long
                            )
                    } else {
                        binding.contentAddProfile.textinputError.visibility = View.GONE
                        binding.contentAddProfile.textinputError.text = ""
                    }
                }
            }
    }

    private fun ageSwitchListener() {
        binding.contentAddProfile.switchAge.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                // Switching on restores the type the profile started with, or leaves the type
                // unchanged when none was derived; the radio group then lets the user pick a
                // specific category.
                profileViewModel.initialProfileType?.let { profileViewModel.updateProfileType(it) }
                val radioGroup = binding.contentAddProfile.radioGroup
                radioGroup.show()
            } else {
                // Switching off forces STANDARD and clears the selection; clearCheck fires the
                // radio listener with -1, which also maps to STANDARD through its else branch.
                profileViewModel.updateProfileType(ProfileType.STANDARD)
                binding.contentAddProfile.radioGroup.clearCheck()
                ViewExtensions.gone(binding.contentAddProfile.radioGroup)
            }
            updateSaveBtn()
        }
    }

    private fun textInpTextChangeListener() {
        // Each change resets the outline, neutral when empty and black otherwise; a non-empty edit
        // also hides the error. The subscription goes into disposables so it ends along with them.
        binding.contentAddProfile.txtInpProfileName.textChanges()
            .subscribe { name ->
                if (name.isEmpty()) {
                    binding.contentAddProfile.txtInpProfileName.background =
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.bg_outline_rectangle,
                            null
                        )
                    updateSaveBtn()
                } else {
                    binding.contentAddProfile.txtInpProfileName.background =
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.bg_outline_rectangle_black,
                            null
                        )
                    binding.contentAddProfile.textinputError.visibility = View.GONE
                    updateSaveBtn()
                }
            }.addTo(disposables)
    }

    private fun onSaveButtonClickListener() {
        binding.contentAddProfile.btnSaveProfile.setOnClickListener {
            // Checked in the same order as the focus listener, without the taken-name case, which
            // only disables the button through updateSaveBtn.
            if (titleTooShort()) {
                binding.contentAddProfile.txtInpProfileName.background = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.bg_outline_rectangle_red,
                    null
                )
                binding.contentAddProfile.textinputError.visibility = View.VISIBLE
                binding.contentAddProfile.textinputError.text =
                    if (profileViewModel.isProfileInEditMode) getString(R.string.profile_edit_name_error_state_too_short) else getString(
                        R.string.profile_name_error_state_too_short
                    )
            } else if (titleTooLong()) {
                binding.contentAddProfile.textinputError.visibility = View.VISIBLE
                binding.contentAddProfile.textinputError.text =
                    if (profileViewModel.isProfileInEditMode) getString(R.string.profile_edit_name_error_state_too_long) else getString(
                        R.string.profile_name_error_state_too_long
                    )
            } else if (!binding.contentAddProfile.switchAge.isChecked && profileViewModel.isProfileInitialAgeRestricted) {
                showAlertDialog(
                    DialogFactory.createConfirmationDialogNew(
                        getString(R.string.dlg_modify_confirm_title),
                        getString(R.string.dlg_modify_confirm_message),
                        getString(R.string.dlg_modify_confirm_btn_yes),
                        getString(R.string.dlg_modify_confirm_btn_no),
                        Action1<ButtonAction> { action ->
                            if (action == ButtonAction.POSITIVE) {
                                profileViewModel.updateProfileType(ProfileType.STANDARD)
                                saveProfile()
                            }
                        }, true
                    )
                )
            } else {
                binding.contentAddProfile.txtInpProfileName.background =
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.bg_outline_rectangle_black,
                        null
                    )
                binding.contentAddProfile.textinputError.visibility = View.GONE
                // Save stays disabled while the request runs. onError restores its state, while
                // onSuccess navigates away.
                binding.contentAddProfile.btnSaveProfile.isEnabled = false
                binding.contentAddProfile.pgProfileUpdate.visibility = View.VISIBLE
                // With the switch on but no category picked (checked id -1), the type is saved as
                // STANDARD, the same as with the switch off.
                if (binding.contentAddProfile.radioGroup.checkedRadioButtonId == -1 || !binding.contentAddProfile.switchAge.isChecked)
                    profileViewModel.updateProfileType(ProfileType.STANDARD)
                saveProfile()
            }
        }
    }

    /**
     * Example: with a minimum of 2, "A" is too short and "Al" is not; null or empty always counts
     * as too short.
     */
    private fun titleTooShort(): Boolean {
        return profileName.isNullOrEmpty() || (profileName != null && profileName!!.length < PROFILE_NAME_MIN_SIZE)
    }

    /**
     * Example: with a maximum of 20, a 21-character name is too long; null or empty also returns
     * true.
     */
    private fun titleTooLong(): Boolean {
        return profileName.isNullOrEmpty() || (profileName != null && profileName!!.length > PROFILE_NAME_MAX_SIZE)
    }

    /**
     * Nothing is sent when profileName is null. The screen's reaction to success or failure is
     * wired in bindStreams, so here the call is only started and kept in disposables.
     */
    private fun saveProfile() {
        profileName?.let {
            disposables.add(
                profileViewModel
                    .saveProfile(it)
                    .subscribeWith(CommonSubscribers.Completables.doNothingOnError())
            )
        }
    }

    private fun ageSelectionRadioGroupListener() {
        // The second parameter is the checked button id, not an index; -1 from clearCheck and any
        // other id map to STANDARD.
        binding.contentAddProfile.radioGroup.setOnCheckedChangeListener { radioGroup, position ->

            when (position) {
                R.id.radio_ultra -> profileViewModel.updateProfileType(ProfileType.ULTRA)
                R.id.radio_ramasjang -> profileViewModel.updateProfileType(ProfileType.RAMASJANG)
                R.id.radio_minisjang -> profileViewModel.updateProfileType(ProfileType.MINISJANG)
                else -> profileViewModel.updateProfileType(ProfileType.STANDARD)
            }
            updateSaveBtn()
        }
    }

    private fun initEditProfileState() {
        // Create mode has no stored name or type to load.
        if (profileViewModel.profileUiModel == null) return
        binding.contentAddProfile.txtInpProfileName.setText(profileViewModel.profileUiModel?.profileSummary?.name)

        // This relies on currentProfileType having been derived in initWithArguments. It is
        // skipped when the model's profileSummary or pinEnabled was null.
        profileViewModel.currentProfileType?.let { profileViewModel.updateProfileType(it) }
    }

    /**
     * When kids profiles are unavailable the group is hidden whatever the type; when they are
     * available, only the three child types check a button and show the group.
     */
    private fun initRadioState() {
        if (profileViewModel.isSwitchToKidsAvailable) {
            when (profileViewModel.currentProfileType) {
                ProfileType.ULTRA -> {
                    binding.contentAddProfile.radioGroup.check(R.id.radio_ultra)
                    val radioGroup = binding.contentAddProfile.radioGroup
                    radioGroup.show()
                }
                ProfileType.RAMASJANG -> {
                    binding.contentAddProfile.radioGroup.check(R.id.radio_ramasjang)
                    val radioGroup = binding.contentAddProfile.radioGroup
                    radioGroup.show()
                }
                ProfileType.MINISJANG -> {
                    binding.contentAddProfile.radioGroup.check(R.id.radio_minisjang)
                    val radioGroup = binding.contentAddProfile.radioGroup
                    radioGroup.show()
                }
                else -> ViewExtensions.gone(binding.contentAddProfile.radioGroup)
            }
        } else {
            ViewExtensions.gone(binding.contentAddProfile.radioGroup)
        }
    }

    /**
     * The switch is left alone when kids profiles are unavailable; setting it fires
     * ageSwitchListener only when its state actually changes.
     */
    private fun initSwitchState() {
        if (profileViewModel.isSwitchToKidsAvailable) {
            when (profileViewModel.currentProfileType) {
                ProfileType.ULTRA, ProfileType.RAMASJANG, ProfileType.MINISJANG -> {
                    binding.contentAddProfile.switchAge.isChecked = true
                }
                else -> binding.contentAddProfile.switchAge.isChecked = false
            }
        }
    }

    /**
     * The same button cancels in create mode and deletes otherwise. It is hidden for a primary
     * profile and made unclickable for the profile currently in use, and its clickable state read
     * afterwards decides both the listener and the text colour.
     */
    private fun handleCancelDeleteProfileButtonState() {
        if (profileViewModel.currentAction == ManageProfileViewModel.Action.CREATE) {
            binding.contentAddProfile.btnCancelDeleteProfile.text = getString(R.string.btn_cancel_changes_profile)
            binding.contentAddProfile.btnCancelDeleteProfile.isClickable = true
        } else {
            binding.contentAddProfile.btnCancelDeleteProfile.text =
                getString(R.string.btn_delete_profile)

            if (profileViewModel.profileUiModel?.isPrimary == true) {
                binding.contentAddProfile.btnCancelDeleteProfile.visibility = View.GONE
            } else {
                if (profileViewModel.isCurrentProfile) {
                    binding.contentAddProfile.btnCancelDeleteProfile.isClickable = false
                }
            }
        }

        // A button that is not clickable gets no listener and the grey deactivated colour.
        if (binding.contentAddProfile.btnCancelDeleteProfile.isClickable) {
            binding.contentAddProfile.btnCancelDeleteProfile.setOnClickListener {
                if (profileViewModel.currentAction == ManageProfileViewModel.Action.CREATE) {
                    onBackNavigation()
                } else {
                    onDeleteProfile()
                }
            }

            ContextCompat.getColor(
                requireContext(),
                R.color.ripple_color_primary_btn
            ).let {
                binding.contentAddProfile.btnCancelDeleteProfile.setTextColor(
                    it
                )
            }
        } else {
            ContextCompat.getColor(requireContext(), R.color.grey_deactivated).let {
                binding.contentAddProfile.btnCancelDeleteProfile.setTextColor(
                    it
                )
            }
        }
    }

    /**
     * Deletion starts only from the positive button of the confirmation.
     */
    private fun onDeleteProfile() {
        showAlertDialog(
            DialogFactory.createConfirmationDialogNew(
                getString(R.string.dlg_title_delete_profile),
                getString(R.string.dlg_message_delete_profile),
                getString(R.string.btn_delete_profile),
                getString(R.string.btn_cancel_changes_profile),
                Action1<ButtonAction> { action ->
                    if (action == ButtonAction.POSITIVE) {
                        handleDeleteProfile()
                    }
                },
                true
            )
        )
    }

    /**
     * The spinner is shown before the request; deleteProfile can return null, and then no request
     * is tracked.
     */
    private fun handleDeleteProfile() {
        binding.contentAddProfile.pgProfileUpdate.visibility = View.VISIBLE
        val deleteDisposable = profileViewModel.deleteProfile()
            ?.subscribeWith(CommonSubscribers.Completables.doNothingOnError())

        deleteDisposable?.let { disposables.add(it) }
    }

    /**
     * Both subscriptions go into disposables. Their error callbacks only log, and by Rx rules a
     * subject that errors delivers no further results to this screen.
     */
    private fun bindStreams() {
        disposables.add(
            profileViewModel
                .successSubject
                .subscribe(
                    {
                        onSuccess()
                    },
                    { e ->
                        AxisLogger.instance().e(e.message, e)
                    }
                )
        )

        disposables.add(
            profileViewModel
                .errorSubject
                .subscribe(
                    { errorMsg ->
                        onError(errorMsg)
                    },
                    { e ->
                        AxisLogger.instance().e(e.message, e)
                    }
                )
        )
    }

    /**
     * Hides the spinner, reports the outcome for the state the view model reached, and then pops
     * this fragment.
     */
    private fun onSuccess() {
        binding.contentAddProfile.pgProfileUpdate.visibility = View.GONE

        triggerProfileEvents()
        getFragmentNavigator()
            .navigateBack(
                requireActivity(),
                requireActivity().supportFragmentManager
            )
    }

    private fun triggerProfileEvents() {
        // Picks the toast and analytics action from state and currentAction. PROFILE_UPDATED
        // covers both create and modify, PROFILE_DELETED builds its toast by joining txt_profilen,
        // the profile name and txt_slettet, and any other state reports nothing.
        when (profileViewModel.state) {
            BaseAccountManageViewModel.State.PROFILE_UPDATED -> {
                ToastUtils.showLongToast(
                    requireContext(),
                    if (profileViewModel.currentAction
                        == ManageProfileViewModel.Action.CREATE
                    )
                        R.string.toast_profile_create
                    else R.string.toast_profile_update
                )

                profileViewModel.createUserEvent(
                    UserEvent.Type.USER_ACTIONED,
                    if (profileViewModel.currentAction
                        == ManageProfileViewModel.Action.CREATE
                    )
                        UserEvent.Action.PROFILE_ADDED
                    else UserEvent.Action.PROFILE_MODIFIED,
                    profileViewModel.updatedProfileName
                )
            }
            BaseAccountManageViewModel.State.PROFILE_DELETED -> {
                val extra = getString(R.string.txt_profilen) +
                    profileViewModel.profileName +
                    getString(R.string.txt_slettet)
                ToastUtils.showLongToast(requireContext(), extra)
                profileViewModel.createUserEvent(
                    UserEvent.Type.USER_ACTIONED,
                    UserEvent.Action.PROFILE_DELETED,
                    profileViewModel.profileName
                )

                profileViewModel.profileUiModel?.profileSummary?.let {
                    // The deletion is also sent to the segment event call, but only when the
                    // model's summary is present.
                    profileViewModel.createSegmentUserEvent("Profile Deleted", it)
                }
            }
            else -> {}
        }
    }

    /**
     * Hides the spinner and recomputes the save button from the current input, since the save path
     * disabled it before the request.
     */
    private fun onError(errorMsg: String?) {
        binding.contentAddProfile.pgProfileUpdate.visibility = View.GONE
        updateSaveBtn()

        when (profileViewModel.state) {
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
            // No dialog is shown from here; a pair of resource ids is posted on RxEventBus for its
            // subscriber to show.
            BaseAccountManageViewModel.State.OFFLINE ->
                RxEventBus.getInstance()
                    .postShowErrorMessageResDialogEvent(
                        Pair(
                            R.string.dlg_title_offline_no_connection,
                            R.string.dlg_msg_offline_limited_browsing
                        )
                    )

            else -> {
                // Any other state enables save outright, overriding updateSaveBtn above, shows a
                // generic dialog only while a fragment manager is available, and logs the state.
                binding.contentAddProfile.btnSaveProfile.isEnabled = true
                if (fragmentManager != null) {
                    DialogFactory.createErrorMessageDialog(
                        getString(R.string.error_dialog_title),
                        getString(R.string.error_dialog_message),
                        getString(R.string.error_dialog_confirm_button),
                        null,
                        Action1<ButtonAction> { }
                    ).show(requireFragmentManager(), TAG)
                }

                AxisLogger.instance()
                    .e(
                        MessageFormat.format(
                            "Undefined error state : {0}",
                            profileViewModel.state
                        )
                    )
            }
        }
    }

    /**
     * Brings back the drawer hidden in onCreateView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (activity is NavDrawerCallback) {
            (activity as NavDrawerCallback).hideDrawer(false)
        }
    }

    companion object {
        val TAG = "ManageProfileFragment"
        /**
         * Argument key under which callers pass the ProfileUiModel read in initWithArguments.
         */
        const val PROFILE_UI_MODEL = "profile_ui_model"
        /**
         * Bounds for titleTooShort and titleTooLong: names of 2 to 20 characters pass both.
         */
        private const val PROFILE_NAME_MIN_SIZE = 2
        private const val PROFILE_NAME_MAX_SIZE = 20
    }
}
