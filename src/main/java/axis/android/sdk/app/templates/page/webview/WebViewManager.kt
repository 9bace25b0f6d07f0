/*
 * Drives one WebView from a web entry view model. Construction sizes the model and installs a
 * client with zoom and viewport settings, then loadWebView applies alignment, loads the model's
 * link and copies the model's width onto the view. The client callbacks toggle visibility: a
 * main-frame error hides the view and a finished page shows it again.
 */
package axis.android.sdk.app.templates.page.webview

import android.graphics.Color
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import axis.android.sdk.app.templates.pageentry.webview.viewmodel.WebEntryViewModel
import axis.android.sdk.client.util.PageUiUtils

class WebViewManager(private val webView: WebView, private val webEntryViewModel: WebEntryViewModel) {
    init {
        // initDimensions runs before any load so the width is ready when getWebViewDimens reads
        // it.
        webEntryViewModel.initDimensions()
        setupWebViewSettings()
    }

    private fun getWebViewDimens() {
        // The view's layoutParams are dereferenced directly, so they must already be set when
        // loadWebView runs.
        webView.layoutParams.width = webEntryViewModel.width
    }

    fun loadWebView() {
        webEntryViewModel.link?.let { webUrl ->
            webView.let {
                PageUiUtils.setLinearLayoutRules(webEntryViewModel.contentHorizontalAlignment, it)
                it.loadUrl(webUrl)
                getWebViewDimens()
                webEntryViewModel.isLoaded = true
            }
        } ?: run {
            // A null link hides the view and leaves isLoaded unchanged.
            webView.visibility = View.GONE
        }
    }

    private fun setupWebViewSettings() {
        webView.webViewClient = object : WebViewClient() {
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                // Only main-frame failures hide the view; failed subresources such as images leave
                // the page showing.
                if (request?.isForMainFrame == true) {
                    webView.visibility = View.GONE
                }
                super.onReceivedError(view, request, error)
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                webView.visibility = View.VISIBLE
            }
        }
        webView.apply {
            setBackgroundColor(Color.TRANSPARENT)
            // Initial scale 1 works with the wide viewport and overview mode set just below to
            // decide how the page is first scaled.
            setInitialScale(1)
            settings.apply {
                javaScriptEnabled = true
                useWideViewPort = true
                loadWithOverviewMode = true
                builtInZoomControls = true
                displayZoomControls = false
            }
        }
    }
}
