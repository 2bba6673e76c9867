/*
 * Binds a store rating screen made of an AppCompatRatingBar, a toolbar and a TextView under a
 * ConstraintLayout root. bind looks the three children up by ID in that order and fails fast on
 * the first missing one. Otherwise it returns a binding whose getRoot yields the root that was
 * passed in.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentRateStoreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView textViewRate;

  public FragmentRateStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRatingBar ratingBar,
      @NonNull MaterialToolbar toolbar,
      @NonNull TextView textViewRate) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
    this.toolbar = toolbar;
    this.textViewRate = textViewRate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRateStoreBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup, so after a break it names the rating bar, toolbar or
    // text view that was not found.
    int id;
    missingId: {
      id = R.id.ratingBar;
      // The found view is cast to AppCompatRatingBar on assignment; a view of another class with
      // this ID throws ClassCastException here.
      AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.textViewRate;
      TextView textViewRate = ViewBindings.findChildViewById(rootView, id);
      if (textViewRate == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; otherwise the call fails after all
      // three children are found.
      return new FragmentRateStoreBinding((ConstraintLayout) rootView, ratingBar, toolbar, textViewRate);
    }
    // Uses the failing ID's resource name in the message, so a missing ratingBar is reported by
    // name, not by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
