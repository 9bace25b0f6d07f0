/*
 * Shows an account row with a PIN button and an account button whose texts follow the view model's
 * PIN state. Focus survives a trip to the PIN page through lastViewIdFocused on the hosting
 * AccountFragment. The PIN click stores the button id there, and the next registerViewItems
 * refocuses it and resets the field to -1. The host must be an AccountFragment or the casts throw.
 */
package axis.android.sdk.app.templates.pageentry.account.viewholder

import android.view.LayoutInflater
import android.view.View
import android.widget.TableRow
import androidx.fragment.app.Fragment
import axis.android.sdk.app.R
import axis.android.sdk.app.databinding.A1ViewHolderBinding
import axis.android.sdk.app.templates.page.account.ui.AccountFragment
import axis.android.sdk.app.templates.pageentry.account.viewmodel.AccountEntryViewModel
import axis.android.sdk.client.base.viewholder.BasePageEntryViewHolder
import axis.android.sdk.uicomponents.UiUtils
import io.reactivex.rxkotlin.addTo

class A1ViewHolder(view: View,
                   fragment: Fragment,
                   accountEntryViewModel: AccountEntryViewModel)
    : BasePageEntryViewHolder<AccountEntryViewModel>(view, fragment, accountEntryViewModel) {

    private val binding: A1ViewHolderBinding
        get() = viewBinding as A1ViewHolderBinding

    override fun registerViewItems() {
        super.registerViewItems()
        addOnClickListenerToViews()
        showChangePinText()

        refocusLatestView((pageFragment as AccountFragment).lastViewIdFocused)
    }

    override fun unbind() {
        // Not required
    }

    override fun createViewBinding(layoutInflater: LayoutInflater): A1ViewHolderBinding {
        return A1ViewHolderBinding.inflate(layoutInflater)
    }

    private fun addOnClickListenerToViews() {
        binding.btnSetPin.setOnClickListener {
            saveLatestView(it)
            entryVm.openChangePinPage()
        }
        binding.btnGoToAccount.setOnClickListener { entryVm.openAccountPage() }
    }

    override fun bindPageEntry() {
        // Every account update action re-reads isPinEnabled to refresh the PIN texts, and the
        // subscription is disposed with compositeDisposable.
        entryVm.getAccountUpdates().subscribe { showChangePinText() }.addTo(compositeDisposable)
        UiUtils.setTextWithVisibility(binding.txtRowTitle, entryVm.rowTitle)
        // Only the two buttons take clicks; the row container itself does not.
        binding.rowEntryContainer.isClickable = false
    }

    private fun saveLatestView(v:View) {
        (pageFragment as AccountFragment).lastViewIdFocused = v.id
    }

    private fun refocusLatestView(id: Int) {
        // -1 means no id was saved, so focus is left alone. Resetting after use stops a later
        // registerViewItems from moving focus again.
        if (id != -1) {
            itemView.findViewById<TableRow>(id).requestFocus()
            (pageFragment as AccountFragment).lastViewIdFocused = -1
        }
    }

    private fun showChangePinText() {
        binding.txtSetPin.text = itemView.resources.getString(if (!entryVm.isPinEnabled) R.string.txt_pin_not_set else R.string.txt_pin_set)
        // The content description is only assigned when a PIN exists; with no PIN it keeps its
        // previous value.
        if (entryVm.isPinEnabled) {
            binding.txtSetPin.contentDescription = getString(R.string.dlg_pin)
        }
        binding.btnSetPin.setText(if (!entryVm.isPinEnabled) R.string.txt_create_pin else R.string.btn_reset_pin)
    }
}
