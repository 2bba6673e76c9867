/*
 * Shows one FAQ theme as HTML in a WebView that is created in code and added to the layout
 * container in restoreState. initViews asks the view model to load the theme for the id in the
 * navigation arguments. The view model's faqs LiveData then drives the screen: Loading toggles the
 * progress bar, Failure shows a snackbar, and Success sets up the WebView client and loads the
 * theme text. The Success branch reads the lateinit webView, so restoreState must have run first
 * or that read throws. The WebView is destroyed when the view is torn down.
 */
package com.dornedex.presentation.profile.faq.categories.webview

import android.os.Bundle
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornedex.R
import com.dornedex.data.model.base.Resource
import com.dornedex.databinding.FragmentWebViewBinding
import androidx.core.view.isVisible
import com.google.android.material.snackbar.Snackbar

class WebViewFragment :
    WebViewFragmentBase(R.layout.fragment_web_view) {

    override val destinationId = R.id.webViewFragment
    private val toolbarVisible = true
    override val binding by viewBinding(FragmentWebViewBinding::bind)
    val viewModel by viewModels<WebViewViewModel>()
    private val navArgs by navArgs<WebViewFragmentArgs>()
    lateinit var webView: WebView
    /**
     * The WebView is built on a context themed with Theme_AppCompat_Light and added to the
     * container by hand, so each view creation gets a new instance.
     */
    override fun restoreState(savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationOnClickListener {
            viewModel.navigateWith()
        }
        webView = WebView(ContextThemeWrapper(requireContext(), R.style.Theme_AppCompat_Light))
        binding.layoutWebViewContainer.addView(webView)
    }

    override fun onDestroyView() {
        // The check covers a view torn down before restoreState assigned webView, where reading
        // the lateinit property would throw. destroy runs before the superclass teardown.
        if (::webView.isInitialized) {
            webView.destroy()
        }
        super.onDestroyView()
    }

    override fun initViews() {
        // When no id was passed, navArgs gives the default 41.
        val id = navArgs.id
        viewModel.init(id)
    }

    override fun observeData() {
        observeNavigationCommands(viewModel)
        viewModel.faqs.observeLiveData {
            when (it) {
                is Resource.Failure -> {
                    hideProgress()
                    showGeneralError(it.error.message)
                }
                is Resource.Loading -> {
                    // Only Loading sets visibility from its own flag. Failure hides the bar
                    // itself.
                    showProgress(it.isLoading)
                }
                is Resource.Idle -> {}
                is Resource.Success -> {
                    val settings = webView.settings
                    // JavaScript is switched on and a new client is set on every Success, which
                    // replaces any client set earlier.
                    settings.javaScriptEnabled = true
                    webView.webViewClient = object : WebViewClient() {
                        override fun onPageFinished(view: WebView?, url: String?) {
                            // A non-null view hides the bar and returns. Only a null view falls
                            // through to show it.
                            view?.let {
                                hideProgress()
                                return
                            }
                            showProgress()
                        }
                        override fun onReceivedError(
                            view: WebView?,
                            request: WebResourceRequest?,
                            error: WebResourceError?
                        ) {
                            hideProgress()
                            // Sub-resource errors leave the page as it is. Other errors show the
                            // general error; a missing request or a connection failure stops there,
                            // any other error also replaces the content through loadData.
                            if (request != null && !request.isForMainFrame) return
                            showGeneralError(getString(R.string.something_went_wrong))
                            if (request == null || (error != null && error.errorCode == WebViewClient.ERROR_CONNECT)) {
                                return
                            }
                            webView.loadData("", "text/html", "utf-8")
                        }
                        override fun shouldOverrideUrlLoading(
                            view: WebView?,
                            request: WebResourceRequest?
                        ): Boolean {
                            // Every navigation is loaded into this same WebView. Returning true
                            // marks the request as handled, so the WebView does not load it a
                            // second time.
                            webView.loadUrl(request?.url.toString())
                            return true
                        }
                    }
                    // The theme's text is the page's HTML.
                    webView.loadDataWithBaseURL(null, it.data.text, "text/html", "utf-8", null)
                }
            }
        }
    }

    /**
     * The default of true lets callers show the bar with no argument. hideProgress passes false.
     */
    private fun showProgress(isLoading: Boolean = true) {
        binding.progressBar.isVisible = isLoading
    }

    private fun hideProgress() = showProgress(false)

    /**
     * The message can be null and is passed to showSnackbar as it is.
     */
    private fun showGeneralError(message: String?) {
        showSnackbar(Snackbar.LENGTH_LONG, message)
    }
}
