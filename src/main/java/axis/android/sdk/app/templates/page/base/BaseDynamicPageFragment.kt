/*
 * Base for page fragments that load their entries: page views go to the host activity when it is a
 * MainActivity, a ListItemSummaryManager is attached as a lifecycle observer, and a global layout
 * listener watches the list. addEntryListener registers that listener, and onDestroyView
 * unregisters it before the superclass runs. On the first layout while the view model is still in
 * its initial load, the listener clears that flag and unregisters itself.
 */
package axis.android.sdk.app.templates.page.base

import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import axis.android.sdk.app.home.ui.MainActivity
import axis.android.sdk.client.content.listentry.ListItemSummaryManager
import axis.android.sdk.client.page.PageFragment

abstract class BaseDynamicPageFragment : PageFragment() {

    /**
     * One instance is kept so the object passed to add is the same one later passed to
     * removeOnGlobalLayoutListener.
     */
    private val entryViewedListener = EntryViewedEventListener()

    override fun trackPageNavigation() {
        if (requireActivity() is MainActivity) {
            (requireActivity() as MainActivity).trackFeaturedPageNavigation(pageViewModel.page)
        }
    }

    override fun onDestroyView() {
        removeEntryListener()
        super.onDestroyView()
    }

    override fun addToLifeCycle() {
        super.addToLifeCycle()

        lifecycle.addObserver(ListItemSummaryManager(null, null, null, null))

    }

    override fun addEntryListener() {
        // With no list there is nothing to observe, so it returns without registering.
        val list = recyclerView ?: return
        list.viewTreeObserver?.addOnGlobalLayoutListener(entryViewedListener)
    }

    override fun removeEntryListener() {
        val list = recyclerView ?: return
        list.viewTreeObserver?.removeOnGlobalLayoutListener(entryViewedListener)
    }


    /**
     * Clears the initial-load flag after the first layout of the list and then unregisters itself.
     */
    inner class EntryViewedEventListener : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (pageViewModel.isInitialLoad && recyclerView != null) {
                pageViewModel.isInitialLoad = false
                recyclerView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            }

        }
    }

}
