/*
 * Holds a StateViewFlipper root together with a button, an image and a second StateViewFlipper
 * found beneath it. bind looks up button, image and stateFlipper, in that order, throws a
 * NullPointerException naming the first absent id, and otherwise casts the root and builds the
 * binding.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.dornedex.presentation.views.StateViewFlipper;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class StateFlipperBinding implements ViewBinding {

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final ImageView image;

    @NonNull
    public final StateViewFlipper root;

    /**
     * A different view from root: findChildViewById searches only below rootView, so the root is
     * never returned for this id even if it carries it.
     */
    @NonNull
    public final StateViewFlipper stateFlipper;

    public StateFlipperBinding(@NonNull StateViewFlipper stateViewFlipper, @NonNull MaterialButton materialButton, @NonNull ImageView imageView, @NonNull StateViewFlipper stateViewFlipper2) {
        this.root = stateViewFlipper;
        this.button = materialButton;
        this.image = imageView;
        this.stateFlipper = stateViewFlipper2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }

    @NonNull
    public static StateFlipperBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.button;
            MaterialButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.stateFlipper;
            StateViewFlipper stateFlipper = ViewBindings.findChildViewById(rootView, id);
            if (stateFlipper == null) {
                break missingId;
            }

            // The root is cast to StateViewFlipper here, so it must be of that class, just like
            // the child found above.
            return new StateFlipperBinding((StateViewFlipper) rootView, button, image, stateFlipper);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
