/*
 * Receives every click DrawerBuilder routes out of the drawer; onDrawerItemClicked returns whether
 * the click was consumed.
 */
package axis.android.sdk.app.home.ui

import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem

interface DrawerCallback {
    fun onDrawerItemClicked(pathObject: Any?, drawerItem: IDrawerItem<*, *>?) : Boolean
    fun onLanguageSwitchDrawerItemClicked()
    fun onHardRefreshDrawerItemClicked()
    fun onVersionClicked()
}
