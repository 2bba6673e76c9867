package com.dornedex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dornedex.presentation.views.ArrowTextView;

/**
 * The root is the ArrowTextView itself, so getRoot returns that custom view. titleText is the only
 * child exposed.
 */
public final class ArrowTextBinding implements ViewBinding {
    @NonNull
    public final ArrowTextView rootView;
    @NonNull
    public final TextView titleText;

    public ArrowTextBinding(
            @NonNull ArrowTextView rootView,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
