package com.dornedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Only the rating bar and the ConstraintLayout root are kept, so no other view of the layout is
 * reachable from this object's fields.
 */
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
}
