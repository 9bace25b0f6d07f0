/*
 * Shows a sports detail page as a list driven by SportsDetailPageVm. onViewCreated binds the
 * layout, and calling providePageViewModel there creates the fragment-scoped view model from the
 * injected provider. bindPage then attaches the view model's adapter to the list and shows the
 * progress bar while the adapter is empty. When the view model emits InitialItemsLoaded, the bar
 * is hidden and the initial analytics events are sent. onResume binds again if the adapter has
 * become empty after the first bind.
 */
package axis.android.sdk.app.templates.page.sports

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import axis.android.sdk.app.R
import axis.android.sdk.app.databinding.FragmentSportsDetailsBinding
import axis.android.sdk.app.home.ui.MainActivity
import axis.android.sdk.app.templates.page.AppPageToolbarExtensions
import axis.android.sdk.app.templates.page.goToDownloads
import axis.android.sdk.app.templates.pageentry.sports.SHE1ViewHolder
import axis.android.sdk.client.analytics.entry.PageEntryViewEventSender
import axis.android.sdk.client.base.largelist.UiContext
import axis.android.sdk.client.base.largelist.entrymapping.analytics.LargeListPageEntryViewEventSender
import axis.android.sdk.client.page.PageFragment
import axis.android.sdk.client.ui.page.PageViewModel
import axis.android.sdk.client.ui.page.sports.LargeListVmEvent
import axis.android.sdk.client.ui.page.sports.SportsDetailPageVm
import axis.android.sdk.uicomponents.UiUtils
import axis.android.sdk.uicomponents.extension.hide
import axis.android.sdk.uicomponents.extension.isEmpty
import axis.android.sdk.uicomponents.extension.show
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import javax.inject.Provider

class SportsDetailFragment : PageFragment() {
    override fun getLayoutId(): Int = R.layout.fragment_sports_details

    @Inject
    lateinit var viewModelFactory: Provider<SportsDetailPageVm>

    private lateinit var sportsDetailPageVm: SportsDetailPageVm


    /**
     * Stays true until bindPage first runs; it limits tracker installation to that first bind and
     * stops onResume from binding before then.
     */
    private var isFirstPageLoad = true

    private lateinit var binding: FragmentSportsDetailsBinding


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentSportsDetailsBinding.bind(view)
        decomposeWatchViewComposition()
        // providePageViewModel assigns sportsDetailPageVm here, so this must run before
        // subscribeToVmEvents, or the lateinit read would throw.
        setPageToolbarExtensions(
            AppPageToolbarExtensions(
                requireContext().applicationContext,
                binding.toolbar, providePageViewModel()
            )
        )
        setPageProgressBar(binding.pbPageLoad)
        setOfflineView(binding.viewOffline.root)
        setPageToolBar(binding.toolbar)

        // The progress bar, offline view and toolbar are handed to the base class before its own
        // onViewCreated runs.
        super.onViewCreated(view, savedInstanceState)

        binding.viewOffline.btnTryAgain.setOnClickListener {
            pageViewModel.loadPage()
        }
        binding.viewOffline.goToDownloads.setOnClickListener {
            pageViewModel
                .contentActions
                .pageNavigator
                .goToDownloads()
        }
        subscribeToVmEvents()
    }

    private fun subscribeToVmEvents() {
        // Only InitialItemsLoaded is acted on, and the subscription is added to disposables so it
        // is cleared with the fragment's other subscriptions.
        sportsDetailPageVm.events.subscribeBy(onNext = {
            if (it == LargeListVmEvent.InitialItemsLoaded) {
                binding.pbPageLoad.hide()
                sendInitialAnalyticsEvents()
            }
        }).addTo(disposables)
    }

    override fun isAdapterPopulatedAfterPageLoaded() = false

    override fun getRecyclerView(): RecyclerView = binding.rvList

    override fun providePageViewModel(): PageViewModel {
        // The view model is scoped to this fragment and created by the injected provider
        sportsDetailPageVm = ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                // The factory ignores modelClass and always returns the injected
                // SportsDetailPageVm. ViewModelProvider reuses a stored instance for this
                // fragment, so later calls do not ask the provider again.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    viewModelFactory.get() as T
            }
        )[SportsDetailPageVm::class.java]
        return sportsDetailPageVm
    }

    override fun bindPage() {
        val adapter = sportsDetailPageVm
            .providePageEntryAdapter(
                UiContext(requireContext()),
            )

        adapter.setFragment(this)

        // An empty adapter means items are still loading; the InitialItemsLoaded event hides the
        // bar again.
        if (adapter.isEmpty()) {
            binding.pbPageLoad.show()
        }

        binding.rvList.adapter = adapter

        // Installing only on the first bind means rebinds from onResume do not add a second
        // tracker to the same list.
        if (isFirstPageLoad) {
            installPageEventEntryTrackerOn(binding.rvList)
        }

        isFirstPageLoad = false
    }

    /**
     * Looks only at children currently attached to the list, takes the first SHE1ViewHolder among
     * them and disposes its Compose content. Returns early when no binding exists yet.
     */
    private fun decomposeWatchViewComposition() {
        if (!::binding.isInitialized) return
        binding.rvList.let { rv ->
            (0 until rv.childCount).map(rv::getChildAt).map(rv::getChildViewHolder)
                .filterIsInstance<SHE1ViewHolder>().firstOrNull()?.let { holder ->
                    holder.binding.watchContainer.watchComposeView.disposeComposition()
                }
        }
    }

    override fun onResume() {
        super.onResume()
        // Rebinding happens only when an adapter is set and holds no items; a null adapter skips
        // this.
        if (!isFirstPageLoad) {
            binding.rvList.adapter?.apply {
                if (isEmpty()) {
                    bindPage()
                }
            }
        }
        UiUtils.setStatusBarTransparent(requireActivity())
    }

    /**
     * The sender takes its tracking from the view model and does not use the given recyclerView.
     */
    override fun createPageEntryViewEventSender(recyclerView: RecyclerView): PageEntryViewEventSender =
        LargeListPageEntryViewEventSender(sportsDetailPageVm.trackingHelper)

    override fun trackPageNavigation() {
        // Navigation is tracked only when the host activity is MainActivity; any other host
        // records nothing.
        if (requireActivity() is MainActivity) {
            (requireActivity() as MainActivity).trackFeaturedPageNavigation(
                pageViewModel.page
            )
        }
    }
}
