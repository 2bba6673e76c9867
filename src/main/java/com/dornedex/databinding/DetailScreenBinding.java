/*
 * Binds a detail screen laid out under a CoordinatorLayout root: three text views, a rating bar, a
 * list, a StateViewFlipper, a toolbar and two nested layouts. bind resolves the nine children by
 * id in a fixed order, then builds the binding. The constructor stores them, and getRoot returns
 * the coordinator root. A lookup that finds nothing jumps straight to an exception that names that
 * id, so no binding is ever returned with a field unset.
 */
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
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class DetailScreenBinding implements ViewBinding {
  /**
   * The root is returned by getRoot; every other field is a descendant of it.
   */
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
   * Stores the references without checking them; bind is the normal way to obtain a filled-in
   * binding.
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

  @NonNull
  public static DetailScreenBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, and a null result breaks out of this labeled block, so the code
    // after the block knows which id failed.
    missingId: {
      id = R.id.textViewFirst;
      // The generic return type is inferred from the variable, so a child with this id but of
      // another class throws ClassCastException on assignment rather than being treated as
      // missing.
      TextView textViewFirst = ViewBindings.findChildViewById(rootView, id);
      if (textViewFirst == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // Lookups stop at the first absent id. If both frameLayout and toolbar were missing, only
      // frameLayout would be named in the exception.
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.stateViewFlipper;
      StateViewFlipper stateViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (stateViewFlipper == null) {
        break missingId;
      }

      id = R.id.textViewSecond;
      TextView textViewSecond = ViewBindings.findChildViewById(rootView, id);
      if (textViewSecond == null) {
        break missingId;
      }

      id = R.id.textViewThird;
      TextView textViewThird = ViewBindings.findChildViewById(rootView, id);
      if (textViewThird == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast happens only after all nine lookups succeed, so a missing child is reported
      // before a root that is not a CoordinatorLayout would fail.
      return new DetailScreenBinding((CoordinatorLayout) rootView, textViewFirst, constraintLayout, frameLayout, ratingBar, recyclerView, stateViewFlipper, textViewSecond, textViewThird, toolbar);
    }
    // With ratingBar absent, id is R.id.ratingBar and the message reads like "Missing required
    // view with ID: com.dornedex:id/ratingBar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
