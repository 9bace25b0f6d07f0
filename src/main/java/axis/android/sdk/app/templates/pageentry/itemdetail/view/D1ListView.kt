/*
 * Shows the episode list as a vertical grid of ListItemEpisodeViewHolder rows, one column on
 * phones and two on tablets. Instances come only from the invoke factory, which constructs the
 * view and runs initView so the layout is inflated before use.
 */
package axis.android.sdk.app.templates.pageentry.itemdetail.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import axis.android.sdk.app.R
import axis.android.sdk.app.databinding.D1ListRowItemBinding
import axis.android.sdk.app.templates.pageentry.itemdetail.viewholder.ListItemEpisodeViewHolder
import axis.android.sdk.app.templates.pageentry.itemdetail.viewmodel.EpisodesListEntryViewModel
import axis.android.sdk.client.base.BaseFragment
import axis.android.sdk.uicomponents.UiUtils

class D1ListView private constructor(viewModel: EpisodesListEntryViewModel, fragment: BaseFragment) : BaseSeasonListView<ListItemEpisodeViewHolder.ViewWrapper>(viewModel, fragment) {
    override fun createItemView(parent: ViewGroup): ListItemEpisodeViewHolder.ViewWrapper {
        return ListItemEpisodeViewHolder.ViewWrapper.fromBinding(D1ListRowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        // Created with the phone span of 1; on a tablet the span is changed to 2 before the
        // manager is returned.
        return GridLayoutManager(context, COUNT_GRID_SPAN_MOBILE, RecyclerView.VERTICAL, false).apply {
            initialPrefetchItemCount = COUNT_PREFETCH_ITEM
            if (UiUtils.isTablet(context)) {
                spanCount = COUNT_GRID_SPAN_COUNT_TABLET
            }
        }
    }

    override fun getListItemColumnCount(): Int {
        // Gives the resource id of the column count; the base passes it to SeasonListViewHelper
        // together with the margin dimen id.
        return R.integer.d1_column_count
    }

    companion object {
        private const val COUNT_GRID_SPAN_COUNT_TABLET = 2
        private const val COUNT_GRID_SPAN_MOBILE = 1
        /**
         * Lets callers write D1ListView(viewModel, fragment) and still get a view whose layout is
         * already inflated and populated.
         */
        operator fun invoke(viewModel: EpisodesListEntryViewModel, fragment: BaseFragment): D1ListView {
            return D1ListView(viewModel, fragment).apply {
                initView()
            }
        }
    }
}
