/*
 * Holds a ConstraintLayout root with a StateViewFlipper, a RecyclerView and a MaterialToolbar as
 * typed fields. bind searches below the root for each child in that order and constructs the
 * binding only when all three are found. The first missing one is named in a NullPointerException,
 * for example "com.dornedex:id/toolbarAbout".
 */
package com.dornedex.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;
import com.dornedex.presentation.views.StateViewFlipper;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentAboutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final StateViewFlipper stateViewFlipperAbout;

  @NonNull
  public final RecyclerView recyclerViewAbout;

  @NonNull
  public final MaterialToolbar toolbarAbout;

  public FragmentAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull StateViewFlipper stateViewFlipperAbout,
      @NonNull RecyclerView recyclerViewAbout,
      @NonNull MaterialToolbar toolbarAbout) {
    this.rootView = rootView;
    this.stateViewFlipperAbout = stateViewFlipperAbout;
    this.recyclerViewAbout = recyclerViewAbout;
    this.toolbarAbout = toolbarAbout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the error can name the view that failed.
    int id;
    // A break here bypasses the return and reaches the exception below.
    missingId: {
      id = R.id.stateViewFlipperAbout;
      StateViewFlipper stateViewFlipperAbout = ViewBindings.findChildViewById(rootView, id);
      if (stateViewFlipperAbout == null) {
        break missingId;
      }

      id = R.id.recyclerViewAbout;
      RecyclerView recyclerViewAbout = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAbout == null) {
        break missingId;
      }

      id = R.id.toolbarAbout;
      MaterialToolbar toolbarAbout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAbout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentAboutBinding((ConstraintLayout) rootView, stateViewFlipperAbout, recyclerViewAbout, toolbarAbout);
    }
    // getResourceName turns the int id into its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
