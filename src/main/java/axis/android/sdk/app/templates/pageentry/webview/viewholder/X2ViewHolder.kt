/*
 * Shows a row that embeds a WebView for the view model's link, with an optional title and tagline
 * above it. registerViewItems inflates the binding into itemView, then setupLayout stores margin
 * and padding in the view model, applies alignment and vertical spacing, and configures the
 * WebView. bindPageEntry loads the page only while entryVm.isLoaded is false. setupWebViewDimens
 * sets that flag after loadUrl, and unbind clears it, so the next bind reloads the page. The
 * WebView becomes visible when a page finishes, and a main-frame error hides the whole container.
 */
package axis.android.sdk.app.templates.pageentry.webview.viewholder

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.Fragment

import axis.android.sdk.app.R
import axis.android.sdk.app.databinding.X2ViewHolderBinding
import axis.android.sdk.app.templates.pageentry.webview.viewmodel.WebEntryViewModel
import axis.android.sdk.client.base.viewholder.BasePageEntryViewHolder
import axis.android.sdk.client.ui.pageentry.PropertyValue
import axis.android.sdk.client.util.PageUiUtils
import axis.android.sdk.uicomponents.UiUtils

/**
 * View holder for Web view template
 */
open class X2ViewHolder(itemView: View, fragment: Fragment, webEntryViewModel: WebEntryViewModel, rowResourceId: Int) : BasePageEntryViewHolder<WebEntryViewModel>(itemView, fragment, rowResourceId, webEntryViewModel) {
    private var _binding: X2ViewHolderBinding? = null
    /**
     * Reading this before registerViewItems has inflated the binding throws NullPointerException.
     */
    val x2Binding: X2ViewHolderBinding
        get() = _binding!!

    override fun registerViewItems() {
        // The layout is inflated without a parent and then added by hand, so itemView must be a
        // ViewGroup.
        _binding = X2ViewHolderBinding.inflate(LayoutInflater.from(itemView.context))
        (itemView as ViewGroup).addView(x2Binding.root)
        setupLayout()
    }

    override fun bindPageEntry() {
        // The flag stops the page from reloading every time the row is bound again.
        if (!entryVm.isLoaded) {
            populate()
        }
    }

    override fun unbind() {
        // Clearing the flag makes the next bindPageEntry load the page again.
        entryVm.isLoaded = false
    }

    open fun populate() {
        UiUtils.setTextWithVisibility(x2Binding.txtRowTitle, entryVm.rowTitle,
                PageUiUtils.getTextColor(entryVm.page, entryVm.pageEntry))
        UiUtils.setTextWithVisibility(x2Binding.txtRowCustomTagLine, entryVm.rowCustomTagLine,
                PageUiUtils.getTextColor(entryVm.page, entryVm.pageEntry))
        setupWebViewDimens()
    }

    protected open fun setupLayout() {
        // Both values must be stored before setupCustomProperties, because handleVerticalSpacing
        // reads rowPadding.
        entryVm.contentMargin = UiUtils.getDimensionRes(itemView.context, R.dimen.margin_grid_offset).toInt()
        entryVm.rowPadding = UiUtils.getDimensionRes(itemView.context, R.dimen.padding_default_row_entry).toInt()
        setupCustomProperties()
        setupWebViewSettings()
    }

    @SuppressLint("SetJavaScriptEnabled")
    protected fun setupWebViewSettings() {
        x2Binding.webView.webViewClient = object : WebViewClient() {
            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                // This callback runs for every failed request, including subresources; only a
                // main-frame failure hides the whole row container.
                if (request?.isForMainFrame == true) {
                    x2Binding.rowEntryContainer.visibility = View.GONE
                }
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // The WebView is shown only after a page finishes loading.
                x2Binding.webView.visibility = View.VISIBLE
            }
        }
        x2Binding.webView.setBackgroundColor(Color.TRANSPARENT)
        // A 1 percent initial scale, together with wide viewport and overview mode, lets the page
        // open zoomed out to the view's width.
        x2Binding.webView.setInitialScale(1)
        val webSettings = x2Binding.webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        // Pinch zoom works, but the on-screen zoom buttons are hidden.
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = false
    }

    protected fun setupWebViewDimens() {
        // initDimensions runs first so that width and height are ready for getWebViewDimens.
        entryVm.initDimensions()

        if (entryVm.link != null) {
            // isLoaded becomes true only when a link exists. With a null link the WebView is
            // hidden, and every bind runs populate again.
            x2Binding.webView.loadUrl(entryVm.link!!)
            getWebViewDimens()
            entryVm.isLoaded = true
        } else {
            x2Binding.webView.visibility = View.GONE
        }
    }

    protected open fun getWebViewDimens() {
        // Changes the existing layout params object in place, using the view model's width and
        // height.
        val layoutParams = x2Binding.webView.layoutParams
        layoutParams.width = entryVm.width
        layoutParams.height = entryVm.height
    }

    private fun handleVerticalSpacing() {
        // IGNORE_TOP hides the title area and keeps only the bottom padding. IGNORE_BOTTOM keeps
        // only the top row padding. DEFAULT and any unlisted value get both top and bottom
        // padding.
        when (entryVm.contentVerticalSpacing) {
            PropertyValue.IGNORE_TOP -> {
                x2Binding.rowLayout.visibility = View.GONE
                x2Binding.rowEntryContainer.setPadding(0, 0, 0,
                        UiUtils.getDimensionRes(itemView.context, R.dimen.padding_bottom_default_iframe).toInt())
            }
            PropertyValue.IGNORE_BOTTOM -> x2Binding.rowEntryContainer.setPadding(
                    0, entryVm.rowPadding,
                    0, 0
            )
            // IGNORE_BOTH only hides the title area and does not set padding here, so the
            // container keeps the padding it already had.
            PropertyValue.IGNORE_BOTH -> x2Binding.rowLayout.visibility = View.GONE
            PropertyValue.DEFAULT -> x2Binding.rowEntryContainer.setPadding(
                    0, entryVm.rowPadding,
                    0, UiUtils.getDimensionRes(itemView.context, R.dimen.padding_bottom_default_iframe).toInt()
            )
            else -> x2Binding.rowEntryContainer.setPadding(
                    0, entryVm.rowPadding,
                    0, UiUtils.getDimensionRes(itemView.context, R.dimen.padding_bottom_default_iframe).toInt()
            )
        }
    }

    private fun setupCustomProperties() {
        // Horizontal alignment applies to the WebView only, not to the title texts.
        PageUiUtils.setLinearLayoutRules(entryVm.contentHorizontalAlignment, x2Binding.webView)
        handleVerticalSpacing()
    }
}
