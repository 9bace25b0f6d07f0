/*
 * Declares the hooks through which app code shapes a page's toolbar. The two menu methods share
 * the signatures of Android's options-menu callbacks, and updateToolbar may receive a null route.
 */
package axis.android.sdk.client.page

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import axis.android.sdk.navigation.api.PageRoute

/**
 * What the app adds to a page's toolbar (search entry, cast button...).
 */
interface PageToolbarExtensions {
    fun configure()

    fun release(reference: Any, description: String)

    fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater)

    fun onOptionsItemSelected(item: MenuItem): Boolean

    fun updateToolbar(menu: Menu, pageRoute: PageRoute?)
}
