package ru.tinkoff.dolyame.sdk.internal.feature.auth.otp

import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope

import com.github.terrakok.cicerone.androidx.FragmentScreen

import kotlinx.coroutines.launch

import ru.tinkoff.dolyame.sdk.internal.feature.auth.error.AuthErrorFragment

internal class SsoWebViewClient(
    private val fragment: WebViewFragment2,
) : WebViewClient() {

    /**
     * This is overwritten on every finished page, so it becomes null if a later page's URL carries
     * no such cookie.
     */
    private var ssoCookie: String? = null

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        if (url != null) {
            // For example, "a=1; SSO_SESSION=x=y" yields the name "SSO_SESSION" and the value
            // "x=y". Entries without "=" are skipped.
            ssoCookie =
                fragment.cookieManager
                    .getCookie(url)?.split(";")
                    ?.firstNotNullOfOrNull { x ->
                        // Only the first "=" separates the name, the value may contain more
                        val (name, value) = x.split("=", limit = 2).takeIf { it.size == 2 }
                            ?: return@firstNotNullOfOrNull null
                        if (name.trim() == "SSO_SESSION") value.trim() else null
                    }
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
        val uri = url?.toUri()
        return when {
            uri != null && uri.scheme == "bnplsdk" && uri.host == "auth" && uri.path == "/callback" ->
                processCallbackUrl(view, url, uri)
            else -> super.shouldOverrideUrlLoading(view, url)
        }
    }

    private fun processCallbackUrl(view: WebView, url: String?, uri: Uri): Boolean {
        // runCatching turns an exception from parsing, such as on a non-hierarchical URI, into
        // null, which is treated as an absent parameter.
        val error = runCatching { uri.getQueryParameter("error") }.getOrNull()
        if (error != null) {
            val vm = fragment.viewModel
            val errorDescription =
                runCatching { uri.getQueryParameter("error_description") }.getOrNull()
            vm.logger.logError(
                "sso",
                "Error from registration web view: error=$error, description=$errorDescription",
                IllegalStateException(error)
            )
            vm.router.replaceScreen(
                FragmentScreen {
                    // Forwards the code under the key that AuthErrorFragment reads for analytics.
                    AuthErrorFragment().apply { arguments = bundleOf("KEY_ERROR_CODE" to error) }
                }
            )
            return true
        }

        val authCode = runCatching { uri.getQueryParameter("code") }.getOrNull()
        val ssoCookie = ssoCookie

        // If either value is missing, the callback is not consumed and gets default handling.
        if (authCode == null || ssoCookie == null) {
            return super.shouldOverrideUrlLoading(view, url)
        }

        val vm = fragment.viewModel
        // getAndSet(true) returns the previous value, so only a callback arriving while no request
        // is in progress starts the exchange. Later callbacks are ignored until the flag is
        // cleared elsewhere.
        if (vm.isRequestInProgress.getAndSet(true).not()) {
            vm.viewModelScope.launch { exchangeCodeForUuid(vm, authCode, ssoCookie) }
        }
        // Returning true keeps the callback URL from loading, and loading "about:blank" replaces
        // the current page.
        fragment.binding.webView.loadUrl("about:blank")

        return true
    }
}
