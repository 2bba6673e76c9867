/*
 * Binds a RatingView root to an AppCompatRatingBar and a TextView, found by R.id.ratingBar and
 * R.id.reviewCount. Besides bind, it offers inflate, which adds R.layout.view_reviews into a given
 * parent and then binds that parent.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;

import com.dornedex.presentation.views.RatingView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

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

    @NonNull
    public static ViewReviewsBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent is rejected with a NullPointerException carrying the message parent,
        // before anything is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the new views to parent, so the rating bar and the
        // count end up under parent, where bind looks for them.
        inflater.inflate(R.layout.view_reviews, parent);
        // bind casts parent itself to RatingView, so inflate works only when the parent passed in
        // is a RatingView; otherwise it throws ClassCastException.
        return bind(parent);
    }

    @NonNull
    public static ViewReviewsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ratingBar;
            AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.reviewCount;
            TextView reviewCount = ViewBindings.findChildViewById(rootView, id);
            if (reviewCount == null) {
                break missingId;
            }

            return new ViewReviewsBinding((RatingView) rootView, ratingBar, reviewCount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
