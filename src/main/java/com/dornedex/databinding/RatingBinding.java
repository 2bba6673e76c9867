package com.dornedex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Keeps the rating bar, a text view and a toolbar under a ConstraintLayout root.
 */
public final class RatingBinding implements ViewBinding {

    @NonNull
    public final AppCompatRatingBar ratingBar;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView text;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Order after the root is rating bar, text, toolbar.
     */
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
}
