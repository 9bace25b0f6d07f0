/*
 * Shows the navigation drawer's account header: a sign-in and register header for guests, or for
 * signed-in users their names, a switch-profile button and a horizontal row of account content.
 * onCreateView inflates the binding, builds the layout, then subscribes to the view model's
 * profile and account update streams and adds both subscriptions to disposables. Bookmark or
 * watched profile actions reload the row, profile renames refresh the names, and profile add or
 * delete refreshes the switch-profile button. loadContent fetches a list through the view model,
 * and populate binds it with an adapter and a config helper. The binding is usable only between
 * onCreateView and onDestroyView.
 */
package axis.android.sdk.app.drawer.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import axis.android.sdk.app.R
import axis.android.sdk.app.databinding.AccountContentFragmentBinding
import axis.android.sdk.app.drawer.viewmodel.AccountContentViewModel
import axis.android.sdk.app.templates.pageentry.standard.StandardListItemConfigHelper
import axis.android.sdk.app.ui.dialogs.util.DialogFactory
import axis.android.sdk.client.account.AccountModel
import axis.android.sdk.client.account.profile.ProfileModel
import axis.android.sdk.client.base.BaseFragment
import axis.android.sdk.client.content.listentry.ListItemConfigHelper
import axis.android.sdk.client.content.listentry.ListItemType
import axis.android.sdk.client.templates.pageentry.base.adapter.ListRowItemAdapter
import axis.android.sdk.client.util.PageUiUtils
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.navigation.api.PageKey
import axis.android.sdk.navigation.api.Screen
import axis.android.sdk.service.model.ItemList
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.uicomponents.UiUtils
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class AccountContentFragment : BaseFragment() {

    private var _binding: AccountContentFragmentBinding? = null

    /**
     * Throws a NullPointerException if read before onCreateView inflates the binding or after
     * onDestroyView clears it.
     */
    private val binding get() = _binding!!

    /**
     * Must be injected before onCreateView runs, because that method uses it at once.
     */
    @Inject
    lateinit var accountContentViewModel: AccountContentViewModel

    override fun getLayoutId(): Int = R.layout.account_content_fragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = AccountContentFragmentBinding.inflate(inflater, container, false)

        // The layout is built before the update streams are subscribed, and their handlers write
        // to the binding.
        setupLayout()

        // Stream errors are only logged, and no retry is made.
        accountContentViewModel.profileUpdates
                .subscribe({ profileAction -> checkUpdateContent(profileAction) },
                        { error -> AxisLogger.instance().e(error) })
                .addTo(disposables)

        accountContentViewModel.accountUpdates
                .subscribe(Consumer { this.checkForAccountUpdates(it) },
                        Consumer { error -> AxisLogger.instance().e(error) })
                .addTo(disposables)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the view reference, so the binding getter throws until the next onCreateView.
        _binding = null
    }

    private fun openAccountOverviewPage() {
        accountContentViewModel.navigateTo(Screen.forPageKey(PageKey.ACCOUNT))
    }

    private fun openSignInPage() {
        accountContentViewModel.requestSignIn()
    }

    /**
     * Registration is not opened here; a not-available dialog is shown, with only an OK button and
     * null for the last two arguments.
     */
    private fun openRegistrationPage() {
        showAlertDialog(DialogFactory.createErrorMessageDialog(
                getString(R.string.dlg_title_not_available),
                getString(R.string.dlg_message_not_available),
                getString(R.string.dlg_btn_ok),
                null,
                null))
    }

    private fun openSwitchProfile() {
        accountContentViewModel.requestSwitchProfile()
    }

    private fun updateSwitchProfileVisibility() {
        // Read fresh from the view model on each call, both at setup and after a profile is added
        // or deleted.
        binding.accountHeaderSwitchProfile.visibility = when {
            accountContentViewModel.isSwitchProfileAvailable() -> View.VISIBLE
            else -> View.GONE
        }
    }

    private fun updateName() {
        binding.accountHeaderFullName.text = accountContentViewModel.profileUserName
        binding.accountHeaderShortName.text = accountContentViewModel.shortProfileUserName
    }

    /**
     * A bookmark or watched action reloads the row only when it shows one of those lists. For
     * example, BOOKMARK_ADD while the type is WATCHED reloads, and the same action while the row
     * shows another type does nothing.
     */
    private fun checkUpdateContent(action: ProfileModel.Action) {
        val type = accountContentViewModel.getAccountContentType()
        when (action) {
            ProfileModel.Action.BOOKMARK_ADD,
            ProfileModel.Action.BOOKMARK_REMOVE,
            ProfileModel.Action.WATCHED,
            -> if (type == ListItemType.BOOKMARKS || type == ListItemType.WATCHED || type == ListItemType.CONTINUE_WATCHING) {
                loadContent()
            }
            ProfileModel.Action.CURRENT_PROFILE_UPDATED -> updateName()
            else -> {
            }
        }
    }

    private fun setupLayout() {
        // Only one header is made visible; the other keeps whatever visibility the layout gives
        // it.
        if (accountContentViewModel.isAuthorized()) {
            binding.drawerAccountHeaderLayout.visibility = View.VISIBLE
            setupDrawerAccountHeader()
        } else {
            binding.drawerDefaultHeaderLayout.drawerAccountHeader.visibility = View.VISIBLE
        }

        // Listeners are set on the views of both headers, whatever the sign-in state.
        binding.accountHeaderSwitchProfile.setOnClickListener { openSwitchProfile() }
        binding.drawerDefaultHeaderLayout.btnDrawerRegister.setOnClickListener { openRegistrationPage() }
        binding.drawerDefaultHeaderLayout.btnDrawerSignIn.setOnClickListener { openSignInPage() }
        binding.accountHeaderFullName.setOnClickListener { openAccountOverviewPage() }
        binding.accountHeaderShortName.setOnClickListener { openAccountOverviewPage() }
    }

    private fun setupDrawerAccountHeader() {
        // Turns off nested scrolling on the horizontal list, so it does not take part in nested
        // scrolling with its parent.
        binding.rvAccountContentList.isNestedScrollingEnabled = false
        updateSwitchProfileVisibility()
        updateName()
        loadContentIfHasAccountContent()
    }

    /**
     * Public so the row can be refreshed from outside; with no account content the list is hidden
     * and nothing is requested.
     */
    fun loadContentIfHasAccountContent() {
        if (accountContentViewModel.hasAccountContent()) {
            loadContent()
        } else {
            binding.rvAccountContentList.visibility = View.GONE
        }
    }

    private fun checkForAccountUpdates(action: AccountModel.Action) {
        if (action == AccountModel.Action.PROFILE_ADDED
                || action == AccountModel.Action.PROFILE_DELETED) {
            updateSwitchProfileVisibility()
        }
    }

    private fun loadContent() {
        // When lookupActiveContent returns null, the safe calls skip subscribing, and the list
        // keeps its current state.
        accountContentViewModel.lookupActiveContent(accountContentViewModel.getDefaultListParams())
                ?.subscribe(Consumer { this.populate(it) },
                        Consumer { error -> AxisLogger.instance().e(error) })
                ?.addTo(disposables)
    }

    private fun populate(accountContent: ItemList?) {
        // A null result leaves the list's visibility untouched, while an empty list hides it.
        if (accountContent != null) {
            if (accountContent.items.isNotEmpty()) {
                // Each load builds a new adapter and layout manager, which replace the earlier
                // ones.
                val adapter = ListRowItemAdapter(
                        this,
                        accountContent,
                        getListItemConfigHelper(),
                        accountContentViewModel.contentActions)

                val layoutManager = LinearLayoutManager(
                        context,
                        LinearLayoutManager.HORIZONTAL,
                        false)

                binding.rvAccountContentList.layoutManager = layoutManager
                binding.rvAccountContentList.adapter = adapter
                binding.rvAccountContentList.visibility = View.VISIBLE

            } else {
                binding.rvAccountContentList.visibility = View.GONE
            }
        }
    }

    private fun getListItemConfigHelper(): ListItemConfigHelper {
        // The column count resource chosen from the image type is turned into an integer before it
        // reaches the helper.
        val helper = StandardListItemConfigHelper(
                R.layout.list_item,
                accountContentViewModel.getAccountContentImageType(),
                UiUtils.getIntegerRes(requireContext(), getColumnCount()))

        // The item width comes from the grid margin, grid column count, gutter size and the
        // helper's own item column count.
        helper.calculatedItemWidth = PageUiUtils.getCalculatedItemWidth(
                requireContext(),
                R.dimen.margin_grid_offset,
                R.integer.num_of_grid_columns,
                R.dimen.size_grid_gutter,
                helper.itemColumns)

        // Item taps go to onItemClick, which navigates by the item's path.
        helper.setItemClickListener { item -> onItemClick(item) }

        return helper
    }

    /**
     * Returns a resource id, not the count. For example, the key "tile" gives
     * account_nav_menu_tile, and an unknown key falls back to the poster resource.
     */
    private fun getColumnCount() = when (accountContentViewModel.getAccountContentImageType().imageKey) {
        "hero3x1" -> R.integer.account_nav_menu_hero
        "tile" -> R.integer.account_nav_menu_tile
        "square" -> R.integer.account_nav_menu_square
        // poster and any other image type
        else -> R.integer.account_nav_menu_poster
    }

    private fun onItemClick(itemSummary: ItemSummary) {
        // Opens the screen for the tapped item's path through the view model.
        accountContentViewModel.navigateTo(Screen.forPath(itemSummary.path))
    }
}
