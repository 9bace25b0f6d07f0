/*
 * Account page built on the category page: it sets the list's background colour and hides the soft
 * keyboard whenever the list is touched. Page content is bound only while the account helper
 * reports an authorized user. Back navigation hides the keyboard and then posts the activity's
 * back press 200 ms later.
 */
package axis.android.sdk.app.templates.page.account.ui

import android.os.Handler
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import axis.android.sdk.app.templates.page.category.CategoryFragment
import axis.android.sdk.client.account.AccountContentHelper
import axis.android.sdk.uicomponents.UiUtils
import javax.inject.Inject

class AccountFragment : CategoryFragment() {

    companion object {
        private const val ON_BACK_NAVIGATION_DELAY: Long = 200
    }

    @Inject
    lateinit var accountContentHelper: AccountContentHelper

    var lastViewIdFocused = View.NO_ID

    override fun setupLayout() {
        super.setupLayout()

        binding.contentCategory.root.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                axis.android.sdk.app.R.color.bg_fragment_account_page_color
            )
        )

        binding.contentCategory.rvList.setOnTouchListener { _, _ ->
            UiUtils.hideSoftKeyboard(requireActivity())
            // Returning false leaves the touch unconsumed, so the list still scrolls and clicks
            // normally.
            false
        }
        // The list itself takes focus before any of its children are offered it.
        binding.contentCategory.rvList.descendantFocusability = ViewGroup.FOCUS_BEFORE_DESCENDANTS
    }

    override fun bindPage() {
        if (accountContentHelper.isAuthorized) {
            super.bindPage()
        }
    }

    override fun onBackNavigation() {
        UiUtils.hideSoftKeyboard(requireActivity())
        Handler().postDelayed({ requireActivity().onBackPressed() }, ON_BACK_NAVIGATION_DELAY)
    }
}
