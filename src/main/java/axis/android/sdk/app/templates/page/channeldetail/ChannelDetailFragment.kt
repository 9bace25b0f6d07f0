/*
 * Shows a channel detail page, with an embedded player in a collapsing app bar above a list of
 * page entries. The loading, offline and toolbar views are handed to the base fragment.
 * providePageViewModel builds the shared ItemDetailPageVm, which bindPage and the click handlers
 * then use. When the view model signals a live video refresh, the arguments are read again, the
 * player is released and the page is reloaded. The app bar height is kept at the player height
 * plus the theme's action bar height.
 */
package axis.android.sdk.app.templates.page.channeldetail

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import axis.android.sdk.app.R
import axis.android.sdk.app.databinding.FragmentChannelDetailBinding
import axis.android.sdk.app.player.EmbeddedPlaybackFragment
import axis.android.sdk.app.templates.page.goToDownloads
import axis.android.sdk.app.templates.page.itemdetail.ItemDetailPageVm
import axis.android.sdk.app.templates.page.itemdetail.ToolbarOffsetChangeHelper
import axis.android.sdk.client.ui.page.PageViewModel
import javax.inject.Inject
import javax.inject.Provider

class ChannelDetailFragment : EmbeddedPlaybackFragment() {

    @Inject
    lateinit var viewModelFactory: @JvmSuppressWildcards Provider<ItemDetailPageVm>
    private lateinit var itemDetailPageVm: ItemDetailPageVm
    private lateinit var binding: FragmentChannelDetailBinding
    private val toolbarOffsetChangeHelper = ToolbarOffsetChangeHelper()

    private val layoutId: Int = R.layout.fragment_channel_detail

    override fun getLayoutId() = layoutId

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentChannelDetailBinding.bind(view)
        setPageProgressBar(binding.pbPageLoad)
        setOfflineView(binding.viewOffline.root)
        setPageToolBar(binding.toolbar)
        super.onViewCreated(view, savedInstanceState)

        binding.rvDetailList.isNestedScrollingEnabled = false
        binding.viewOffline.btnTryAgain.setOnClickListener { pageViewModel.loadPage() }
        binding.viewOffline.goToDownloads.setOnClickListener { goToDownloads(pageViewModel.contentActions.pageNavigator) }

        playerControlsBinding.exoProgressPassive.isFocusable = false
        refreshLiveVideo()
    }

    override fun getRecyclerView(): RecyclerView? {
        // Returns null until onViewCreated has assigned binding, because reading the lateinit
        // field earlier would throw.
        return if (::binding.isInitialized) binding.rvDetailList else null
    }

    override fun adjustPlayerHeight() {
        super.adjustPlayerHeight()
        val appbarLayout = binding.appbarLayout
        val params = appbarLayout.layoutParams
        // For example, a 608 px player and a 168 px action bar give an app bar height of 776 px.
        params.height = calculatePlayerHeight() + calculateActionBarHeight()
        appbarLayout.layoutParams = params
    }

    /**
     * Resolves actionBarSize from the current theme and converts it to pixels, or returns 0 when
     * the theme does not define it.
     */
    private fun calculateActionBarHeight(): Int {
        val typedValue = TypedValue()
        return if (requireContext().theme.resolveAttribute(
                R.attr.actionBarSize,
                typedValue,
                true
            )
        )
            TypedValue.complexToDimensionPixelSize(typedValue.data, resources.displayMetrics)
        else
            0
    }

    /**
     * Also stores itemDetailPageVm, which bindPage reads. The factory ignores modelClass, and
     * ViewModelProvider calls it only when no ItemDetailPageVm is already held for this fragment,
     * so later calls return the stored instance.
     */
    override fun providePageViewModel(): PageViewModel {
        // The view model instance is supplied by the injected provider
        itemDetailPageVm =
            ViewModelProvider(this, object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModelFactory.get() as T
            }).get(ItemDetailPageVm::class.java)
        return itemDetailPageVm
    }

    override fun bindPage() {
        // The adapter is attached only once a page exists, but the toolbar scrim is set up either
        // way.
        if (itemDetailPageVm.page != null) {
            binding.rvDetailList.adapter = pageEntryAdapter
        }
        toolbarOffsetChangeHelper.handleToolbarScrimAnimation(
            requireContext(), binding.appbarLayout,
            binding.collapsingToolbar, binding.toolbar
        )
    }

    override val playerBinding get() = binding.embeddedPlayer

    /**
     * Expands the app bar as well, so the player shows again along with the top of the list.
     */
    fun scrollToTop() {
        binding.nestedView.smoothScrollTo(0, 0)
        binding.appbarLayout.setExpanded(true)
    }

    private fun refreshLiveVideo() {
        // Observed with the view lifecycle owner, so the observer is removed with this fragment's
        // view.
        pageViewModel.refreshLiveVideoView.observe(viewLifecycleOwner) { refresh ->
            refreshAdapterCHD1View(
                refresh
            )
        }
    }

    private fun refreshAdapterCHD1View(refresh: Boolean) {
        // A false value does nothing. The arguments are read again before the reload so the
        // refreshed page uses them.
        if (refresh) {
            pageViewModel.extractArguments(arguments)
            pageViewModel.releasePlayer.value = true
            pageViewModel.refreshPageOnItemClick()
        }
    }
}
