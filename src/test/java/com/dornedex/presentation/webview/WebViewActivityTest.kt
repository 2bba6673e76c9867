/*
 * Starts WebViewActivity with a url extra and checks that the WebView it places in its container
 * was asked to load that url.
 */
package com.dornedex.presentation.webview

import android.content.Intent
import android.view.ViewGroup
import android.webkit.WebView
import com.dornedex.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {

    // ChromeTabResolverActivity's fallback starts it by class: the manifest holds it and it opens the url extra.
    @Test
    fun opensTheUrlItIsStartedWith() {
        val app = RuntimeEnvironment.getApplication()
        // The url is never fetched; the shadow only records what loadUrl received.
        val intent = Intent(app, WebViewActivity::class.java).putExtra("ru.price.ui.webview.url", "https://example.invalid/faq")
        // getActivityInfo throws PackageManager.NameNotFoundException when the manifest has no
        // such activity, failing the test here.
        app.packageManager.getActivityInfo(intent.component!!, 0) // throws unless registered

        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        // The WebView is the container's first child, so it is looked up by position rather than
        // by id.
        val webView = activity.findViewById<ViewGroup>(R.id.layoutWebViewContainer).getChildAt(0) as WebView
        assertEquals("https://example.invalid/faq", shadowOf(webView).lastLoadedUrl)
    }
}
