package com.dornedex.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Has the same first five fields as ProfileDetailBinding, plus a WebView. watchButton is a nested
 * binding, not a view.
 */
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
    @NonNull
    public final WebView webView;

    /**
     * The NonNull annotations are not enforced at run time. A null argument is stored and fails
     * only when its field is used.
     */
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
}
