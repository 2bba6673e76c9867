package com.dornedex.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.dornedex.presentation.views.StateViewFlipper;

/**
 * Binding whose root is a CoordinatorLayout, exposed as coordinatorLayoutRoot rather than
 * rootView. It holds a toolbar, a RatingBar, a RecyclerView, a StateViewFlipper, three TextViews
 * and two inner layouts.
 */
public final class DetailScreenBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayoutRoot;

  @NonNull
  public final TextView textViewFirst;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateViewFlipper stateViewFlipper;

  @NonNull
  public final TextView textViewSecond;

  @NonNull
  public final TextView textViewThird;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Parameters follow the field order: textViewFirst comes second, and textViewSecond and
   * textViewThird come near the end. Swapping same-type arguments still compiles but stores the
   * wrong views.
   */
  public DetailScreenBinding(@NonNull CoordinatorLayout coordinatorLayoutRoot,
      @NonNull TextView textViewFirst, @NonNull ConstraintLayout constraintLayout,
      @NonNull FrameLayout frameLayout, @NonNull RatingBar ratingBar,
      @NonNull RecyclerView recyclerView, @NonNull StateViewFlipper stateViewFlipper,
      @NonNull TextView textViewSecond, @NonNull TextView textViewThird,
      @NonNull MaterialToolbar toolbar) {
    this.coordinatorLayoutRoot = coordinatorLayoutRoot;
    this.textViewFirst = textViewFirst;
    this.constraintLayout = constraintLayout;
    this.frameLayout = frameLayout;
    this.ratingBar = ratingBar;
    this.recyclerView = recyclerView;
    this.stateViewFlipper = stateViewFlipper;
    this.textViewSecond = textViewSecond;
    this.textViewThird = textViewThird;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return coordinatorLayoutRoot;
  }
}
