/*
 * Exposes the StateViewFlipper, toolbar, RecyclerView, main button and the FrameLayout around that
 * button of a ConstraintLayout root as public final fields. The static bind method searches the
 * root for each of the five ids in turn and calls the constructor only when all are present. If
 * one is missing, the search stops and a NullPointerException names its resource. getRoot returns
 * the root, the same view that was passed to bind.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;
import com.dornedex.presentation.views.StateViewFlipper;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class FragmentLandingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final StateViewFlipper stateViewFlipperLanding;

  @NonNull
  public final MaterialToolbar toolbarView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton buttonViewLanding;

  /**
   * The button and its surrounding FrameLayout are looked up independently by id, so both must
   * carry their own id in the layout.
   */
  @NonNull
  public final FrameLayout frameLayoutContainerButton;

  public FragmentLandingBinding(@NonNull ConstraintLayout rootView,
      @NonNull StateViewFlipper stateViewFlipperLanding,
      @NonNull MaterialToolbar toolbarView,
      @NonNull RecyclerView recyclerView,
      @NonNull MaterialButton buttonViewLanding,
      @NonNull FrameLayout frameLayoutContainerButton) {
    this.rootView = rootView;
    this.stateViewFlipperLanding = stateViewFlipperLanding;
    this.toolbarView = toolbarView;
    this.recyclerView = recyclerView;
    this.buttonViewLanding = buttonViewLanding;
    this.frameLayoutContainerButton = frameLayoutContainerButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLandingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup share one error path; id always holds the id last
    // tried. For example, with the first three children present and buttonViewLanding missing, id
    // equals R.id.buttonViewLanding when the break fires.
    missingId: {
      id = R.id.stateViewFlipperLanding;
      // Assigning to a StateViewFlipper local casts the result, so a view of another class with
      // this id throws ClassCastException here.
      StateViewFlipper stateViewFlipperLanding = ViewBindings.findChildViewById(rootView, id);
      if (stateViewFlipperLanding == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      MaterialToolbar toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.buttonViewLanding;
      MaterialButton buttonViewLanding = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewLanding == null) {
        break missingId;
      }

      id = R.id.frameLayoutContainerButton;
      FrameLayout frameLayoutContainerButton = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutContainerButton == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException after
      // all five lookups have passed.
      return new FragmentLandingBinding((ConstraintLayout) rootView, stateViewFlipperLanding, toolbarView, recyclerView, buttonViewLanding, frameLayoutContainerButton);
    }
    // getResourceName converts the numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
