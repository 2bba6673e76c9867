package com.dornedex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;

import com.dornedex.presentation.views.RatingView;

/**
 * The root is the custom RatingView itself, with the rating bar and the review count text as its
 * listed parts. getRoot returns that RatingView.
 */
public final class ViewReviewsBinding implements ViewBinding {
    @NonNull
    public final RatingView rootView;
    @NonNull
    public final AppCompatRatingBar ratingBar;
    @NonNull
    public final TextView reviewCount;

    public ViewReviewsBinding(
            @NonNull RatingView rootView,
            @NonNull AppCompatRatingBar ratingBar,
            @NonNull TextView reviewCount) {
        this.rootView = rootView;
        this.ratingBar = ratingBar;
        this.reviewCount = reviewCount;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
