/*
 * Adds a web view below the category list of a CategoryFragment and fills it from the page's first
 * X3 entry. setupLayout inflates a holder binding and attaches it under rvList. Later, bindPage
 * builds a WebEntryViewModel and a WebViewManager to load the link, while populateError hides the
 * web view. The binding is cleared in onDestroyView, so bindPage and populateError rely on
 * setupLayout having run during the current view's life.
 */
package axis.android.sdk.app.templates.page.webview

import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import axis.android.sdk.app.R
import axis.android.sdk.app.databinding.X3ViewHolderBinding
import axis.android.sdk.app.templates.page.category.CategoryFragment
import axis.android.sdk.app.templates.pageentry.webview.viewmodel.WebEntryViewModel
import axis.android.sdk.client.page.PageEntryUtils
import axis.android.sdk.app.templates.pageentry.PageEntryTemplate
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.uicomponents.UiUtils

class WebViewPageFragment : CategoryFragment() {
    /**
     * Replaced by a new manager on each bind, and null until a page with an X3 entry is bound.
     */
    private var webViewManager: WebViewManager? = null

    private var _binding: X3ViewHolderBinding? = null
    /**
     * Throws NullPointerException if used before createWebView or after onDestroyView.
     */
    private val localBinding get() = _binding!!

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun setupLayout() {
        super.setupLayout()
        binding.contentCategory.rvList.setPadding(0, 0, 0, 0)
        createWebView()
    }

    override fun bindPage() {
        super.bindPage()
        bindWebView()
    }

    override fun populateError(error: String?) {
        super.populateError(error)
        localBinding.webView.visibility = View.GONE
    }

    private fun createWebView() {
        // Inflated without a parent; addView below attaches the root with its own layout params.
        _binding = X3ViewHolderBinding.inflate(requireActivity().layoutInflater)

        localBinding.webView.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(), R.color.default_page_background_color
            )
        )
        val relativeLayoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT
        )
        // The BELOW rule keys off rvList's id, so rvList needs an id and must be a sibling in the
        // same RelativeLayout for the rule to apply.
        relativeLayoutParams.addRule(RelativeLayout.BELOW, binding.contentCategory.rvList.id)
        binding.contentCategory.contentLayout.addView(
            localBinding.root, relativeLayoutParams
        )
    }

    private fun bindWebView() {
        val webView = localBinding.webView
        // Made visible before the lookup. If no entry is found it stays visible, since only the
        // manager's callbacks and populateError hide it.
        webView.visibility = View.VISIBLE
        // Takes the first available entry whose template is X3.
        val pageEntry = PageEntryUtils.getFirstAvailablePageEntry(
            pageViewModel.page, PageEntryTemplate.X3.toString()
        )

        if (pageEntry != null) {
            // page is checked for null again here, so entryViewModel can be null even with a found
            // entry. The false default below then hides the metadata row.
            val entryViewModel = pageViewModel.page?.let {
                WebEntryViewModel(
                    it, pageEntry, pageViewModel.contentActions
                )
            }

            UiUtils.setTextWithVisibility(localBinding.txtRowTitle, entryViewModel?.rowTitle)
            UiUtils.setTextWithVisibility(
                localBinding.txtRowCustomTagLine, entryViewModel?.rowCustomTagLine
            )
            localBinding.rowLayout.visibility =
                if (entryViewModel?.isRowMetadataAvailable ?: false) View.VISIBLE else View.GONE

            // Each bind constructs a new manager, which reinstalls the client and settings before
            // loading.
            entryViewModel?.let { viewModel ->
                webViewManager = WebViewManager(webView, viewModel)
                webViewManager?.loadWebView()
            } ?: AxisLogger.instance()
                .e("bindWebView::entryViewModel is null so WebView could not be loaded properly")

        } else {
            AxisLogger.instance()
                .e("bindWebView::PageEntry is null so WebView could not be loaded properly")
        }
    }
}
