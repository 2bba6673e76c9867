package com.dornedex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageTextBinding implements ViewBinding {

    @NonNull
    public final ImageView image;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView text;

    /**
     * Order is root, image, text; getRoot returns the ConstraintLayout argument, typed as a plain
     * View.
     */
    public ImageTextBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull TextView textView) {
        this.root = constraintLayout;
        this.image = imageView;
        this.text = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
