package ru.tinkoff.dolyame.sdk.internal.feature.bid

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Returning true cancels the load in this WebView, and false lets the WebView load the URL itself.
 */
internal class BidWebViewClient(private val fragment: BidFragment) : WebViewClient() {

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        // A request without a URL is left to the WebView.
        val requestUrl = request?.url?.toString() ?: return false

        // The fail URL and PDF checks come before the allowed-origin check, so a PDF under an
        // allowed origin still leaves the WebView.
        return when (val action = classify(fragment.viewModel, requestUrl)) {
            is LoadInternally -> false
            is GoBack -> {
                fragment.activity?.onBackPressedDispatcher?.onBackPressed()
                true
            }
            is OpenExternalBrowser -> {
                try {
                    fragment.startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse(action.url))
                    )
                } catch (e: ActivityNotFoundException) {
                    // no installed app handles this link; the load is still kept out of the WebView
                }
                true
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        fragment.binding.layoutLoader.visibility = View.GONE
    }

    // Returns LoadInternally, GoBack or OpenExternalBrowser
    private fun classify(viewModel: BidViewModel, requestUrl: String): Any = when {
        // the fail URL closes the screen
        requestUrl.endsWith("/failURL") -> GoBack
        // pdf documents are opened through the Google Docs viewer
        requestUrl.endsWith(".pdf") ->
            OpenExternalBrowser("https://docs.google.com/viewer?url=$requestUrl")
        // stay inside the WebView when the URL lies under any of the allowed origins
        viewModel.allowedUrls.any { isUnderBase(requestUrl, it) } ->
            LoadInternally
        // everything else opens in an external app
        else -> OpenExternalBrowser(requestUrl)
    }

    private fun isUnderBase(url: String, base: String): Boolean {
        if (base.isEmpty() || !url.startsWith(base)) return false
        if (url.length == base.length || base.endsWith("/")) return true
        return url[base.length] in "/?#"
    }
}
