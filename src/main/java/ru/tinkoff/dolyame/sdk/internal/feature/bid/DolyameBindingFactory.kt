/*
 * Builds the binding for the WebView layout by looking up the loader container and the WebView by
 * ID under the root view. The fragment's viewBinding delegate calls it.
 */
package ru.tinkoff.dolyame.sdk.internal.feature.bid

import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.dornedex.R
import ru.tinkoff.dolyame.sdk.internal.databinding.DolyameFragmentWebviewBinding

object DolyameBindingFactory : (View) -> DolyameFragmentWebviewBinding {

        override fun invoke(view: View): DolyameFragmentWebviewBinding {
            val id_layoutLoader = R.id.layout_loader
            val layoutLoader = androidx.viewbinding.ViewBindings.findChildViewById<LinearLayout>(view, id_layoutLoader) as LinearLayout?
            if (layoutLoader == null) {
                val resourceName = view.resources.getResourceName(id_layoutLoader)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }
            val id_webView = R.id.web_view
            val webView = androidx.viewbinding.ViewBindings.findChildViewById<WebView>(view, id_webView) as WebView?
            if (webView == null) {
                val resourceName = view.resources.getResourceName(id_webView)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }
            // The root view is cast to FrameLayout, so the layout's root must be a FrameLayout.
            return DolyameFragmentWebviewBinding(
                view as FrameLayout,
                layoutLoader,
                webView,
            )
        }
}
