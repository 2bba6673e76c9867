/*
 * Gives typed access to five views under a ConstraintLayout root: a toolbar, a button, a
 * StateViewFlipper, a RecyclerView and a FrameLayout. bind finds each by id among the root's
 * descendants, stopping at the first that is absent and throwing a NullPointerException that names
 * it. Only when all five are found does it build the binding. The constructor itself checks
 * nothing, so callers that use it directly must pass non-null views as the annotations require.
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

public final class FragmentFeedbacksBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar toolbarFeedbacks;

  @NonNull
  public final MaterialButton buttonWriteFeedback;

  @NonNull
  public final StateViewFlipper stateViewFlipper;

  @NonNull
  public final RecyclerView recyclerViewFeedback;

  @NonNull
  public final FrameLayout layoutWriteFeedback;

  public FragmentFeedbacksBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialToolbar toolbarFeedbacks,
      @NonNull MaterialButton buttonWriteFeedback,
      @NonNull StateViewFlipper stateViewFlipper,
      @NonNull RecyclerView recyclerViewFeedback,
      @NonNull FrameLayout layoutWriteFeedback) {
    this.rootView = rootView;
    this.toolbarFeedbacks = toolbarFeedbacks;
    this.buttonWriteFeedback = buttonWriteFeedback;
    this.stateViewFlipper = stateViewFlipper;
    this.recyclerViewFeedback = recyclerViewFeedback;
    this.layoutWriteFeedback = layoutWriteFeedback;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbacksBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbarFeedbacks;
      // findChildViewById is generic, so the found view is cast to the declared type on
      // assignment; a view with this id but a different class throws ClassCastException here
      // rather than the missing-view error.
      MaterialToolbar toolbarFeedbacks = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFeedbacks == null) {
        break missingId;
      }

      id = R.id.buttonWriteFeedback;
      MaterialButton buttonWriteFeedback = ViewBindings.findChildViewById(rootView, id);
      if (buttonWriteFeedback == null) {
        break missingId;
      }

      id = R.id.stateViewFlipper;
      StateViewFlipper stateViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (stateViewFlipper == null) {
        break missingId;
      }

      id = R.id.recyclerViewFeedback;
      RecyclerView recyclerViewFeedback = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFeedback == null) {
        break missingId;
      }

      id = R.id.layoutWriteFeedback;
      FrameLayout layoutWriteFeedback = ViewBindings.findChildViewById(rootView, id);
      if (layoutWriteFeedback == null) {
        break missingId;
      }

      // The root cast comes last, after all five lookups have succeeded.
      return new FragmentFeedbacksBinding((ConstraintLayout) rootView, toolbarFeedbacks, buttonWriteFeedback, stateViewFlipper, recyclerViewFeedback, layoutWriteFeedback);
    }
    // Only reached through a break, so id is never the value of a lookup that succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
