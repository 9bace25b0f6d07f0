/*
 * Shows the current profile's name after a prefix string and keeps it up to date. bindPageEntry
 * subscribes to the AccountContentHelper's profile updates and ties that subscription to
 * compositeDisposable. It then calls populate once, so the name appears before any update arrives;
 * after that, only a CURRENT_PROFILE_UPDATED action runs populate again. All data comes from the
 * helper, and DummyPageEntryViewModel is the entry view model.
 */
package axis.android.sdk.app.templates.pageentry.account.viewholder

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import axis.android.sdk.app.R
import axis.android.sdk.app.databinding.Ah3ViewHolderBinding
import axis.android.sdk.client.account.AccountContentHelper
import axis.android.sdk.client.account.profile.ProfileModel
import axis.android.sdk.client.base.viewholder.BasePageEntryViewHolder
import axis.android.sdk.client.ui.pageentry.base.viewmodel.BasePageEntryViewModel
import axis.android.sdk.client.ui.pageentry.base.viewmodel.DummyPageEntryViewModel
import axis.android.sdk.uicomponents.UiUtils
import io.reactivex.rxkotlin.addTo
import java.text.MessageFormat

class Ah3ViewHolder(
        view: View,
        fragment: Fragment,
        private val accountContentHelper: AccountContentHelper
) : BasePageEntryViewHolder<BasePageEntryViewModel>(view, fragment, DummyPageEntryViewModel) {

    private val binding: Ah3ViewHolderBinding
        get() = viewBinding as Ah3ViewHolderBinding
    /**
     * Read from resources on first use and reused by every later populate call.
     */
    private val txtProfilePrefix: String by lazy { itemView.resources.getString(R.string.txt_profile_name_prefix) }

    override fun createViewBinding(layoutInflater: LayoutInflater): Ah3ViewHolderBinding {
        return Ah3ViewHolderBinding.inflate(layoutInflater)
    }

    override fun bindPageEntry() {
        accountContentHelper.profileUpdates.subscribe { handleAccountUpdates(it) }.addTo(compositeDisposable)
        populate()
    }

    fun populate() {
        // With prefix "Profile" and user name "Sam" the pattern gives "Profile Sam", with one
        // space between the parts.
        val userName = MessageFormat.format("{0} {1}", txtProfilePrefix, accountContentHelper.profileUserName)
        UiUtils.setTextWithVisibility(binding.txtProfileName, userName, true)
    }

    private fun handleAccountUpdates(action: ProfileModel.Action) {
        when (action) {
            ProfileModel.Action.CURRENT_PROFILE_UPDATED -> populate()
            else -> {}
        }
    }

    override fun unbind() {

    }


}
