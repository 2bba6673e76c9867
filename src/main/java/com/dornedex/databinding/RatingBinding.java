/*
 * Binds a ConstraintLayout screen with a toolbar, a TextView and an AppCompatRatingBar to typed
 * fields. bind looks up ratingBar, text and toolbar, in that order, and throws a
 * NullPointerException naming the first missing id; otherwise it casts the root and stores all
 * four views.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class RatingBinding implements ViewBinding {

    @NonNull
    public final AppCompatRatingBar ratingBar;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView text;

    @NonNull
    public final MaterialToolbar toolbar;

    public RatingBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatRatingBar appCompatRatingBar, @NonNull TextView textView, @NonNull MaterialToolbar materialToolbar) {
        this.root = constraintLayout;
        this.ratingBar = appCompatRatingBar;
        this.text = textView;
        this.toolbar = materialToolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }

    @NonNull
    public static RatingBinding bind(@NonNull View rootView) {
        // After a failed lookup this is the id of the view not found; for a layout lacking text,
        // the message names R.id.text and toolbar is not searched.
        int id;
        missingId: {
            id = R.id.ratingBar;
            AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Constructor order is root, ratingBar, text, toolbar, the same as the lookups above;
            // the root cast throws ClassCastException if the root is not a ConstraintLayout.
            return new RatingBinding((ConstraintLayout) rootView, ratingBar, text, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
