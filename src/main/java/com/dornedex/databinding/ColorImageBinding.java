/*
 * Holds typed references to the three child views of a FrameLayout root: a border FrameLayout, a
 * plain color View and a CircleImageView. The static bind looks up R.id.border, R.id.color and
 * R.id.image in that order, and builds the object only when all three are found. getRoot returns
 * the root, as the ViewBinding interface requires.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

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

    @NonNull
    public static ColorImageBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so the code after the labelled block can name the first
        // one that was missing.
        int id;
        missingId: {
            id = R.id.border;
            FrameLayout border = ViewBindings.findChildViewById(rootView, id);
            if (border == null) {
                break missingId;
            }

            id = R.id.color;
            View color = ViewBindings.findChildViewById(rootView, id);
            if (color == null) {
                break missingId;
            }

            id = R.id.image;
            CircleImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // The root is cast only after every lookup succeeds; a root that is not a FrameLayout
            // throws ClassCastException here.
            return new ColorImageBinding((FrameLayout) rootView, border, color, image);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
