/*
 * Hosts an EPG page: it builds the page's view model, wires its toolbar, app bar and progress bar,
 * then makes one EPGViewHolder for the page's first entry. The selected day and filter positions
 * travel through saved state, since onActivityCreated reads them back, bindPage hands them to the
 * holder, and onSaveInstanceState reads them from it again. epgViewModel is lateinit and set only
 * in providePageViewModel, so that method must run before onCreate calls initViewModel or
 * sendPageEntryViewEvents uses it. The holder is updated on resume and destroyed with the
 * fragment.
 */
package axis.android.sdk.app.templates.page.epg

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import axis.android.sdk.app.R
import axis.android.sdk.app.databinding.FragmentEpgBinding
import axis.android.sdk.app.templates.page.AppPageToolbarExtensions
import axis.android.sdk.app.templates.page.base.BaseDynamicPageFragment
import axis.android.sdk.app.templates.pageentry.PageEntryFactory
import axis.android.sdk.app.templates.pageentry.epg.viewholder.EPGViewHolder
import axis.android.sdk.client.player.PlaybackHelper
import axis.android.sdk.client.ui.page.PageViewModel
import axis.android.sdk.client.ui.page.epg.EpgFragmentViewModel
import axis.android.sdk.uicomponents.UiUtils

import javax.inject.Inject
import javax.inject.Provider

class EpgFragment : BaseDynamicPageFragment() {
    @Inject
    lateinit var epgViewModelFactory: Provider<EpgFragmentViewModel>

    private lateinit var binding: FragmentEpgBinding

    /**
     * -1 is stored when there is no saved state and is passed on as the holder's starting day.
     */
    private var adapterPosition: Int = 0

    private var filterPosition: Int = 0

    private var epgViewHolder: EPGViewHolder? = null

    private lateinit var epgViewModel: EpgFragmentViewModel

    private var offlineView: View? = null

    private var recyclerView: RecyclerView? = null

    override fun getLayoutId() = R.layout.fragment_epg

    override fun getOfflineView(): View? {
        return offlineView
    }

    override fun setOfflineView(offlineView: View?) {
        this.offlineView = offlineView
    }

    override fun getRecyclerView(): RecyclerView? {
        return recyclerView
    }

    fun setRecyclerView(recyclerView: RecyclerView?) {
        this.recyclerView = recyclerView
    }

    override fun setupLayout() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        epgViewModel.initViewModel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // rootView must already be inflated here; the toolbar, app bar and progress bar are handed
        // over before super.onViewCreated runs.
        binding = FragmentEpgBinding.bind(rootView!!)
        setPageToolBar(binding.toolbar)
        setAppBar(binding.appbarLayout)
        setPageProgressBar(binding.contentEpg.pbPageLoad)
        super.onViewCreated(view, savedInstanceState)

        setPageToolbarExtensions(
            AppPageToolbarExtensions(
                requireContext().applicationContext,
                binding.toolbar,
                providePageViewModel()
            )
        )
    }

    override fun providePageViewModel(): PageViewModel {
        // Builds the view model through the injected provider
        epgViewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            // The cast is unchecked because the factory returns an EpgFragmentViewModel whatever
            // class is asked for; only that class is requested below.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = epgViewModelFactory.get() as T
        }).get(
            EpgFragmentViewModel::class.java
        )
        return epgViewModel
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A bundle that lacks the keys gives the same defaults as no bundle, so a missing position
        // gives adapterPosition -1 and filterPosition 0.
        if (savedInstanceState != null) {
            adapterPosition = savedInstanceState.getInt(ADAPTER_POSITION, -1)
            filterPosition = savedInstanceState.getInt(FILTER_POSITION, 0)
        } else {
            adapterPosition = -1
            filterPosition = 0
        }
    }

    override fun onResume() {
        super.onResume()
        // Null until bindPage has built the holder, so an early resume skips the update.
        epgViewHolder?.updateCurrentProgress()
        UiUtils.setStatusBarTransparent(requireActivity())
    }

    override fun sendPageEntryViewEvents() {
        epgViewModel.triggerEntryViewedEvent()
    }

    override fun onDestroy() {
        epgViewHolder?.destroy()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // If no holder was built, nothing is saved and the next restore falls back to -1 and 0.
        epgViewHolder?.let {
            outState.putInt(ADAPTER_POSITION, it.getCurrentDayPosition())
            outState.putInt(FILTER_POSITION, it.filterPosition)
        }
        super.onSaveInstanceState(outState)
    }

    override fun addToLifeCycle() {
        super.addToLifeCycle()
        lifecycle.addObserver(PlaybackHelper())
    }

    override fun bindPage() {
        // Guards so the holder is made once; later bindPage calls leave the existing one alone.
        if (epgViewHolder == null) {
            val pageView = getPageViewModel().page

            epgViewHolder =
                pageView?.let {
                    val pageEntryFactory = PageEntryFactory(this)
                    // The progress bar's parent is the container, and only entries[0] is used, so
                    // the page needs at least one entry.
                    pageEntryFactory.createViewHolder(
                        binding.contentEpg.pbPageLoad.parent as ViewGroup,
                        getPageViewModel().entries[0],
                        it, adapterPosition
                    )
                } as EPGViewHolder
            // Positions are set before bindPageEntry so the first bind already uses the restored
            // day and filter.
            epgViewHolder?.setCurrentDayPosition(adapterPosition)
            epgViewHolder?.setFilterPosition(filterPosition)

            epgViewHolder?.bindPageEntry()
        }
    }

    companion object {
        /**
         * Bundle keys written in onSaveInstanceState and read in onActivityCreated.
         */
        private const val ADAPTER_POSITION = "position"
        private const val FILTER_POSITION = "filter_position"
    }
}
