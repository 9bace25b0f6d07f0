/*
 * Adds the app's behaviour to a page toolbar: the cast button, the search entry and navigation
 * icon, leak watching, and D-pad focus wiring. The init block injects bottomNavModel and
 * chromecastHelper through the application's component, so every override can rely on them once
 * construction finishes. onCreateOptionsMenu inflates the page menu and then calls updateToolbar.
 * updateToolbar picks a tablet or phone layout from pageViewModel and ends with
 * hideToolbarSearchIconIfNeeded, so the site-map rule runs last and can undo earlier choices. The
 * companion's static helper lets callers without an instance make toolbar buttons focusable.
 */
package axis.android.sdk.app.templates.page

import android.content.Context
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.appcompat.view.menu.ActionMenuItemView
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.mediarouter.app.MediaRouteButton
import axis.android.sdk.app.MainApplication
import axis.android.sdk.app.R
import axis.android.sdk.app.util.LeakCanaryWrapper
import axis.android.sdk.bottomnav.BottomNavModel
import axis.android.sdk.chromecast.ChromecastHelper
import axis.android.sdk.client.page.PageToolbarExtensions
import axis.android.sdk.client.ui.page.PageViewModel
import axis.android.sdk.common.di.qualifiers.ForApplication
import axis.android.sdk.navigation.api.PageRoute
import axis.android.sdk.uicomponents.extension.children
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastState
import javax.inject.Inject

class AppPageToolbarExtensions(
    @ForApplication val context: Context,
    val toolbar: Toolbar,
    val pageViewModel: PageViewModel
) : PageToolbarExtensions {

    /**
     * Set by the injection in init and read only by hideToolbarSearchIconIfNeeded.
     */
    @Inject
    lateinit var bottomNavModel: BottomNavModel

    @Inject
    lateinit var chromecastHelper: ChromecastHelper

    /**
     * Injection happens inside the constructor, so a Context that is not MainApplication fails
     * here rather than later with an uninitialized lateinit field.
     */
    init {
        if (context is MainApplication) {
            context.mainComponent.inject(this)
        } else throw IllegalStateException("Application instance not provided for injection")
    }

    /**
     * The cast button gets its context whenever it exists, but it is only made visible when the
     * cast state is anything other than NO_DEVICES_AVAILABLE. Otherwise its visibility is left as
     * the layout set it.
     */
    override fun configure() {
        toolbar.findViewById<MediaRouteButton>(R.id.media_route_button)?.let { mediaRouter ->
            chromecastHelper.setupMediaRouteButtonContext(mediaRouter)
            if (CastContext.getSharedInstance(context).castState != CastState.NO_DEVICES_AVAILABLE) {
                mediaRouter.visibility = View.VISIBLE
                chromecastHelper.refreshMediaRouteButtonState(mediaRouter)
            }
        }
    }

    /**
     * Passes the reference to LeakCanaryWrapper so it is watched after the owner lets it go.
     */
    override fun release(reference: Any, description: String) {
        LeakCanaryWrapper.watchReferences(reference, description)
    }

    /**
     * Inflates R.menu.menu_page into the toolbar's own menu, then applies the route rules to the
     * menu that was passed in.
     */
    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater
    ) {
        toolbar.inflateMenu(R.menu.menu_page)
        updateToolbar(menu, pageViewModel.pageRoute)
    }

    /**
     * Only the search item is handled here. Returning false for any other item lets the host keep
     * dispatching it.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_search -> {
                pageViewModel.search()
                true
            }
            else -> false
        }
    }

    /**
     * Example: on a phone at a root route, search moves to the navigation icon and the item at
     * index 0 is hidden. On a tablet, index 0 is hidden on every route, and root routes lose the
     * navigation icon.
     */
    override fun updateToolbar(menu: Menu, pageRoute: PageRoute?) {
        if (pageViewModel.isTablet) {
            // The size check keeps getItem from throwing on an empty menu.
            if (menu.size() > MENU_POSITION_SEARCH_MAIN_TABLET) {
                menu.getItem(MENU_POSITION_SEARCH_MAIN_TABLET)?.isVisible = false
            }
            if (pageRoute != null && pageRoute.isRoot) {
                toolbar.setNavigationIcon(null)
            }
        } else {
            if (pageRoute != null && pageRoute.isRoot) {
                toolbar.apply {
                    setNavigationIcon(R.drawable.ic_search_white_24dp)
                    contentDescription = context.getString(R.string.search_hint)
                    setNavigationOnClickListener { pageViewModel.search() }
                }
                menu.getItem(MENU_POSITION_SEARCH_PAGE)?.isVisible = false
            }
        }

        // Runs last so that the site-map rule can clear the search navigation icon set above.
        hideToolbarSearchIconIfNeeded(menu, pageRoute)
    }

    /**
     * When the bottom navigation already offers search, root routes drop the navigation icon and
     * other routes hide every item whose id is action_search. Without that site-map entry, nothing
     * changes.
     */
    private fun hideToolbarSearchIconIfNeeded(menu: Menu, pageRoute: PageRoute?) {
        val searchNavEntryAvailableInSiteMap = bottomNavModel.isSearchNavEntryAvailableInSiteMap
        if (pageRoute != null && pageRoute.isRoot && searchNavEntryAvailableInSiteMap) {
            toolbar.navigationIcon = null
        } else if (searchNavEntryAvailableInSiteMap) {
            (0 until menu.size())
                .map { menu.getItem(it) }
                .filter { it?.itemId == R.id.action_search }
                .forEach { it?.isVisible = false }
        }
    }

    fun makeToolbarFocusable(downFocusTarget: Int) {
        makeToolbarFocusable(downFocusTarget, toolbar)
    }

    companion object {
        @JvmStatic
        fun makeToolbarFocusable(downFocusTarget: Int, toolbar: Toolbar) {
            // Only direct children are checked, plus views one level inside an ActionMenuView.
            // Anything nested deeper keeps its focus settings.
            for (item in (toolbar as ViewGroup).children) {
                if (item is MediaRouteButton || item is ImageButton) {
                    makeFocusable(item, downFocusTarget)
                } else if (item is ActionMenuView) { // search
                    item.children.filterIsInstance<ActionMenuItemView>().forEach { makeFocusable(it, downFocusTarget) }
                }
            }
        }

        private fun makeFocusable(view: View, downFocusTarget: Int) {
            view.isFocusable = true
            view.isFocusableInTouchMode = true

            // Pressing down from any of these views moves focus to the view with this id.
            view.nextFocusDownId = downFocusTarget
        }

        /**
         * Both positions are index 0, so updateToolbar hides the first menu item by position, not
         * by its id.
         */
        const val MENU_POSITION_SEARCH_PAGE = 0
        const val MENU_POSITION_SEARCH_MAIN_TABLET = 0
    }
}
