/*
 * Shows one account page row. The row title from the AccountEntryViewModel goes into the title
 * text through UiUtils.setTextWithVisibility, and a tap anywhere on the row container asks that
 * view model to open the account preferences page.
 */
package axis.android.sdk.app.templates.pageentry.account.viewholder

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import axis.android.sdk.app.databinding.AccountManageViewHolderBinding
import axis.android.sdk.app.templates.pageentry.account.viewmodel.AccountEntryViewModel
import axis.android.sdk.client.base.viewholder.BasePageEntryViewHolder
import axis.android.sdk.uicomponents.UiUtils

class AccountManageViewHolder(
    view: View,
    fragment: Fragment,
    accountEntryViewModel: AccountEntryViewModel
) : BasePageEntryViewHolder<AccountEntryViewModel>(view, fragment, accountEntryViewModel) {

    /**
     * Casts the base class's viewBinding on each read, so it relies on createViewBinding having
     * built an AccountManageViewHolderBinding.
     */
    private val binding: AccountManageViewHolderBinding
        get() = viewBinding as AccountManageViewHolderBinding

    override fun createViewBinding(layoutInflater: LayoutInflater): AccountManageViewHolderBinding {
        return AccountManageViewHolderBinding.inflate(layoutInflater)
    }

    override fun bindPageEntry() {
        UiUtils.setTextWithVisibility(binding.txtRowTitle, entryVm.rowTitle)
        binding.rowContainer.setOnClickListener({ _ -> entryVm.openAccountPreferencesPage() })
    }

    override fun unbind() {

    }

}
