/*
 * Shows one page in a WebView that is created in code, placed in a container and loaded from a URL
 * passed in the intent. A state flipper shows loading when a page starts and switches to content
 * when the page finishes or an error arrives. The back-press callback is tied to the WebView
 * history: after each finish or error it is enabled only while the WebView can go back, and back
 * then steps through that history. onDestroy detaches and destroys the WebView and clears the
 * field.
 */
package com.dornedex.presentation.webview

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.activity.addCallback
import androidx.appcompat.view.ContextThemeWrapper
import androidx.webkit.WebResourceErrorCompat
import androidx.webkit.WebViewClientCompat
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornedex.R
import com.dornedex.databinding.ActivityWebViewBinding
import com.dornedex.presentation.base.BaseActivity

class WebViewActivity : BaseActivity(R.layout.activity_web_view) {

    /**
     * Nullable because the view exists only between onCreate and onDestroy, and every use goes
     * through a safe call.
     */
    private var webView: WebView? = null

    private val binding by viewBinding(ActivityWebViewBinding::bind)

    /**
     * Read lazily on first access; if the extra is missing, no page is loaded and the loading
     * state is never cleared.
     */
    private val url: String? by lazy { intent.getStringExtra("ru.price.ui.webview.url") }

    /**
     * Registered while the activity is being constructed, when webView is still null, so the
     * callback starts disabled and back press uses default handling until a page finishes.
     */
    private val backPressedCallback =
        onBackPressedDispatcher.addCallback(this, webView?.canGoBack() == true) {
            if (webView?.canGoBack() == true) {
                webView?.goBack()
            } else {
                // Reached only if the callback is enabled while no history remains.
                finish()
            }
        }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)


        // The WebView gets the activity wrapped in the AppCompat light theme as its context, not
        // the bare activity.
        webView = WebView(ContextThemeWrapper(this, R.style.Theme_AppCompat_Light)).also {
            binding.layoutWebViewContainer.addView(it)

            // Loading is shown before any page starts, so it covers the time spent setting up the
            // view.
            binding.stateViewFlipper.setStateLoading(true)

            with(it.settings) {
                loadWithOverviewMode = true
                useWideViewPort = false
                builtInZoomControls = false
                setSupportZoom(true)
                javaScriptEnabled = true
            }

            // This view renders through a software layer instead of hardware acceleration.
            it.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null)


            it.webViewClient = object : WebViewClientCompat() {

                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest
                ): Boolean {
                    // Returning false keeps every navigation inside this WebView rather than
                    // passing it to another app.
                    return false
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    binding.stateViewFlipper.setStateLoading(true)
                    super.onPageStarted(view, url, favicon)
                }

                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    binding.stateViewFlipper.setStateContent()
                    // Checked again after each load, so back press follows the history that exists
                    // now.
                    backPressedCallback.isEnabled = view.canGoBack()
                }

                override fun onReceivedError(
                    view: WebView,
                    request: WebResourceRequest,
                    error: WebResourceErrorCompat
                ) {
                    super.onReceivedError(view, request, error)
                    binding.stateViewFlipper.setStateContent()
                    backPressedCallback.isEnabled = view.canGoBack()
                }

                override fun onReceivedHttpError(
                    view: WebView,
                    request: WebResourceRequest,
                    errorResponse: WebResourceResponse
                ) {
                    // An HTTP error status still switches to content, so the server's error page
                    // is shown.
                    binding.stateViewFlipper.setStateContent()
                    backPressedCallback.isEnabled = view.canGoBack()
                }


                override fun onReceivedSslError(
                    view: WebView,
                    handler: SslErrorHandler,
                    error: SslError?
                ) {
                    // The base call applies the default SSL handling, which cancels the load; the
                    // content state is still shown.
                    super.onReceivedSslError(view, handler, error)
                    binding.stateViewFlipper.setStateContent()
                    backPressedCallback.isEnabled = view.canGoBack()
                }
            }

            // Loading starts only after the client is installed, so the first page's callbacks
            // reach it.
            url?.let(it::loadUrl)
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        //no op
    }

    override fun setupViews() {
        //no op
    }

    override fun onDestroy() {
        webView?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            it.destroy()
        }
        // Cleared so later safe calls, including the back callback's, see null after destruction.
        webView = null
        super.onDestroy()
    }

    companion object
}
