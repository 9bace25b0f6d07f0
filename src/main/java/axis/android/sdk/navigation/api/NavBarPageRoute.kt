package axis.android.sdk.navigation.api

import axis.android.sdk.service.model.NavEntry

/**
 * A featured page of the navigation bar: its route and the header entry it came from.
 */
data class NavBarPageRoute(var pageRoute: PageRoute, val navEntry: NavEntry)
