/*
 * A variant of the web row that skips the title, tagline, padding and alignment. Its setupLayout
 * only configures the WebView and its populate only loads the link.
 */
package axis.android.sdk.app.templates.pageentry.webview.viewholder

import android.view.View

import androidx.fragment.app.Fragment

import axis.android.sdk.app.templates.pageentry.webview.viewmodel.WebEntryViewModel
import axis.android.sdk.uicomponents.UiUtils

class Xh1ViewHolder(itemView: View, fragment: Fragment, webEntryViewModel: WebEntryViewModel, rowResourceId: Int) : X2ViewHolder(itemView, fragment, webEntryViewModel, rowResourceId) {

    override fun populate() {
        setupWebViewDimens()
    }

    override fun setupLayout() {
        setupWebViewSettings()
    }

    override fun getWebViewDimens() {
        val layoutParams = x2Binding.webView.layoutParams
        // The width fills the screen, while the height still comes from the view model.
        layoutParams.width = UiUtils.getScreenWidth(itemView.context)
        layoutParams.height = entryVm.height
    }
}
