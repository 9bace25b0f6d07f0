package axis.android.sdk.app.templates.pageentry.continuous.viewholder

import android.view.View
import axis.android.sdk.app.databinding.CsHeaderViewHolderBinding
import axis.android.sdk.client.base.viewholder.PageRowViewHolder
import axis.android.sdk.client.ui.pageentry.OnPageEntryUiEventListener
import axis.android.sdk.client.ui.pageentry.PageRow

/**
 * Header row of a continuous-scroll entry: its title (the row's data). The entry gives no filter
 * options, so the filter bar stays hidden.
 */
class CsHeaderViewHolder(
    private val binding: CsHeaderViewHolderBinding,
    private val eventListener: OnPageEntryUiEventListener
) : PageRowViewHolder(binding.root) {

    override fun bind(pageRow: PageRow) {
        binding.txtRowTitle.text = pageRow.data as? String
        binding.filterOptionsLayout.root.visibility = View.GONE
    }
}
