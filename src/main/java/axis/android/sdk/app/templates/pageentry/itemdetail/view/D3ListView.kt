/*
 * Shows the episode list as a single horizontally scrolling row of D3 items, using the base
 * ListEpisodeItemAdapter. It is created only through invoke, which runs initView after
 * construction.
 */
package axis.android.sdk.app.templates.pageentry.itemdetail.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import axis.android.sdk.app.R
import axis.android.sdk.app.databinding.D3ListRowItemBinding
import axis.android.sdk.app.templates.pageentry.itemdetail.viewholder.ListItemEpisodeViewHolder
import axis.android.sdk.app.templates.pageentry.itemdetail.viewmodel.EpisodesListEntryViewModel
import axis.android.sdk.client.base.BaseFragment

class D3ListView private constructor(viewModel: EpisodesListEntryViewModel, fragment: BaseFragment) : BaseSeasonListView<ListItemEpisodeViewHolder.ViewWrapper>(viewModel, fragment) {

    override fun createItemView(parent: ViewGroup): ListItemEpisodeViewHolder.ViewWrapper {
        return D3ListRowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).let { binding ->
            ListItemEpisodeViewHolder.ViewWrapper.fromBinding(binding)
        }
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        // Horizontal row with a prefetch count of 4. The measurement cache is turned off so item
        // sizes are measured again rather than reused from RecyclerView's cache.
        return LinearLayoutManager(context, RecyclerView.HORIZONTAL, false).apply {
            initialPrefetchItemCount = COUNT_PREFETCH_ITEM
            isMeasurementCacheEnabled = false
        }
    }

    override fun getListItemColumnCount(): Int {
        // Column count resource id the base uses when sizing each item in the row.
        return R.integer.d3_column_count
    }

    companion object {
        operator fun invoke(viewModel: EpisodesListEntryViewModel, fragment: BaseFragment): D3ListView {
            return D3ListView(viewModel, fragment).apply {
                initView()
            }
        }
    }
}
