/*
 * Shows a landing page in a WebView and sends some of its links into in-app navigation.
 * restoreState builds the WebView, sets up its client and settings, and loads the page link.
 * WebClient shows the loading state while a page loads and returns to idle when it finishes or
 * fails. When the page opens an app-scheme link, it becomes a deep-link command. A catalog link on
 * an app-link domain goes to the delegate for decoding instead; observeData then navigates on the
 * delegate's successful result. onDestroyView tears the WebView down.
 */
package com.dornedex.presentation.landing.webview

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.webkit.WebResourceErrorCompat
import androidx.webkit.WebViewClientCompat
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornedex.R
import com.dornedex.data.model.base.Resource
import com.dornedex.databinding.FragmentLandingWebViewBinding
import com.dornedex.managers.DeepLinksManager
import com.dornedex.presentation.base.NavigationCommand

class LandingWebViewFragment : HiltLandingWebViewFragment(R.layout.fragment_landing_web_view) {

    private val hasBackButton: Boolean = true

    private val navDestinationId: Int = R.id.webViewFragment

    override val destinationId: Int get() = navDestinationId

    /**
     * Always returns true, because hasBackButton is a constant true.
     */
    override fun shouldShowBottomNav() = hasBackButton

    override val binding by viewBinding(FragmentLandingWebViewBinding::bind)

    private val args by navArgs<LandingWebViewFragmentArgs>()

    /**
     * Set in restoreState and cleared in onDestroyView, so it is null while the fragment has no
     * view.
     */
    private var webView: WebView? = null

    /**
     * Created once per fragment and reused for any WebView it builds; as an inner class it reaches
     * the current binding and viewModel.
     */
    private val webViewClient: WebClient by lazy {
        WebClient()
    }

    val viewModel by viewModels<LandingWebViewModel>()

    override fun initViews() = Unit

    override fun onDestroyView() {
        // Stops the load and destroys the WebView when the view goes away, so no client callback
        // reaches the destroyed binding, then drops the fragment's reference.
        webView?.stopLoading()
        webView?.destroy()
        webView = null
        super.onDestroyView()
    }

    override fun observeData() {
        observeNavigationCommands(viewModel)
        // Only a Success result leads to navigation; Failure, Loading and Idle are ignored.
        // Results come from decodeAppLink, which is called in shouldOverrideUrlLoading.
        viewModel.appLinksViewModelDelegate.stateFlow.observeFlow { appLinkResource ->
            when (appLinkResource) {
                is Resource.Failure -> Unit
                is Resource.Loading -> Unit
                is Resource.Success -> {
                    viewModel.navigate(
                        viewModel.appLinksViewModelDelegate.toDestination(
                            appLinkResource.data,
                            0,
                            false
                        )
                    )
                }
                is Resource.Idle -> Unit
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun restoreState(savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationOnClickListener(com.dornedex.presentation.catalog.giftcard.order.selecttimezone.DispatchingClickListener(this, 1))
        // The WebView is built in code with a themed context and added to the container, not
        // inflated from the layout.
        WebView(
            ContextThemeWrapper(
                requireContext(),
                R.style.Theme_AppCompat_Light
            )
        ).also { webView ->
            this.webView = webView
            binding.layoutWebViewContainer.addView(webView)
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            webView.webViewClient = webViewClient

            val webSettings: WebSettings = webView.settings
            webSettings.loadWithOverviewMode = true
            webSettings.useWideViewPort = false
            webSettings.builtInZoomControls = false
            webSettings.setSupportZoom(true)
            webSettings.javaScriptEnabled = true
            // Marks the page as opened from the mobile app
            var url = args.link
            // A link without "from_mob_app=true" gets it appended, so ".../promo" loads as
            // ".../promo?from_mob_app=true" and ".../promo?a=1" as ".../promo?a=1&from_mob_app=true".
            // A link already containing it loads unchanged, so the marker is never added twice.
            if (!url.contains("from_mob_app=true")) url = url + (if ('?' in url) "&" else "?") + "from_mob_app=true"
            // This is the WebView assigned a few lines above, so the load runs on the view that
            // was just added.
            this.webView?.loadUrl(url)
        }
    }

    inner class WebClient : WebViewClientCompat() {

        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceErrorCompat
        ) {
            super.onReceivedError(view, request, error)
            // A failed load also ends the loading state, so the indicator does not stay on after
            // an error.
            binding.stateViewFlipper.showIdle()
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            binding.stateViewFlipper.showIdle()
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Each new page load turns the loading state on; onPageFinished or an error callback
            // turns it off again.
            binding.stateViewFlipper.setStateLoading(true)
        }

        override fun onReceivedHttpError(
            view: WebView,
            request: WebResourceRequest,
            errorResponse: WebResourceResponse
        ) {
            // An HTTP error status also ends the loading state.
            binding.stateViewFlipper.showIdle()
        }

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError?) {
            // The base implementation cancels the load, and the flipper then returns to idle.
            super.onReceivedSslError(view, handler, error)
            binding.stateViewFlipper.showIdle()
        }

        // App-scheme links and catalog pages on app-link domains are handled in the app
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            if (request.url == null) {
                return shouldOverrideUrlLoading(view, request.url.toString())
            } else if (request.url.scheme == "stz12") {
                viewModel.navigate(NavigationCommand.DeepLinkCommand(request.url, null))
                return true
            } else if (DeepLinksManager.applinksDomains.contains(request.url.host)) {
                // Only paths ending in "/catalog" are decoded, so ".../ru/catalog" is caught but
                // ".../catalog/shoes" falls through and loads in the page.
                if (request.url.path?.endsWith("/catalog") == true) {
                    viewModel.appLinksViewModelDelegate.decodeAppLink(request.url.toString())
                    return true
                }
            }
            // Any other URL goes to the string overload, whose default returns false, so the
            // WebView loads it itself.
            return shouldOverrideUrlLoading(view, request.url.toString())
        }
    }
}
