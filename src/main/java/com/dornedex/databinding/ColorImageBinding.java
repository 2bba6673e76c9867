package com.dornedex.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Has the same fields as ProductColorBinding but no bind method, so instances come only from the
 * constructor. The root FrameLayout and the border FrameLayout are separate fields.
 */
public final class ColorImageBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final FrameLayout border;
    @NonNull
    public final View color;
    @NonNull
    public final CircleImageView image;

    public ColorImageBinding(
            @NonNull FrameLayout rootView,
            @NonNull FrameLayout border,
            @NonNull View color,
            @NonNull CircleImageView image) {
        this.rootView = rootView;
        this.border = border;
        this.color = color;
        this.image = image;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
