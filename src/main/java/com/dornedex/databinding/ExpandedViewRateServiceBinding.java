/*
 * Binds a ConstraintLayout root whose single required child is an AppCompatRatingBar found by
 * R.id.ratingBar; bind throws a NullPointerException naming that id when the rating bar is absent.
 */
package com.dornedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class ExpandedViewRateServiceBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatRatingBar ratingBar;

    public ExpandedViewRateServiceBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatRatingBar ratingBar) {
        this.rootView = rootView;
        this.ratingBar = ratingBar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ExpandedViewRateServiceBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this block by break skips the return and falls through to the error path below,
        // so a successful lookup is the only way out without an exception.
        missingId: {
            id = R.id.ratingBar;
            AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            // The root is cast last; a root of another type throws ClassCastException.
            return new ExpandedViewRateServiceBinding((ConstraintLayout) rootView, ratingBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
