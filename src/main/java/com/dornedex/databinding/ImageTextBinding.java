/*
 * Holds a ConstraintLayout root with one ImageView and one TextView. bind looks up image and then
 * text; if either is missing it throws a NullPointerException naming it, and image is the one
 * reported when both are absent. getRoot returns the root given to bind.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class ImageTextBinding implements ViewBinding {

    @NonNull
    public final ImageView image;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView text;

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

    @NonNull
    public static ImageTextBinding bind(@NonNull View rootView) {
        // Ends as R.id.image or R.id.text when a lookup fails, and the message below names
        // whichever it holds.
        int id;
        missingId: {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // Both lookups succeeded; the cast to ConstraintLayout throws ClassCastException if
            // the root is of another type.
            return new ImageTextBinding((ConstraintLayout) rootView, image, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
