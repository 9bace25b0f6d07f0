package axis.android.sdk.bottomnav

import androidx.annotation.DrawableRes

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
