/*
 * Shows the episode list as a vertical single-column list using D2 rows and a D2ListItemAdapter.
 * The row layout is chosen from the view model: a thumbnail layout when isImgThumbnailAvailable is
 * true, otherwise the plain row layout. Both are wrapped as D2ItemViewHolder.ViewWrapper. Like the
 * other lists, it is built only through invoke, which runs initView.
 */
package axis.android.sdk.app.templates.pageentry.itemdetail.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import axis.android.sdk.app.R
import axis.android.sdk.app.databinding.D2ListRowItemBinding
import axis.android.sdk.app.databinding.D2ThumbnailListRowItemBinding
import axis.android.sdk.app.templates.pageentry.itemdetail.adapter.D2ListItemAdapter
import axis.android.sdk.app.templates.pageentry.itemdetail.adapter.ListEpisodeItemAdapter
import axis.android.sdk.app.templates.pageentry.itemdetail.viewholder.D2ItemViewHolder
import axis.android.sdk.app.templates.pageentry.itemdetail.viewmodel.EpisodesListEntryViewModel
import axis.android.sdk.client.base.BaseFragment

class D2ListView private constructor(viewModel: EpisodesListEntryViewModel, fragment: BaseFragment) : BaseSeasonListView<D2ItemViewHolder.ViewWrapper>(viewModel, fragment) {
    override fun createItemView(parent: ViewGroup): D2ItemViewHolder.ViewWrapper {
        val inflater = LayoutInflater.from(parent.context)
        // Checked each time a row is created, so the flag's value when a row is inflated decides
        // that row's layout.
        return if (viewModel.isImgThumbnailAvailable) {
            D2ThumbnailListRowItemBinding.inflate(inflater, parent, false).let { binding ->
                D2ItemViewHolder.ViewWrapper.fromBinding(binding)
            }
        } else {
            D2ListRowItemBinding.inflate(inflater, parent, false).let { binding ->
                D2ItemViewHolder.ViewWrapper.fromBinding(binding)
            }
        }
    }

    /**
     * Vertical list; the initial prefetch count of 4 takes effect when this list is nested inside
     * another RecyclerView.
     */
    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(context, RecyclerView.VERTICAL, false).apply {
            initialPrefetchItemCount = COUNT_PREFETCH_ITEM
        }
    }

    /**
     * Overridden so rows go to the D2-specific adapter; the base's lazy setup still attaches it on
     * the first Season state.
     */
    override fun createAdapter(): ListEpisodeItemAdapter {
        return D2ListItemAdapter(::createItemView, fragment, calculateItemWidth())
    }

    /**
     * Column count resource id that the base uses when sizing each D2 row.
     */
    override fun getListItemColumnCount(): Int {
        return R.integer.d2_column_count
    }

    companion object {
        operator fun invoke(viewModel: EpisodesListEntryViewModel, fragment: BaseFragment): D2ListView {
            return D2ListView(viewModel, fragment).apply {
                initView()
            }
        }
    }
}
