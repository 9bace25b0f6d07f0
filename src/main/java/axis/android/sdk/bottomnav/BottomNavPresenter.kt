/*
 * Builds the bottom navigation menu from the model's visible entries and reports taps to the
 * supplied listener. initBottomNav must run first. It rebuilds the item list, recreates the menu
 * from that list and attaches the selection listener. While recreating the menu it selects the
 * home tab or unchecks all tabs, and it hides the view when there are no items. The item list is
 * shared state: the selection listener and the home tab queries read it, matching menu items to
 * entries by itemId.
 */
package axis.android.sdk.bottomnav

import android.util.Patterns
import android.view.Menu
import androidx.core.view.MenuItemCompat
import axis.android.sdk.bottomnav.BottomNavItemType.HOME_PAGE
import axis.android.sdk.uicomponents.extension.hide
import axis.android.sdk.uicomponents.extension.isVisible
import axis.android.sdk.uicomponents.extension.show
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Manages Bottom Navigation View.
 * Automatically creates all items from given arguments list
 *
 * @param bottomNavigationView Bottom Navigation View instance.
 */
class BottomNavPresenter(private val bottomNavModel: BottomNavModel,
                         private val bottomNavigationView: BottomNavigationView,
                         private val onNavItemSelected: OnNavItemSelectedListener) {
    private val bottomNavItems = ArrayList<BottomNavItem>()

    /**
     * An unknown id returns false, so the selection is left unchanged. A web URL entry is still
     * reported to onNavItemSelected, but it also returns false, so that tab is not shown as
     * checked.
     */
    private val itemSelectedListener = BottomNavigationView.OnNavigationItemSelectedListener { item ->
        val selectedItem = bottomNavItems.firstOrNull { it.itemId == item.itemId } ?: return@OnNavigationItemSelectedListener false
        onNavItemSelected.onBottomNavSelected(selectedItem)
        !isExternalPage(selectedItem.pagePath)
    }

    fun initBottomNav() {
        iniBottomNavModels()
        populateBottomNavItems()
        // The listener is registered after populating, so on the first call the initial home
        // selection does not reach onNavItemSelected.
        registerListeners()
    }

    fun isFirstHomeTabSelected(): Boolean {
        // A hidden nav counts as being on home. With only one item, this returns false even if
        // that item is home.
        if (!isBottomNavVisible()) {
            return true
        }
        if (bottomNavItems.size > 1) {
            val homePageItem = bottomNavItems.firstOrNull { it.bottomNavItemType == HOME_PAGE }
            return homePageItem?.itemId == bottomNavigationView.getCheckedItemId()
        }
        return false
    }

    fun isHomeTabAvailable(): Boolean {
        if (!isBottomNavVisible()) {
            return false
        }
        return bottomNavItems.any { it.bottomNavItemType == HOME_PAGE }
    }

    fun selectFirstHomeTab(): Boolean {
        bottomNavItems.firstOrNull { it.bottomNavItemType == HOME_PAGE }?.let {
            bottomNavigationView.selectedItemId = it.itemId
            return true
        }
        return false
    }

    private fun registerListeners() {
        bottomNavigationView.setOnNavigationItemSelectedListener(itemSelectedListener)
    }

    private fun iniBottomNavModels() {
        bottomNavItems.clear()

        // Item ids are positions after truncating to maxItemCount. For example, 7 visible entries
        // with a limit of 5 give ids 0 to 4.
        bottomNavModel.getVisibleNavEntries().take(bottomNavigationView.maxItemCount)
                .forEachIndexed { index, navEntry ->
                    bottomNavItems.add(BottomNavItem(index,
                            BottomNavIcon.fromString(navEntry.icon),
                            navEntry.label,
                            navEntry.path,
                            bottomNavModel.getBottomNavItemType(navEntry.path)))
                }
    }

    private fun populateBottomNavItems() {
        with(bottomNavigationView.menu) {
            // Clear existing items, in case they are already added.
            clear()

            // Add all
            for (bottomNavItem in bottomNavItems) {
                val item = add(Menu.NONE, bottomNavItem.itemId, Menu.NONE, bottomNavItem.buttonLabel)
                // The icon and content description are set only when the icon string maps to a
                // known BottomNavIcon.
                bottomNavItem.bottomNavIcon?.let {
                    item.setIcon(it.iconDrawableRes)
                    MenuItemCompat.setContentDescription(item, item.title)
                }
            }
        }

        if (bottomNavItems.isNotEmpty()) {
            with(bottomNavigationView) {
                // The view must be shown first, because isHomeTabAvailable returns false while it
                // is hidden.
                show()

                setLabelHorizontalPadding(R.dimen.bottom_navigation_item_horizontal_padding)

                // Select default or uncheck all selected items
                if (isHomeTabAvailable()) {
                    selectFirstHomeTab()
                } else {
                    uncheckAllItems()
                }
            }
        } else {
            bottomNavigationView.hide()
        }
    }

    fun isBottomNavVisible() = bottomNavigationView.isVisible()

    private fun isExternalPage(pagePath: String?): Boolean {
        // Only a full match of Android's web URL pattern counts as external. A null path never
        // does.
        return pagePath != null && Patterns.WEB_URL.matcher(pagePath).matches()
    }
}
