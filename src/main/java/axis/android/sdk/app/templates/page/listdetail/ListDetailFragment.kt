/*
 * Extends the category page fragment for list-detail templates and supplies a ListDetailViewModel
 * built through an injected provider. On pause it saves the scroll anchor of the first fully
 * visible row in that view model, and after the page is bound it scrolls back to the anchor.
 * Binding also runs ListDetailPageHelper over the loaded page, which hands the page's item list to
 * its LH and CS rows. If any entry uses a CS template, a CsItemRecycler is attached to the
 * lifecycle. View events are resolved per row through ListDetailsPageEntryViewEventSender.
 */
package axis.android.sdk.app.templates.page.listdetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import axis.android.sdk.app.templates.page.category.CategoryFragment
import axis.android.sdk.client.analytics.entry.PageEntryViewEventSender
import axis.android.sdk.client.ui.page.PageViewModel
import axis.android.sdk.app.templates.pageentry.PageEntryTemplate
import axis.android.sdk.uicomponents.extension.hide

import javax.inject.Inject
import javax.inject.Provider

/**
 * Fragment for templates that follow a list-detail behaviour.
 */
class ListDetailFragment : CategoryFragment() {

    @Inject
    lateinit var viewModelProvider : Provider<ListDetailViewModel>
    private lateinit var listDetailViewModel: ListDetailViewModel

    override fun setupLayout() {
        super.setupLayout()
        binding.contentCategory.rvList.itemAnimator = null
    }

    override fun bindPage() {
        super.bindPage()
        pageProgressBar?.hide()

        // The helper is created only for its constructor, which assigns the page item list to
        // rows; the instance is then discarded. The !! throws if no page has loaded.
        ListDetailPageHelper(pageViewModel.page!!)
        // If no anchor was saved, or the adapter finds no position for it, the list is left where
        // it is.
        restoreScrollPosition()

        if (containsCsEntry()) {
            // A new recycler is added as a lifecycle observer on each bind that finds a CS entry.
            lifecycle.addObserver(CsItemRecycler(listView))
        }
    }

    private fun restoreScrollPosition() {
        listDetailViewModel.scrollAnchor?.let {
            pageEntryAdapter.findPositionForScrollAnchor(it)?.let {
                binding.contentCategory.rvList.scrollToPosition(it)
            }
        }
    }

    /**
     * The factory ignores modelClass and returns a new instance from the injected provider;
     * ViewModelProvider caches it for this fragment, so later calls return the same
     * ListDetailViewModel and refresh listDetailViewModel.
     */
    override fun providePageViewModel(): PageViewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModelProvider.get() as T
    }).get(ListDetailViewModel::class.java).also { listDetailViewModel = it }

    override fun createPageEntryViewEventSender(recyclerView: RecyclerView): PageEntryViewEventSender {
        // Calls providePageViewModel again, which returns the cached view model.
        return ListDetailsPageEntryViewEventSender(recyclerView, providePageViewModel())
    }

    override fun onPause() {
        super.onPause()
        saveScrollPosition()
    }

    /**
     * Stores the anchor in the view model so that it outlives the fragment view; a position of -1
     * (no fully visible item) or a non-linear layout manager leaves the previous anchor in place.
     */
    private fun saveScrollPosition() {
        (binding.contentCategory.rvList.layoutManager as? LinearLayoutManager)?.let { layoutManager ->
            layoutManager.findFirstCompletelyVisibleItemPosition().takeIf { it >= 0 }?.let { position ->
                listDetailViewModel.scrollAnchor = pageEntryAdapter.getScrollAnchor(position)
            }
        }
    }

    /**
     * Returns true at the first entry whose template is CS_1 to CS_5; return@forEach only moves on
     * to the next entry.
     */
    private fun containsCsEntry(): Boolean {
        pageViewModel.entries.forEach {
            when (PageEntryTemplate.fromString(it.template)) {
                PageEntryTemplate.CS_1, PageEntryTemplate.CS_2, PageEntryTemplate.CS_3,
                PageEntryTemplate.CS_4, PageEntryTemplate.CS_5 -> return true
                else                                           -> return@forEach
            }
        }
        return false
    }
}
