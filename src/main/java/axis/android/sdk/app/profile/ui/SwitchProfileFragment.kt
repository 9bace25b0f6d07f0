/*
 * Runs a profile-picker screen whose content is driven entirely by the view model's state.
 * bindToService subscribes in onCreate, before any view exists. Every success emission, and every
 * view creation, re-runs populate. populate reads the current state and then fills the grid, shows
 * the spinner, asks for a PIN, hands off to the host activity or finishes. Error and PIN-error
 * subjects turn into dialogs, and profile add, delete and modify actions are diffed into the
 * existing adapter. The binding is nullable and cleared in onDestroyView, so each view access uses
 * safe calls and does nothing while no view exists.
 */
package axis.android.sdk.app.profile.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.util.Pair
import androidx.recyclerview.widget.DiffUtil
import axis.android.sdk.analytics.event.UserEvent.Type
import axis.android.sdk.app.R
import axis.android.sdk.app.databinding.FragmentChooseProfileBinding
import axis.android.sdk.app.profile.viewmodel.SwitchProfileViewModel
import axis.android.sdk.app.profile.viewmodel.SwitchProfileViewModel.State
import axis.android.sdk.app.templates.pageentry.account.adapter.ProfileListItemAdapter
import axis.android.sdk.app.templates.pageentry.account.decoration.GridSpacingItemDecoration
import axis.android.sdk.app.templates.pageentry.account.model.ProfileUiModel
import axis.android.sdk.app.ui.dialogs.util.DialogFactory
import axis.android.sdk.app.util.ActivityUtils
import axis.android.sdk.app.util.DiffUtilCallback
import axis.android.sdk.chromecast.ChromecastHelper
import axis.android.sdk.client.account.AccountModel.Action
import axis.android.sdk.client.base.BaseFragment
import axis.android.sdk.client.rx.RxEventBus
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.util.AccessibilityUtils
import axis.android.sdk.uicomponents.UiUtils
import io.reactivex.rxkotlin.addTo
import java.text.MessageFormat
import javax.inject.Inject

/**
 * Several paths cast the host activity to SwitchProfileActivity, so this fragment only works
 * inside that activity.
 */
class SwitchProfileFragment : BaseFragment() {

    @Inject
    lateinit var chromecastHelper: ChromecastHelper

    @Inject
    lateinit var switchProfileViewModel: SwitchProfileViewModel

    private var _binding: FragmentChooseProfileBinding? = null
    /**
     * The getter stays nullable, so subscriptions that fire after onDestroyView silently skip view
     * work instead of crashing.
     */
    private val binding get() = _binding
    /**
     * This is only assigned in populateRcv, so the DEFAULT state must have been rendered before
     * handleAccountUpdates reads it.
     */
    lateinit var profileListItemAdapter: ProfileListItemAdapter
    private val layoutId: Int = R.layout.fragment_choose_profile

    companion object {
        private const val ERROR_DIALOG_TAG = "startup_error_dialog"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Renders whatever state the view model already holds, because no new success emission may
        // arrive after the view is recreated.
        populate()
    }

    override fun onStop() {
        super.onStop()
        UiUtils.setTranslucentStatusBar(false, requireActivity())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        UiUtils.setStatusBarTransparent(requireActivity())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscribing here rather than in onCreateView means the subscriptions span view
        // recreation and can emit while binding is null.
        bindToService()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentChooseProfileBinding.inflate(inflater, container, false)
        // The spacing decoration is added only when the RecyclerView has a context, and its column
        // count comes from spanCount.
        binding?.rcvProfiles?.context?.let {
            binding?.rcvProfiles?.addItemDecoration(
                GridSpacingItemDecoration(
                    spanCount,
                    UiUtils.getPixelDimensionRes(
                        it,
                        R.dimen.switch_profile_item_grid_horizontal_offset
                    ),
                    UiUtils.getPixelDimensionRes(
                        it,
                        R.dimen.switch_profile_item_grid_vertical_offset
                    )
                )
            )
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the adapter from the discarded RecyclerView; populateRcv attaches a new adapter
        // when the DEFAULT state is rendered again.
        binding?.rcvProfiles?.adapter = null
        _binding = null
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    private val spanCount: Int
        get() = UiUtils.getIntegerRes(
            requireContext(),
            R.integer.switch_profile_num_columns
        )

    private fun bindToService() {
        switchProfileViewModel.successSubject.subscribe(
            { populate() },
            { throwable: Throwable? ->
                AxisLogger.instance()
                    .e(throwable)
            }).addTo(disposables)
        switchProfileViewModel.errorSubject.subscribe(
            { message: String ->
                populateError(message)
            },
            { throwable: Throwable? ->
                AxisLogger.instance()
                    .e(throwable)
            }
        ).addTo(disposables)
        switchProfileViewModel.pinErrorSubject.subscribe(
            { pinError: String? ->
                pinError?.let {
                    populatePinError()
                }
            }
        ) { throwable: Throwable? ->
            AxisLogger.instance()
                .e(throwable)
        }.addTo(disposables)
        // This subscription has no error handler, unlike the three above it.
        disposables.add(switchProfileViewModel.getAccountUpdates().subscribe { action: Action ->
            handleAccountUpdates(
                action
            )
        })
    }

    private fun populate() {
        binding?.btnModifyProfile?.setOnClickListener {
            openModifyProfile()
        }
        // The spinner is hidden first, so only the LOADING branch leaves it visible.
        binding?.pbLoadingProfile?.visibility = View.GONE
        when (switchProfileViewModel.state) {
            State.DEFAULT -> populateRcv()
            State.SELECTION_IDENTICAL -> requireActivity().finish()

            // Disconnects casting and records both analytics events before switching to the main
            // app activity.
            State.SUCCESS -> {
                chromecastHelper.disconnect()
                switchProfileViewModel.createUserEvent(Type.USER_PROFILE_SELECTED)
                switchProfileViewModel.createSegmentUserEvent("Profile Activated")
                ActivityUtils.openAppActivity(requireActivity())
            }

            State.LOADING -> binding?.pbLoadingProfile?.visibility = View.VISIBLE

            State.REQUEST_PIN -> RxEventBus.getInstance()
                .postShowConfirmPinDialog { pin ->
                    if (pin != null) {
                        switchProfileViewModel.onRequestPin(pin)
                    }
                }

            // Throws if the host is not a SwitchProfileActivity, and also throws if the fragment
            // is detached, because the cast is non-null.
            State.CREATE_PROFILE -> (activity as SwitchProfileActivity).openCreateProfileFrag()

            else -> AxisLogger.instance().e(
                MessageFormat.format(
                    "Unrecognised state : {0} - Switch Profile Failed!",
                    switchProfileViewModel.state
                )
            )
        }
    }

    private fun populateRcv() {
        switchProfileViewModel.profileItemConfigModel.profileUiModels.toMutableList()
        profileListItemAdapter = ProfileListItemAdapter(
            switchProfileViewModel.profileItemConfigModel, true
        )
        binding?.rcvProfiles?.adapter = profileListItemAdapter
        // Each call builds a fresh adapter from the view model's config and replaces the previous
        // one.
        focusFirstProfileItemOnHasKeyboard()
    }

    private fun focusFirstProfileItemOnHasKeyboard() {
        if (AccessibilityUtils.hasKeyboard(resources)) {
            binding?.rcvProfiles?.let {
                it.viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // The listener removes itself on its first layout pass, so focus is
                        // requested once per populateRcv rather than on every relayout.
                        it.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        if (isRcvProfilesContainsItems()) {
                            // findViewByPosition can return null if the first item is not laid out
                            // yet; in that case no focus is requested.
                            binding?.rcvProfiles?.layoutManager?.findViewByPosition(0)
                                ?.requestFocus()
                        }
                    }
                })
            }
        }
    }

    private fun isRcvProfilesContainsItems(): Boolean {
        // A missing binding or layout manager counts as zero items.
        return (binding?.rcvProfiles?.layoutManager?.itemCount ?: 0) > 0
    }

    private fun populateError(errorMsg: String) {
        binding?.pbLoadingProfile?.visibility = View.GONE
        // In the OFFLINE state the fixed offline texts are shown and errorMsg is ignored; every
        // other state shows errorMsg under a service-error title.
        if (State.OFFLINE == switchProfileViewModel.state) {
            showAlertDialog(
                DialogFactory.createErrorMessageDialog(
                    getString(R.string.dlg_title_offline_no_connection),
                    getString(R.string.dlg_msg_offline_limited_browsing),
                    getString(R.string.dlg_btn_ok),
                    null,
                    null,
                )
            )
        } else {
            showAlertDialog(
                DialogFactory.createErrorMessageDialog(
                    getString(R.string.dlg_title_service_error),
                    errorMsg,
                    getString(R.string.dlg_btn_ok),
                    null,
                    null,
                )
            )
        }
    }

    private fun populatePinError() {
        showErrorMessageDialog(
            Pair(
                getString(R.string.dlg_title_service_pin_error_title),
                getString(R.string.error_dialog_invalid_pin_message)
            )
        )
        binding?.pbLoadingProfile?.visibility = View.GONE
    }

    private fun showErrorMessageDialog(titleMessage: Pair<String, String>) {
        // The tag lets the dialog be found again in the parent fragment manager under the same
        // name.
        DialogFactory.createErrorMessageDialog(
            titleMessage.first,
            titleMessage.second,
            getString(R.string.dlg_btn_ok),
            null,
            null,
        ).show(parentFragmentManager, ERROR_DIALOG_TAG)
    }

    private fun handleAccountUpdates(action: Action) {
        // Other actions are ignored. getProfileModels must return an ArrayList, or the cast
        // throws.
        if (action == Action.PROFILE_ADDED || action == Action.PROFILE_DELETED || action == Action.PROFILE_MODIFIED) {
            // The adapter's own list is updated in place and the diff is dispatched to it
            val modelsOld = profileListItemAdapter.getProfileModels() as ArrayList<ProfileUiModel>
            // Refreshes the view model's config and takes the new list from it.
            val modelsNew = switchProfileViewModel.updateProfileItemConfigModel().profileUiModels
            val profilesDiff = DiffUtilCallback(
                modelsOld, modelsNew
            )
            // The diff must be computed before modelsOld is cleared, because the callback was
            // given that same list. For example, old [A, B] and new [A, B, C] give one insertion
            // at position 2, which is dispatched after the list is swapped.
            val diff = DiffUtil.calculateDiff(profilesDiff)
            modelsOld.clear()
            modelsOld.addAll(modelsNew)
            diff.dispatchUpdatesTo(profileListItemAdapter)
        }
    }

    private fun openModifyProfile() {
        (activity as SwitchProfileActivity).openModifyProfileFrag()
    }
}
