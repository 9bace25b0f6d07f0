/*
 * Backs the nav bar pager with one fragment per route, made by PageFactory, and builds position 0
 * as the home page. Item ids only grow, so a replaced tab gets an id the pager has never seen.
 */
package axis.android.sdk.client.page

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import axis.android.sdk.navigation.api.NavBarPageRoute
import axis.android.sdk.navigation.api.PageRoute

/**
 * The featured pages of the navigation bar, one page fragment per tab. replaceItem swaps the page
 * shown in a tab; the new item id makes the pager build a new fragment for it.
 */
class NavBarPagerAdapter(
    fragment: Fragment,
    private val navBarPageRoutes: List<NavBarPageRoute>,
    private val pageFactory: PageFactory
) : FragmentStateAdapter(fragment) {

    /**
     * The next unused id; it starts just after the first ids, 0 to size-1.
     */
    private var nextItemId = navBarPageRoutes.size.toLong()
    private val itemIds = MutableList(navBarPageRoutes.size) { it.toLong() }

    override fun getItemCount(): Int = navBarPageRoutes.size

    override fun createFragment(position: Int): Fragment =
        pageFactory.getPageFragment(navBarPageRoutes[position].pageRoute, true, position == 0)

    override fun getItemId(position: Int): Long = itemIds[position]

    override fun containsItem(itemId: Long): Boolean = itemIds.contains(itemId)

    /** Shows the route in the tab at the position; a null route or position out of range does nothing. */
    fun replaceItem(pageRoute: PageRoute?, position: Int) {
        if (pageRoute == null || position !in navBarPageRoutes.indices) return
        navBarPageRoutes[position].pageRoute = pageRoute
        // With three tabs, replacing tab 1 turns the ids 0,1,2 into 0,3,2. containsItem(1) is then
        // false, so the pager drops the old fragment and createFragment builds a new one from the
        // new route.
        itemIds[position] = nextItemId++
        notifyItemChanged(position)
    }
}
