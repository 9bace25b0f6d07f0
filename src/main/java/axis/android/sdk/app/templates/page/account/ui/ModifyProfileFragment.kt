/*
 * Shows the account's profiles as an editable list, with a create-profile button that is hidden
 * when the current profile is a kid profile. The fragment subscribes to the injected view model in
 * onCreate, before any view exists, so success, error and account-change events can arrive while
 * the view is absent. A success event in the PROFILE_MODIFY state opens the edit screen, an error
 * shows a dialog, and add, modify or delete events rebuild the list. Navigation goes to
 * SwitchProfileActivity when that is the host; under MainActivity it goes through the view model.
 */
package axis.android.sdk.app.templates.page.account.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import axis.android.sdk.app.R
import axis.android.sdk.app.databinding.FragmentModifyProfileBinding
import axis.android.sdk.app.home.ui.MainActivity
import axis.android.sdk.app.home.ui.NavDrawerCallback
import axis.android.sdk.app.profile.ui.SwitchProfileActivity
import axis.android.sdk.app.profile.viewmodel.ModifyProfileViewModel
import axis.android.sdk.app.templates.page.base.BaseStaticPageFragment
import axis.android.sdk.app.templates.pageentry.account.adapter.ModifyProfileListItemAdapter
import axis.android.sdk.app.templates.pageentry.account.model.ProfileUiModel
import axis.android.sdk.app.ui.dialogs.util.DialogFactory
import axis.android.sdk.client.account.AccountModel
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.util.AccessibilityUtils
import axis.android.sdk.uicomponents.UiUtils

import javax.inject.Inject

/**
 * A fragment with Manage Profile image items and Add Profile button.
 */
class ModifyProfileFragment : BaseStaticPageFragment() {

    /**
     * Must be injected before onCreate, because bindToService reads it there.
     */
    @Inject
    lateinit var modifyProfileViewModel: ModifyProfileViewModel

    companion object {
        val TAG = "ModifyProfileFragment"
    }

    /**
     * Non-null only between onCreateView and onDestroyView. The binding getter throws outside that
     * window, so code that can run without a view checks this field instead.
     */
    private var _binding: FragmentModifyProfileBinding? = null

    private val binding get() = _binding!!

    override fun getLayoutId(): Int = R.layout.fragment_modify_profile

    /**
     * Replaced by a new adapter on every populateRcv call, so it always belongs to the current
     * view.
     */
    lateinit var profileListItemAdapter: ModifyProfileListItemAdapter

    override fun getRecyclerView(): RecyclerView? = null

    /**
     * Clears every menu item so the toolbar shows no actions on this screen.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title is hidden because onCreateView installs this fragment's own toolbar as the
        // action bar.
        with((activity as AppCompatActivity)) {
            supportActionBar?.setDisplayShowTitleEnabled(false)
        }
        binding.toolbar.setNavigationOnClickListener {
            (activity as AppCompatActivity).onBackPressed()
        }
        onPopulate()
    }

    override fun onStop() {
        super.onStop()
        // Turns off the translucent status bar on stop; onAttach made the status bar transparent.
        UiUtils.setTranslucentStatusBar(false, requireActivity())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        UiUtils.setStatusBarTransparent(requireActivity())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindToService()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflation, the divider and the action-bar setup run only when there is no binding.
        // onDestroyView clears the binding, so a view recreated from the back stack gets a fresh
        // binding and a fresh decoration.
        if (_binding == null) {
            _binding = FragmentModifyProfileBinding.inflate(inflater, container, false)
            binding.contentModifyProfile.rcvProfiles.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                setDrawable(ContextCompat.getDrawable(binding.contentModifyProfile.rcvProfiles.context, R.drawable.profile_modify_item_divider)!!)
            })
            (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The adapter is detached here; populateRcv builds a new one when the view is created
        // again.
        binding.contentModifyProfile.rcvProfiles.adapter = null
        _binding = null
    }

    private fun bindToService() {
        disposables.add(
                modifyProfileViewModel.successSubject.subscribe({
                    // Success is acted on only in the PROFILE_MODIFY state and only when
                    // profileUiModel is non-null; in any other case the event is ignored.
                    if (modifyProfileViewModel.state == ModifyProfileViewModel.State.PROFILE_MODIFY)
                        modifyProfileViewModel.profileUiModel?.let { openEditProfile(it) }
                },
                        { t -> AxisLogger.instance().e(t) })
        )

        disposables.add(
                modifyProfileViewModel.errorSubject.subscribe({ s ->
                    onPopulateError(s)
                },
                        { t -> AxisLogger.instance().e(t) })
        )

        disposables.add(modifyProfileViewModel.getAccountUpdates().subscribe { action ->
            handleAccountUpdates(action)
        })
    }

    private fun onPopulate() {

        // Kid profiles get no create button, so no click listener is set for them.
        if (!modifyProfileViewModel.checkIfCurrentProfileIsKid()) {
            binding.createProfileLayout.visibility = View.VISIBLE
            binding.btnCreateProfile.setOnClickListener { openCreateProfile() }
        } else {
            binding.createProfileLayout.visibility = View.GONE
        }

        // The spinner is hidden at once because the list is built from data the model already
        // holds, and no request is made here.
        binding.contentModifyProfile.pbLoadingProfile.visibility = View.GONE
        populateRcv()
    }

    private fun populateRcv() {
        profileListItemAdapter = ModifyProfileListItemAdapter(modifyProfileViewModel.profileItemConfigModel)
        binding.contentModifyProfile.rcvProfiles.adapter = profileListItemAdapter
        focusFirstProfileItemOnHasKeyboard()
    }

    /**
     * Runs only when a hardware keyboard is present. It waits for the next layout pass so that
     * item views exist, removes the listener so it fires once, and then focuses the view at
     * position 0 if the list has items.
     */
    private fun focusFirstProfileItemOnHasKeyboard() {
        if (AccessibilityUtils.hasKeyboard(resources))
            binding.contentModifyProfile.rcvProfiles.apply {
                viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        viewTreeObserver.removeOnGlobalLayoutListener(this)
                        if (isRcvProfilesContainsItems())
                            binding.contentModifyProfile.rcvProfiles.layoutManager?.findViewByPosition(0)?.requestFocus()
                    }

                })
            }
    }

    /**
     * Returns false when there is no layout manager or when it reports zero items.
     */
    internal fun isRcvProfilesContainsItems(): Boolean {
        return binding.contentModifyProfile.rcvProfiles.layoutManager?.let {
            it.itemCount > 0
        } ?: false
    }

    private fun onPopulateError(errorMsg: String) {
        binding.contentModifyProfile.pbLoadingProfile.visibility = View.GONE

        // In the OFFLINE state fixed offline strings replace errorMsg; in any other state errorMsg
        // is shown under the service-error title.
        if (modifyProfileViewModel.state == ModifyProfileViewModel.State.OFFLINE)
            showAlertDialog(DialogFactory.createErrorMessageDialog(getString(R.string.dlg_title_offline_no_connection),
                    getString(R.string.dlg_msg_offline_limited_browsing),
                    getString(R.string.dlg_btn_ok), null, null))
        else
            showAlertDialog(DialogFactory.createErrorMessageDialog(getString(R.string.dlg_title_service_error), errorMsg, getString(R.string.dlg_btn_ok), null, null))
    }

    private fun openCreateProfile() {

        // If the host is neither activity, nothing happens.
        if (activity is SwitchProfileActivity) (activity as SwitchProfileActivity).openCreateProfileFrag()
        else if (activity is MainActivity) {
            modifyProfileViewModel.openAddProfilePage()
        }
    }

    private fun openEditProfile(profileUiModel: ProfileUiModel) {

        if (activity is SwitchProfileActivity) (activity as SwitchProfileActivity).openEditProfileFrag(profileUiModel)
        else if (activity is MainActivity) {
            modifyProfileViewModel.openEditProfilePage(profileUiModel)
        }
    }

    private fun handleAccountUpdates(action: AccountModel.Action) {
        // Any other account action is ignored.
        if (action == AccountModel.Action.PROFILE_DELETED ||
                action == AccountModel.Action.PROFILE_MODIFIED ||
                action == AccountModel.Action.PROFILE_ADDED) {
            // The model is refreshed before the view check, so a view created later is built from
            // current data.
            modifyProfileViewModel.refreshProfileUiModel()
            // Without a view (the list is in the back stack) the list is built from the model when shown again.
            if (_binding == null) return
            onPopulate()
            // onPopulate has just built a new adapter from the refreshed config, so this applies
            // the same config again to that new adapter.
            profileListItemAdapter.refreshList(modifyProfileViewModel.profileItemConfigModel)
            profileListItemAdapter.notifyDataSetChanged()
        }
    }

    override fun onPause() {
        super.onPause()
        // Re-enables the drawer when the screen leaves the foreground; onResume hides it while the
        // screen is shown.
        if (activity is NavDrawerCallback) (activity as NavDrawerCallback).hideDrawer(false)
    }

    override fun onResume() {
        super.onResume()
        if (activity is NavDrawerCallback) (activity as NavDrawerCallback).hideDrawer(true)
    }
}
