package axis.android.sdk.bottomnav

import android.view.ViewGroup
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import com.google.android.material.bottomnavigation.BottomNavigationView

/** What a bottom navigation item opens. */
enum class BottomNavItemType {
    HOME_PAGE,
    DOWNLOADS_PAGE,
    OTHER
}

/** Icons of the bottom navigation, by the icon name of the navigation entry. */
enum class BottomNavIcon(val iconName: String, @DrawableRes val iconDrawableRes: Int) {
    HOME("home", R.drawable.ic_menu),
    TV("tv", R.drawable.ic_device_tv),
    SEARCH("search", R.drawable.ic_search),
    DOWNLOADS("downloads", R.drawable.ic_download_error_transparent),
    ACCOUNT("account", R.drawable.ic_setup);

    companion object {
        /** Case-insensitive; an unknown or null name gives null (the item shows no icon). */
        @JvmStatic
        fun fromString(iconName: String?): BottomNavIcon? = values().firstOrNull { it.iconName.equals(iconName, true) }
    }
}

/** Hears the bottom navigation item the user picks. */
interface OnNavItemSelectedListener {
    fun onBottomNavSelected(bottomNavItem: BottomNavItem)
}

/** Id of the checked item, null when none is checked. */
fun BottomNavigationView.getCheckedItemId(): Int? =
    (0 until menu.size()).map { menu.getItem(it) }.firstOrNull { it.isChecked }?.itemId

/** Leaves no item checked (the group is made non-exclusive while unchecking). */
fun BottomNavigationView.uncheckAllItems() {
    menu.setGroupCheckable(0, true, false)
    for (i in 0 until menu.size()) menu.getItem(i).isChecked = false
    menu.setGroupCheckable(0, true, true)
}

/** Horizontal padding of every item view. */
fun BottomNavigationView.setLabelHorizontalPadding(@DimenRes paddingRes: Int) {
    val padding = resources.getDimensionPixelSize(paddingRes)
    val menuView = getChildAt(0) as? ViewGroup ?: return
    for (i in 0 until menuView.childCount) {
        val item = menuView.getChildAt(i)
        item.setPadding(padding, item.paddingTop, padding, item.paddingBottom)
    }
}
