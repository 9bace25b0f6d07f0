/*
 * A FrameLayout that inflates a season layout with a description and a RecyclerView, then shows
 * episodes from SeasonState updates. Subclasses choose the row view, layout manager and column
 * count. The base wires these into a ListEpisodeItemAdapter whose item width comes from
 * SeasonListViewHelper. After creation, initView must run before updateSeason, because binding
 * throws until inflation and the adapter is built only on the first Season state.
 */
package axis.android.sdk.app.templates.pageentry.itemdetail.view

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import axis.android.sdk.app.R
import axis.android.sdk.app.databinding.SeasonItemBinding
import axis.android.sdk.app.templates.pageentry.itemdetail.adapter.ListEpisodeItemAdapter
import axis.android.sdk.app.templates.pageentry.itemdetail.viewholder.ListItemEpisodeViewHolder
import axis.android.sdk.app.templates.pageentry.itemdetail.viewmodel.EpisodeViewModel
import axis.android.sdk.app.templates.pageentry.itemdetail.viewmodel.EpisodesListEntryViewModel
import axis.android.sdk.client.base.BaseFragment
import axis.android.sdk.client.page.episodes.SeasonListViewHelper
import axis.android.sdk.client.page.episodes.SeasonState
import axis.android.sdk.uicomponents.UiUtils
import axis.android.sdk.uicomponents.extension.show

abstract class BaseSeasonListView<T : ListItemEpisodeViewHolder.ViewWrapper>(protected val viewModel: EpisodesListEntryViewModel, protected val fragment: BaseFragment) : FrameLayout(fragment.requireContext()) {
    private var _binding: SeasonItemBinding? = null
    /**
     * Non-null view of _binding; any access before initView has run throws.
     */
    private val binding: SeasonItemBinding
        get() = _binding!!
    /**
     * Built on first use, which is the first Season state, and attached to the RecyclerView at
     * that moment; later states reuse the same adapter.
     */
    private val adapter: ListEpisodeItemAdapter by lazy {
        createAdapter().also { listEpisodeItemAdapter ->
            binding.rvListItem.adapter = listEpisodeItemAdapter
        }
    }
    private val seasonListViewHelper: SeasonListViewHelper

    /**
     * The helper derives the width from the subclass's column count resource and the grid margin
     * dimen.
     */
    protected fun calculateItemWidth(): Int {
        return seasonListViewHelper.calculateItemWidth(getListItemColumnCount(),
                R.dimen.margin_grid_offset)
    }

    protected abstract fun getListItemColumnCount(): Int

    /**
     * Kept out of the constructor so the overrides that populate calls run on a fully constructed
     * subclass; each subclass factory calls it right after construction.
     */
    protected fun initView() {
        _binding = SeasonItemBinding.inflate(LayoutInflater.from(context)).also { binding ->
            addView(binding.root)
        }
        populate()
    }

    protected abstract fun getLayoutManager(): RecyclerView.LayoutManager

    private fun populate() {
        binding.rvListItem.also { rvListItem ->
            rvListItem.isNestedScrollingEnabled = false
            rvListItem.layoutManager = getLayoutManager()
        }

        binding.txtSeasonDescription.also { txtSeasonDescription ->
            txtSeasonDescription.show(viewModel.isSeasonDescAvailable)
            // When the description is cut off, show the fade and expand it fully on tap
            UiUtils.checkTextViewLineCount(txtSeasonDescription, 3) { hasMoreLines ->
                if (hasMoreLines) {
                    binding.gradientView.visibility = VISIBLE
                    binding.txtSeasonDescription.setOnClickListener {
                        binding.gradientView.visibility = GONE
                        binding.txtSeasonDescription.maxLines = Int.MAX_VALUE
                    }
                }
            }
        }
    }

    protected open fun createAdapter(): ListEpisodeItemAdapter {
        return ListEpisodeItemAdapter(::createItemView, fragment, calculateItemWidth())
    }

    fun updateSeason(state: SeasonState<EpisodeViewModel>) {
        when (state) {
            SeasonState.Loading -> {
                // Loading only hides the list; the items and description stay as they were until
                // the next Season state.
                seasonListViewHelper.animateHide(binding.rvListItem)
            }
            is SeasonState.Season -> {
                binding.txtSeasonDescription.text = viewModel.getDescription()
                adapter.setItems(state.items)
                // Scrolls back to the first episode so a newly loaded season starts at the top,
                // then reveals the list.
                binding.rvListItem.smoothScrollToPosition(0)
                seasonListViewHelper.animateShow(binding.rvListItem)
            }
        }
    }

    protected abstract fun createItemView(parent: ViewGroup): T

    protected companion object {
        const val COUNT_PREFETCH_ITEM = 4
    }

    init {
        seasonListViewHelper = SeasonListViewHelper(context)
    }
}
