package com.dornedex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * watchButton is a nested binding, not a view. Its views are reached through its own fields.
 */
public final class ProfileDetailBinding implements ViewBinding {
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
     * Takes the same five parameters, in the same order, as the first five of WebPageBinding.
     */
    public ProfileDetailBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull WatchButtonBinding watchButton,
            @NonNull NestedScrollView scrollView,
            @NonNull TextView titleText,
            @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.watchButton = watchButton;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
