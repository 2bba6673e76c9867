/*
 * Hosts the SSO sign-in web page and connects it to OtpViewModel. When the view is created it
 * clears all cookies, enables JavaScript and installs SsoWebViewClient, which reads this
 * fragment's viewModel, binding and cookieManager. It then loads the link from "KEY_LINK" if one
 * was given. View model events are collected only while the view lifecycle is started, and each is
 * executed against this fragment. When the view is destroyed, the web view's history and cache are
 * cleared and the web view is destroyed.
 */
package ru.tinkoff.dolyame.sdk.internal.feature.auth.otp

import android.os.Bundle
import android.view.View
import android.webkit.CookieManager

import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope

import com.github.terrakok.cicerone.Router
import com.dornedex.R

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import by.kirich1409.viewbindingdelegate.viewBinding

import ru.tinkoff.dolyame.sdk.internal.common.project.BaseFragment2
import ru.tinkoff.dolyame.sdk.internal.core.analytics.event.EmptyEventConfigurator
import ru.tinkoff.dolyame.sdk.internal.databinding.DolyameFragmentWebviewBinding
import ru.tinkoff.dolyame.sdk.internal.di.api.ComponentRegistry
import ru.tinkoff.dolyame.sdk.internal.feature.auth.di.AuthComponent

internal class WebViewFragment2 : BaseFragment2(R.layout.dolyame_fragment_webview) {

    internal val viewModel: OtpViewModel by viewModels { OtpViewModel.Factory }
    override val router: Router by lazy { di.router }
    override val backAction: () -> Unit = { viewModel.onBackPressed() }

    internal val di: AuthComponent by lazy { ComponentRegistry.getComponent(this, AuthComponent::class.java) }
    internal val binding by viewBinding(DolyameFragmentWebviewBinding::bind)
    /**
     * If arguments or the key are missing, no page is loaded.
     */
    internal val linkArgument by lazy { arguments?.getString("KEY_LINK") }
    internal val cookieManager: CookieManager by lazy { di.cookieManager }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Wipes existing cookies before the page loads. The null callback means completion is not
        // awaited.
        cookieManager.removeAllCookies(null)
        with(binding.webView) {
            settings.javaScriptEnabled = true
            // Set before loadUrl so the client sees the first page finish and any callback
            // redirect.
            webViewClient = SsoWebViewClient(fragment = this@WebViewFragment2)

            linkArgument?.let(binding.webView::loadUrl)
        }
        viewModel.analytics.tracker.trackEvent("Telephone_Input_SmsCode_Shown", EmptyEventConfigurator)
        // flowWithLifecycle defaults to the STARTED state, so events are dropped from collection
        // while the view is stopped, and collection ends with the view lifecycle.
        viewModel.event.flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { it.execute(this) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // destroy() comes last, because a WebView must not be used after it; onPause() first stops
        // its processing.
        binding.webView.apply {
            clearHistory()
            clearCache(true)
            onPause()
            removeAllViews()
            destroy()
        }
    }

    companion object
}
