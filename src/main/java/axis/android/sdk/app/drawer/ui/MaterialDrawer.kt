/*
 * Builds the flat, ordered list of drawer items from the navigation entries supplied by
 * DrawerHelper and hands that list to a DrawerBuilder. The list is filled once, in the
 * constructor, in a fixed order: header entries, then the sign-out item and the account entry,
 * then footer entries. Each NavEntry becomes a primary item. Its children become upper-case
 * secondary items, and their children become sub items laid out one or two per row.
 * createDrawerBuilder only configures the builder; the caller still has to build it.
 */
package axis.android.sdk.app.drawer.ui

import android.app.Activity
import axis.android.sdk.app.R
import axis.android.sdk.app.drawer.viewmodel.DrawerHelper
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.util.StringUtils
import axis.android.sdk.service.model.NavEntry
import com.mikepenz.materialdrawer.Drawer
import com.mikepenz.materialdrawer.DrawerBuilder
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem
import java.util.Locale

class MaterialDrawer(private val drawerHelper: DrawerHelper) {

    companion object {
        private val TAG = MaterialDrawer::class.java.simpleName
        /**
         * Set as the tag of the sign-out item created in addAccount, so a click handler can
         * recognise it by tag.
         */
        const val TAG_SIGN_OUT = "sign_out"
        const val TAG_ENV_SWITCH = "env_switch"
        const val TAG_HARD_REFRESH = "hard_refresh"
    }

    /**
     * Items appear in the drawer in the order they are added here, so the call order in
     * setupDefaultNavigation decides the layout.
     */
    private val drawerItems: MutableList<IDrawerItem<*, *>> = ArrayList()

    init {
        // Runs during construction, so the list is already complete when createDrawerBuilder
        // passes it to the builder.
        setupDefaultNavigation()
    }

    private fun setupDefaultNavigation() {
        addHeader()
        addAccount()
        addFooter()
    }

    /**
     * withSelectedItem(-1) starts with no item selected. itemClickListener must be non-null
     * because of the !! below, otherwise building throws NullPointerException.
     */
    fun createDrawerBuilder(activity: Activity, drawerGravity: Int, itemClickListener: Drawer.OnDrawerItemClickListener?): DrawerBuilder {
        return DrawerBuilder().withActivity(activity)
                .withSliderBackgroundColorRes(R.color.drawer_background_color)
                .withSelectedItem(-1)
                .withHeaderDivider(false)
                .withDrawerGravity(drawerGravity)
                .withOnDrawerItemClickListener(itemClickListener!!)
                .withDrawerItems(drawerItems)
    }

    /**
     * Each header entry, together with all its nested children, is followed by an empty spacer;
     * two header entries give entry, children, spacer, entry, children, spacer.
     */
    private fun addHeader() {
        if (drawerHelper.getHeader() != null) {
            val navEntryList = drawerHelper.getHeader()
            navEntryList?.let {
                (0 until it.size).forEach { index ->
                    addPrimaryNavEntry(navEntryList[index])
                    //Add extra padding below each header entry
                    addEmptyDividerDrawerItem()
                }
            }
        } else {
            // A missing header adds nothing and only logs, so the drawer starts with the account
            // section.
            AxisLogger.instance().e(TAG, "Navigation header is null")
        }
    }

    /**
     * Nothing is added unless an account exists. Otherwise the non-selectable sign-out item comes
     * first, followed by either the account entry or a plain divider line.
     */
    private fun addAccount() {
        if (drawerHelper.isAccountExists()) {
            CustomSecondaryDrawerItem()
                    .withTextColorRes(R.color.grey_six)
                    .withSelectable(false)
                    .withName(R.string.btn_sign_out).withDisabledTextColorRes(R.color.grey_six).withTag(TAG_SIGN_OUT)
                    .let { drawerItems.add(it) }

            if (drawerHelper.getAccount() != null) {
                //If account exists, draw account header.
                addPrimaryNavEntry(drawerHelper.getAccount())
            } else {
                //If account does not exist, draw a line.
                addDividerDrawerItem()
            }

        }
    }

    /**
     * A missing footer only logs; the account section then ends the list.
     */
    private fun addFooter() {
        if (drawerHelper.getFooter() != null) {
            addPrimaryNavEntry(drawerHelper.getFooter())
        } else {
            AxisLogger.instance().e(TAG, "Navigation footer section is null")
        }
    }

    private fun addDividerDrawerItem() {
        drawerItems.add(CustomDividerDrawerItem())
    }

    fun addEmptyDividerDrawerItem() {
        drawerItems.add(CustomEmptyDividerDrawerItem())
    }

    /**
     * A blank or null label skips the primary item itself, but its children are still added
     * through addSubMenus.
     */
    private fun addPrimaryNavEntry(primaryNavEntry: NavEntry?) {
        if (!primaryNavEntry?.label.isNullOrBlank()) {

            CustomPrimaryDrawerItem()
                    .withName(primaryNavEntry?.label)
                    .withTag(primaryNavEntry?.path)
                    .withSelectable(false)
                    .withDisabledTextColorRes(R.color.grey_six)
                    .withTextColorRes(R.color.drawer_primary_nav_text_color)
                    .also {
                        // An entry without a path is still shown but disabled, so it acts as a
                        // non-clickable heading.
                        if (primaryNavEntry?.path.isNullOrBlank()) {
                            it.withEnabled(false)
                        }
                    }
                    .let {
                        drawerItems.add(it)
                    }
        }
        // Runs even when no primary item was added above.
        addSubMenus(primaryNavEntry?.children)
    }

    /**
     * A child item is added only when StringUtils.isNull(label) is false. Its own children are
     * passed to addSubMenuItems whether or not it was added.
     */
    private fun addSubMenus(subNavEntries: List<NavEntry>?) {
        subNavEntries?.takeIf { it.isNotEmpty() }?.forEach { subNav ->
            if (!StringUtils.isNull(subNav.label)) {
                CustomSecondaryDrawerItem()
                        .withTextColorRes(R.color.drawer_sub_menu_nav_text_color)
                        .withSelectable(false)
                        .withName(subNav.label.uppercase(Locale.getDefault()))
                        .withDisabledTextColorRes(R.color.drawer_sub_menu_nav_disabled_text_color)
                        .withTag(subNav.path)
                        .also {
                            // Without a path the secondary item stays visible but disabled.
                            if (StringUtils.isNull(subNav.path)) {
                                it.withEnabled(false)
                            }
                        }
                        .also {
                            drawerItems.add(it)
                        }
            }
            addSubMenuItems(subNav.children)
        }
    }

    /**
     * Lists of five or fewer get one CustomSubDrawerItem per entry, with a null right column.
     * Longer lists are paired. Seven entries give rows (0,1), (2,3), (4,5), (6,null), which is
     * four items.
     */
    private fun addSubMenuItems(subNavLinkEntries: List<NavEntry>) {
        if (subNavLinkEntries.isNotEmpty()) {
            // Long lists are shown two entries per row
            if (subNavLinkEntries.size > 5) {
                var i = 0
                while (i < subNavLinkEntries.size) {
                    val leftEntry = subNavLinkEntries[i]
                    // With an odd count, the last row has only a left entry.
                    val rightEntry = if ((i + 1 < subNavLinkEntries.size)) subNavLinkEntries[i + 1] else null
                    drawerItems.add(CustomSubDrawerItem(leftEntry, rightEntry))
                    i += 2
                }
            } else {
                for (entry in subNavLinkEntries)
                    drawerItems.add(CustomSubDrawerItem(entry, null))
            }
        }
    }
}
