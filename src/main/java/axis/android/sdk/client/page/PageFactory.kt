/*
 * Lets adapters such as NavBarPagerAdapter turn a route into a fragment without knowing the page
 * types.
 */
package axis.android.sdk.client.page

import androidx.fragment.app.Fragment
import axis.android.sdk.navigation.api.PageRoute

/**
 * Makes the fragment that shows a page route.
 */
interface PageFactory {
    fun getPageFragment(pageRoute: PageRoute, isFeatured: Boolean, isHomePageFragment: Boolean): Fragment
}
