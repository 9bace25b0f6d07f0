/*
 * Builds the end-side navigation drawer for the main page: a material drawer is built on a
 * touch-interoperable drawer layout, and its footer is filled with a Compose column whose rows
 * depend on whether the user is authorized and whether the active profile is a kid profile. Header
 * entries with labels become main navigation rows, while account children are flattened into
 * sub-menu entries that are looked up by path. Clicks go either to the callback or to the account
 * content view model. Each call replaces the shared drawer layout field, which the accounts row
 * also receives.
 */
package axis.android.sdk.app.home.ui

import android.app.Activity
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Alignment
import androidx.drawerlayout.widget.DrawerLayout
import axis.android.sdk.app.R
import axis.android.sdk.app.databinding.DrawerFooterLayoutBinding
import axis.android.sdk.app.drawer.ui.TouchInteroperableDrawerLayout
import axis.android.sdk.app.drawer.viewmodel.AccountContentViewModel
import axis.android.sdk.app.drawer.viewmodel.DrawerHelper
import axis.android.sdk.app.templates.pageentry.account.model.ProfileUiModel
import axis.android.sdk.app.ui.dialogs.util.DialogFactory
import axis.android.sdk.client.account.AccountContentHelper
import axis.android.sdk.client.account.profile.ProfileUtils
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.util.AccessibilityUtils
import axis.android.sdk.dr.home.ui.AccountContentRow
import axis.android.sdk.dr.home.ui.AccountsRow
import axis.android.sdk.dr.home.ui.DividerItem
import axis.android.sdk.dr.home.ui.LoginButtonRow
import axis.android.sdk.dr.home.ui.NavigationItemRow
import axis.android.sdk.dr.home.ui.SettingsItemRow
import axis.android.sdk.navigation.api.PageKey
import axis.android.sdk.navigation.api.Screen
import axis.android.sdk.service.model.NavEntry
import com.mikepenz.materialdrawer.Drawer
import com.mikepenz.materialdrawer.DrawerBuilder

/**
 * Navigation Drawer object to help building the
 * end-side Navigation Drawer for the main page of the app
 */
object NavDrawerBuilder {

    /**
     * Public tags; TAG_SIGN_OUT is the identifier sent through onDrawerItemClicked when the logout
     * row is pressed.
     */
    const val TAG_SIGN_OUT = "sign_out"
    const val TAG_MIN_KONTO = "/min-konto"
    const val TAG_ENV_SWITCH = "env_switch"
    const val TAG_HARD_REFRESH = "hard_refresh"

    /**
     * Paths matched against the flattened sub-menu entries to pick the settings row and the
     * my-content row.
     */
    private const val TAG_INDSTILLINGER = "/indstillinger"
    private const val TAG_MIT_INDHOLD = "/mit-indhold"

    /**
     * Holds the layout made by the latest createNavDrawer call; being lateinit, reading it before
     * the first call throws.
     */
    private lateinit var touchInteroperableDrawerLayout: TouchInteroperableDrawerLayout

    @SuppressWarnings("LongMethod")
    @JvmStatic
    fun createNavDrawer(
        activity: AppCompatActivity,
        accountContentViewModel: AccountContentViewModel,
        accountContentHelper: AccountContentHelper,
        drawerHelper: DrawerHelper,
        callback: NavDrawerCallback
    ): Drawer {
        // A new layout is made on every build and left unlocked, so the drawer can be swiped open
        // and closed.
        touchInteroperableDrawerLayout = TouchInteroperableDrawerLayout(activity)
        touchInteroperableDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)

        var builder = createDrawerBuilder(activity)
            .withTranslucentStatusBar(true)
            .withFooter(R.layout.drawer_footer_layout)

        // The custom layout replaces the one the drawer builder would create itself.
        val drawer = builder.withDrawerLayout(touchInteroperableDrawerLayout).build()

        // A null header gives an empty list, and entries without a label are dropped, so they get
        // no row.
        val mainPageItems =
            (drawerHelper.getHeader() ?: emptyList()).filter { it.label != null }
        // A missing account or missing children gives an empty list, so path lookups below find
        // nothing.
        val subMenuItems = collectSubMenuItems(drawerHelper.getAccount()?.children ?: emptyList())
        val footer = drawer.footer

        // When the drawer has no footer, no content is set and no open/close animation is
        // attached.
        footer?.also {
            DrawerFooterLayoutBinding.bind(it).drawerComposable.setContent {
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    // Authorization is read while composing, so this branch reflects the state at
                    // that moment.
                    if (accountContentViewModel.isAuthorized()) {
                        val profile = accountContentHelper.getProfileActions().profileModel.profile
                        // Kid profiles do not get the my-content row or the create-profile tile.
                        if (!ProfileUtils.checkIfProfileIsKid(profile?.segments)) {

                            // Only the first entry with the my-content path is shown, and its
                            // divider appears only when that row does.
                            subMenuItems.firstOrNull { it.path == TAG_MIT_INDHOLD }?.let { subMenu ->
                                AccountContentRow(
                                    accountContentViewModel,
                                    subMenu,
                                    callback::onDrawerItemClicked
                                ) {
                                    openAccountOverviewPage(accountContentViewModel)
                                }
                                DividerItem()
                            }

                        }
                        // The current profile is left out, so with profiles A, B and C and B
                        // active, the row lists A and C.
                        val profiles = accountContentHelper.getProfiles().filterNot {
                            it.id == accountContentViewModel.currentProfileSummary?.id
                        }.map {
                            axis.android.sdk.app.profile.util.ProfileUtils.convertProfile(
                                accountContentHelper.getPrimaryProfileId(),
                                ProfileUiModel.Type.SELECT,
                                it
                            )
                        }.toMutableList()
                        // The create tile is appended after the existing profiles, so it is always
                        // last in the row.
                        if (!ProfileUtils.checkIfProfileIsKid(accountContentHelper.getProfileActions().profileModel.profile?.segments)) {
                            profiles.add(ProfileUiModel(profileType = ProfileUiModel.Type.CREATE))
                        }
                        AccountsRow(
                            list = profiles,
                            onItemClick = callback::onProfileSwitch,
                            onCreateClick = accountContentHelper::requestCreateProfile,
                            touchInteroperableDrawerLayout
                        )
                    } else {
                        // Unauthorized users get a single login row; a click tells the callback
                        // first and then asks for sign-in.
                        LoginButtonRow(
                            isLogin = true,
                            onClick = {
                                callback.onLoginButtonClicked()
                                openSignInPage(accountContentViewModel)
                            }
                        )
                    }

                    DividerItem()

                    // Every main item is followed by its own divider, in header order.
                    mainPageItems.forEach { item ->
                        NavigationItemRow(item = item, onItemClicked = callback::onDrawerItemClicked)
                        DividerItem()
                    }

                    if (accountContentViewModel.isAuthorized()) {
                        // first throws NoSuchElementException when no entry has the settings path;
                        // the exception is logged and the settings row is skipped.
                        val settingsEntry = try {
                            subMenuItems.first { it.path == TAG_INDSTILLINGER }
                        } catch (e: NoSuchElementException) {
                            AxisLogger.instance().e(e.message)
                            null
                        }
                        settingsEntry?.let {
                            SettingsItemRow(it, callback::onDrawerItemClicked)
                            DividerItem()
                        }
                        // The logout row tells the callback, then sends TAG_SIGN_OUT to
                        // onDrawerItemClicked with false.
                        LoginButtonRow(
                            isLogin = false,
                            onClick = {
                                callback.onLogoutButtonClicked()
                                openSignOut(callback)
                            }
                        )
                    }
                }
            }
            addDrawerAnimation(drawer)
        }
        return drawer
    }

    private fun createDrawerBuilder(activity: Activity): DrawerBuilder {
        // A selected item of -1 highlights no row, and END gravity opens the drawer from the
        // trailing edge.
        return DrawerBuilder()
            .withActivity(activity)
            .withSliderBackgroundColorRes(R.color.drawer_background_color)
            .withSelectedItem(-1)
            .withHeaderDivider(false)
            .withFooterDivider(false)
            .withDrawerGravity(Gravity.END)
    }

    /**
     * Entries that lack a label or a path are treated as groups, and their children are flattened
     * recursively; for example, [group{a, b}, c] gives [a, b, c]. Children of a kept entry are not
     * visited, and order is depth-first.
     */
    private fun collectSubMenuItems(navEntries: List<NavEntry>): List<NavEntry> {
        val subMenuItems = mutableListOf<NavEntry>()
        navEntries.forEach { entry ->
            if (entry.label == null || entry.path == null) {
                entry.children?.let {
                    subMenuItems.addAll(collectSubMenuItems(it))
                }
            } else {
                subMenuItems.add(entry)
            }
        }
        return subMenuItems
    }

    private fun openAccountOverviewPage(accountContentViewModel: AccountContentViewModel) {
        // Opens the account overview page, reached from the my-content row's extra action.
        accountContentViewModel.navigateTo(Screen.forPageKey(PageKey.ACCOUNT))
    }

    private fun openSettingsPage(accountContentViewModel: AccountContentViewModel) {
        accountContentViewModel.navigateTo(Screen.forPageKey(PageKey.SETTINGS))
    }

    private fun openSignOut(callback: NavDrawerCallback) {
        callback.onDrawerItemClicked(TAG_SIGN_OUT, false)
    }

    private fun openSignInPage(accountContentViewModel: AccountContentViewModel) {
        accountContentViewModel.requestSignIn()
    }

    @Suppress("UnusedPrivateMember")
    private fun openRegistrationPage(activity: AppCompatActivity) {
        // Shows a not-available error dialog under the fragment tag "create_alert_dialog"; the two
        // trailing arguments are passed as null.
        DialogFactory.createErrorMessageDialog(
            activity.getString(R.string.dlg_title_not_available),
            activity.getString(R.string.dlg_message_not_available),
            activity.getString(R.string.dlg_btn_ok),
            null,
            null
        ).show(activity.supportFragmentManager, "create_alert_dialog")
    }

    /**
     * Set the animation on the Drawer Open / Close using Drawer + RecyclerView.
     */
    private fun addDrawerAnimation(drawer: Drawer) {
        // Ties the opacity of the drawer's list to the drawer's slide position.
        drawer.drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {

            // slideOffset runs from 0 when closed to 1 when open, so a half-open drawer shows the
            // list at alpha 0.5.
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                drawer.recyclerView?.apply {
                    alpha = slideOffset
                }
            }

            override fun onDrawerOpened(drawerView: View) {
                drawer.recyclerView?.apply {
                    alpha = 1F
                    // The return leaves onDrawerOpened, because apply is inline; focus moves only
                    // when a keyboard is present and the list has at least one child.
                    if (!AccessibilityUtils.hasKeyboard(resources) || childCount <= 0) {
                        return
                    }
                    // Puts focus on the first row so keyboard users start at the top of the list.
                    getChildAt(0).requestFocusFromTouch()
                }
            }

            override fun onDrawerClosed(drawerView: View) {
                drawer.recyclerView?.apply {
                    // Fully hides the list when the drawer is closed, matching a slide offset of
                    // 0.
                    alpha = 0F
                }
            }

            // State changes need no handling, because the opacity is driven by slide, open and
            // close events alone.
            override fun onDrawerStateChanged(newState: Int) {
            }
        })
    }
}
