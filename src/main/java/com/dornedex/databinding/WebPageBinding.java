/*
 * Binds a ConstraintLayout root to a nested WatchButtonBinding, a NestedScrollView, a TextView, a
 * MaterialToolbar and a WebView. bind follows ProfileDetailBinding's sequence of watchButton,
 * scrollView, titleText and toolbar, and adds R.id.webView last. The first id with no view is
 * named in a NullPointerException.
 */
package com.dornedex.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class WebPageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final WatchButtonBinding watchButton;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final MaterialToolbar toolbar;
    /**
     * Only located by bind; no settings, client or content are applied to the WebView here.
     */
    @NonNull
    public final WebView webView;

    public WebPageBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull WatchButtonBinding watchButton,
            @NonNull NestedScrollView scrollView,
            @NonNull TextView titleText,
            @NonNull MaterialToolbar toolbar,
            @NonNull WebView webView) {
        this.rootView = rootView;
        this.watchButton = watchButton;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static WebPageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.watchButton;
            // A plain View because it is only passed to WatchButtonBinding.bind, which builds the
            // nested binding.
            View watchButton = ViewBindings.findChildViewById(rootView, id);
            if (watchButton == null) {
                break missingId;
            }
            // The nested bind runs before every later lookup, so an exception it throws leaves
            // this method at once and id is not used.
            WatchButtonBinding binding_watchButton = WatchButtonBinding.bind(watchButton);

            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Example: if everything but the WebView is present, id is R.id.webView at the break
            // and the message names webView.
            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The root is cast only after all lookups; a root of another type throws
            // ClassCastException.
            return new WebPageBinding((ConstraintLayout) rootView, binding_watchButton, scrollView, titleText, toolbar, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
