/*
 * Binds a TileButtonView root to an ImageView and a TextView, found by R.id.imageViewImage and
 * R.id.textViewTitle. The constructor takes them as icon and titleText and stores them in
 * imageView and textView.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dornedex.presentation.views.TileButtonView;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class TileButtonViewBinding implements ViewBinding {
    @NonNull
    public final TileButtonView rootView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView;

    public TileButtonViewBinding(
            @NonNull TileButtonView rootView,
            @NonNull ImageView icon,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.imageView = icon;
        this.textView = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static TileButtonViewBinding bind(@NonNull View rootView) {
        int id;
        // If the image is missing, the text view is never looked up and the message names
        // imageViewImage.
        missingId: {
            id = R.id.imageViewImage;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.textViewTitle;
            // Reached only after the image was found; id is set to R.id.textViewTitle before the
            // lookup, so a missing title is named correctly.
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // The root must be a TileButtonView; any other type throws ClassCastException after
            // both children were found.
            return new TileButtonViewBinding((TileButtonView) rootView, imageView, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
