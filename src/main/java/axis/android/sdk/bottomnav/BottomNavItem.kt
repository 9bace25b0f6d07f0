/*
 * Immutable description of one bottom navigation menu entry and the page it opens.
 */
package axis.android.sdk.bottomnav

data class BottomNavItem(
        val itemId: Int,
        val bottomNavIcon: BottomNavIcon?,
        val buttonLabel: String?,
        val pagePath: String?,
        val bottomNavItemType: BottomNavItemType
)
