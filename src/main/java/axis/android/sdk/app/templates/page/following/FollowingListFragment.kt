/*
 * Shows the page of followed items as a staggered vertical grid, with a progress bar and an
 * empty-state view. onViewCreated binds the layout and assigns the toolbar extensions and page
 * views before calling the base class. It then builds the list and subscribes to the view model's
 * followingState, adding the subscription to the inherited disposables. Each state shows exactly
 * one of the list, the empty view or the progress bar.
 */
package axis.android.sdk.app.templates.page.following

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import axis.android.sdk.app.R
import axis.android.sdk.app.databinding.FragmentFollowingBinding
import axis.android.sdk.app.templates.page.AppPageToolbarExtensions
import axis.android.sdk.app.templates.page.base.BaseStaticPageFragment
import axis.android.sdk.client.ui.page.PageViewModel
import axis.android.sdk.uicomponents.extension.hide
import axis.android.sdk.uicomponents.extension.isPortrait
import axis.android.sdk.uicomponents.extension.isTablet
import axis.android.sdk.uicomponents.extension.show
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import javax.inject.Provider

class FollowingListFragment : BaseStaticPageFragment() {

    private var _binding: FragmentFollowingBinding? = null
    /**
     * This is valid only between onViewCreated and onDestroyView. Outside that window _binding is
     * null and the !! throws.
     */
    private val binding: FragmentFollowingBinding get() = _binding!!
    private lateinit var itemsAdapter: FollowingItemAdapter
    private lateinit var viewModel: FollowingListViewModel

    @Inject
    lateinit var viewModelFactory: Provider<FollowingListViewModel>

    override fun getLayoutId(): Int = R.layout.fragment_following

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        _binding = FragmentFollowingBinding.bind(view)

        val applicationContext = requireContext().applicationContext

        // providePageViewModel also assigns the lateinit viewModel here. setupList and the
        // followingState subscription below both depend on it.
        pageToolbarExtensions = AppPageToolbarExtensions(
            applicationContext,
            binding.toolbar,
            providePageViewModel()
        )

        // These are set so they are in place when the base class's onViewCreated runs.
        pageProgressBar = binding.progressBar
        pageToolBar = binding.toolbar

        super.onViewCreated(view, savedInstanceState)

        setupList()

        viewModel.followingState
            .subscribe(this::updateState)
            .addTo(disposables)
    }

    private fun setupList() {
        // The column count is read once at setup. For example, a tablet in portrait gets 3
        // columns, a tablet in landscape gets 4, and a phone gets 2.
        val columnsCount = layoutColumnsCount
        binding.list.layoutManager = StaggeredGridLayoutManager(columnsCount, StaggeredGridLayoutManager.VERTICAL)
        // Clicks go straight to the view model with the adapter position.
        itemsAdapter = FollowingItemAdapter(viewModel::onItemClick)
        binding.list.adapter = itemsAdapter
    }

    /**
     * Recomputed on every read from the current context, so a tablet is first checked for portrait
     * before falling back to the landscape count.
     */
    private val layoutColumnsCount: Int
        get() = when {
            requireContext().isTablet() && requireContext().isPortrait() ->
                TABLET_PORTRAIT_COLUMNS_COUNT
            requireContext().isTablet() -> TABLET_LANDSCAPE_COLUMNS_COUNT
            else -> PHONE_COLUMNS_COUNT
        }

    /**
     * Each factory call takes a fresh instance from the provider. ViewModelProvider only calls the
     * factory when no FollowingListViewModel is stored for this fragment yet, so later calls
     * return the stored instance.
     */
    override fun providePageViewModel(): PageViewModel {
        // Factory that hands out view models from the injected provider
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModelFactory.get() as T
        }
        viewModel = ViewModelProvider(this, factory)
            .get(FollowingListViewModel::class.java)

        return viewModel
    }

    /**
     * Loading and NoItems hide the list. Items also passes the new entries to the adapter, which
     * diffs them against the previous ones.
     */
    fun updateState(state: FollowingListViewModel.State) {
        when (state) {
            FollowingListViewModel.State.Loading -> {
                binding.list.hide()
                binding.noItems.hide()
                binding.progressBar.show()
            }
            FollowingListViewModel.State.NoItems -> {
                binding.list.hide()
                binding.noItems.show()
                binding.progressBar.hide()
            }
            is FollowingListViewModel.State.Items -> {
                binding.list.show()
                binding.noItems.hide()
                binding.progressBar.hide()
                itemsAdapter.updateItems(state.items)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after the view is destroyed so the fragment does not keep the old view
        // hierarchy.
        _binding = null
    }

    override fun getRecyclerView(): RecyclerView? = null

    companion object {
        const val PHONE_COLUMNS_COUNT = 2
        const val TABLET_LANDSCAPE_COLUMNS_COUNT = 4
        const val TABLET_PORTRAIT_COLUMNS_COUNT = 3
    }
}
