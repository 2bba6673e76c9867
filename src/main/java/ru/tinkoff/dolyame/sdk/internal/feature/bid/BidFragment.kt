/*
 * Shows the link from the fragment arguments in a WebView, and BidWebViewClient decides which URLs
 * stay inside it. The back action reads window.BNPL_PARAMS from the page and passes the result to
 * the bid coordinator through BidParamsCallback.
 */
package ru.tinkoff.dolyame.sdk.internal.feature.bid

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornedex.R
import ru.tinkoff.dolyame.sdk.internal.common.project.BaseFragment
import ru.tinkoff.dolyame.sdk.internal.databinding.DolyameFragmentWebviewBinding
import ru.tinkoff.dolyame.sdk.internal.di.api.ComponentRegistry
import ru.tinkoff.dolyame.sdk.internal.feature.bid.di.BidComponent
import ru.tinkoff.dolyame.sdk.internal.feature.bid.di.BidViewModelFactory

internal class BidFragment : BaseFragment(R.layout.dolyame_fragment_webview) {

    val binding: DolyameFragmentWebviewBinding by viewBinding(DolyameBindingFactory)

    /**
     * Read on first access, so a fragment created without a "link" argument throws only when the
     * link is first used.
     */
    private val link: String by lazy {
        arguments?.getString("link") ?: throw IllegalStateException("Link can't be null")
    }

    /**
     * The factory runs once, when the view model is first created. Only scheme and authority are
     * kept, so any path, query or fragment of the link is dropped before it becomes an allowed
     * origin.
     */
    val viewModel: BidViewModel by viewModels {
        // scheme and authority of the loaded link
        val baseUrl by lazy {
            val uri = Uri.parse(link)
            "${uri.scheme}://${uri.authority}"
        }
        BidViewModelFactory(baseUrl)
    }

    private val component: BidComponent by lazy { ComponentRegistry.getComponent(this, BidComponent::class.java) }
    override val router: com.github.terrakok.cicerone.Router by lazy { component.api }

    override val closeIconRes = R.drawable.dolyame_ic_close

    /**
     * Back evaluates window.BNPL_PARAMS in the page and hands the resulting string to
     * BidParamsCallback.
     */
    override val backAction: () -> Unit = {
        binding.webView.evaluateJavascript(
            "javascript:window.BNPL_PARAMS",
            BidParamsCallback(viewModel)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.webView.run {
            // JavaScript is needed both by the page and by backAction's evaluation. The client is
            // set before loadUrl, so the first load is already filtered.
            settings.javaScriptEnabled = true
            webViewClient = BidWebViewClient(this@BidFragment)
            loadUrl(link)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The WebView is cleared, paused and emptied of children before destroy, so it keeps no
        // page state once the view is gone.
        with(binding.webView) {
            clearHistory()
            clearCache(true)
            onPause()
            removeAllViews()
            destroy()
        }
    }
}
