package com.dornedex.presentation.order.payment.podeli

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornedex.R
import com.dornedex.databinding.WebViewScreenBinding

/**
 * The payment provider's page (Podeli) opened at redirectUrl. Leaving it reports
 * "payment_web_view_request_key" to the screen that opened it, which then checks the order.
 */
class PaymentWebViewFragment : PaymentWebViewFragmentBase(R.layout.web_view_screen) {

    private val args by navArgs<PaymentWebViewFragmentArgs>()

    internal val viewModel: PodeliPaymentViewModel by viewModels()

    override val binding: WebViewScreenBinding by viewBinding(WebViewScreenBinding::bind)

    override val destinationId: Int = R.id.paymentWebViewFragment

    override fun initViews() {
        viewModel.redirectUrl.value = args.redirectUrl
    }

    override fun observeData() {
        observeNavigationCommands(viewModel)
        viewModel.redirectUrl.observeLiveData { binding.webView.loadUrl(it) }
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = WebClient()
        binding.toolbar.setNavigationOnClickListener { close() }
        setBackPressCallback { close() }
    }

    private fun close() {
        setFragmentResult("payment_web_view_request_key", bundleOf())
        viewModel.navigateWith()
    }

    /** Keeps the provider's redirects inside this web view, with the loading state while a page loads. */
    inner class WebClient : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            binding.flipper.setStateData()
        }
    }
}
