/*
 * Shows a category page as a vertical list with an embedded player laid over it. setupLayout binds
 * the views and hands the toolbar, progress bar, list and offline view to the base fragment.
 * bindPage then hides the progress bar, sets the gradient from the first entry's template,
 * attaches the entry adapter and ties the player's vertical offset to the list's scroll. binding
 * must be set by setupLayout before onResume, bindPage or playerBinding use it, since only
 * getRecyclerView checks it.
 */
package axis.android.sdk.app.templates.page.category

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import axis.android.sdk.app.R
import axis.android.sdk.app.databinding.EmbeddedPlayerBinding
import axis.android.sdk.app.databinding.FragmentCategoryBinding
import axis.android.sdk.app.player.EmbeddedPlaybackFragment
import axis.android.sdk.app.templates.page.goToDownloads
import axis.android.sdk.client.item.ItemDataHelper
import axis.android.sdk.client.ui.page.PageViewModel
import axis.android.sdk.app.templates.pageentry.PageEntryTemplate
import axis.android.sdk.uicomponents.LinearLayoutManagerAccurateOffset
import axis.android.sdk.uicomponents.UiUtils
import axis.android.sdk.uicomponents.extension.isEmpty
import javax.inject.Inject

open class CategoryFragment : EmbeddedPlaybackFragment() {
    protected lateinit var binding: FragmentCategoryBinding
    protected lateinit var listView: RecyclerView
    override fun getLayoutId(): Int = R.layout.fragment_category

    @Inject
    protected lateinit var itemDataHelper: ItemDataHelper

    override fun onResume() {
        super.onResume()
        UiUtils.setStatusBarTransparent(requireActivity())
        // If the page has loaded but the adapter holds no items on resume, populate is called
        // again to refill the list; in any other state nothing is done here.
        if (binding.contentCategory.rvList!!.adapter?.isEmpty() == true
                && pageViewModel.state == PageViewModel.State.PAGE_LOADED) {
            populate()
        }
    }

    override fun setupLayout() {
        // rootView must be non-null here; the !! throws otherwise.
        binding = rootView?.let { FragmentCategoryBinding.bind(it) }!!
        pageToolBar = binding.toolbar
        appBar = binding.appbarLayout
        pageProgressBar = binding.contentCategory.pbPageLoad
        listView = binding.contentCategory.rvList!!
        offlineView = binding.contentCategory.viewOffline.root

        binding.contentCategory.rvList!!.layoutManager = LinearLayoutManagerAccurateOffset(requireContext())

        binding.contentCategory.viewOffline.btnTryAgain.setOnClickListener {
            pageViewModel.loadPage()
        }

        binding.contentCategory.viewOffline.goToDownloads.setOnClickListener {
            onGoToDownloads()
        }
    }

    override fun bindPage() {
        binding.contentCategory.pbPageLoad.visibility = View.GONE
        updateGradientForHeroBanners()
        binding.contentCategory.rvList.adapter = pageEntryAdapter
        binding.contentCategory.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                updatePlayerViewPosition()
            }
        })
    }

    private fun onGoToDownloads() {
        pageViewModel.contentActions.pageNavigator.goToDownloads()
    }

    override val playerBinding: EmbeddedPlayerBinding
        get() = binding.contentCategory.embeddedPlayer

    override fun getRecyclerView(): RecyclerView? {
        // Returns null until setupLayout has set binding, so earlier callers get no list instead
        // of an uninitialized-property error.
        return if (::binding.isInitialized) binding.contentCategory.rvList else null
    }

    // Moves the embedded player along with the list's vertical scroll.
    private fun updatePlayerViewPosition() {
        // For example, with the list scrolled down 240 px the player gets translationY -240, so it
        // moves up with the content as if it were part of the list.
        val positionY = binding.contentCategory.rvList.computeVerticalScrollOffset()
        binding.contentCategory.embeddedPlayer.root.translationY = -positionY.toFloat()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // The player is repositioned from the list's current offset only when saved state exists;
        // on a fresh start it is left where it is.
        savedInstanceState ?: return
        updatePlayerViewPosition()
    }

    fun scrollToTop() {
        binding.contentCategory.rvList.scrollToPosition(0)
    }

    // Hero banner templates hide the gradient overlay.
    private fun updateGradientForHeroBanners() {
        val pageEntry = pageViewModel.entries.firstOrNull()
        // Only the first entry decides: CH1, H_10 or H_11 hides the gradient, and any other result
        // leaves its visibility unchanged.
        when (PageEntryTemplate.fromString(pageEntry?.template)) {
            PageEntryTemplate.CH1, PageEntryTemplate.H_10, PageEntryTemplate.H_11 ->
                binding.contentCategory.gradientView.visibility = View.GONE
            else -> {}
        }
    }

    override val isMutedByDefault = true
}
