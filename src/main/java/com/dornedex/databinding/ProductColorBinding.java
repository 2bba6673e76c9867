/*
 * Binds a FrameLayout root to a border FrameLayout, a color View and a CircleImageView, found by
 * R.id.imageViewBorder, R.id.imageViewColor and R.id.imageViewImage. bind nests the three lookups
 * instead of breaking after each one, but the result is the same: a binding when all three exist,
 * otherwise a NullPointerException naming the first missing id.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dornedex.R;

import de.hdodenhof.circleimageview.CircleImageView;

// Colored border, color and imageView
public final class ProductColorBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final FrameLayout border;
    @NonNull
    public final View color;
    @NonNull
    public final CircleImageView image;

    public ProductColorBinding(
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
    public static ProductColorBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.imageViewBorder;
            FrameLayout border = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            // When border is null, this if is skipped and the labelled block ends normally, so
            // control still reaches the throw, with id set to R.id.imageViewBorder.
            if (border != null) {
                id = R.id.imageViewColor;
                View color = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (color != null) {
                    id = R.id.imageViewImage;
                    CircleImageView image = (CircleImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (image != null) {
                        return new ProductColorBinding((FrameLayout) rootView, border, color, image);
                    }
                }
                // Reached when border was found but color or image was not; id then holds
                // whichever lookup returned null.
                break missingId;
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
