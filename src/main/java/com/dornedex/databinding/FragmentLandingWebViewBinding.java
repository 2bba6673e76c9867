/*
 * Binds a ConstraintLayout root holding a toolbar, a FrameLayout container and a StateViewFlipper.
 * bind looks up the three children by id in that order and constructs the binding only if each one
 * exists. The container is only a FrameLayout field here, and nothing in this class adds children
 * to it.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;
import com.dornedex.presentation.views.StateViewFlipper;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentLandingWebViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final FrameLayout layoutWebViewContainer;

  @NonNull
  public final StateViewFlipper stateViewFlipper;

  public FragmentLandingWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialToolbar toolbar,
      @NonNull FrameLayout layoutWebViewContainer,
      @NonNull StateViewFlipper stateViewFlipper) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.layoutWebViewContainer = layoutWebViewContainer;
    this.stateViewFlipper = stateViewFlipper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLandingWebViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a null result that breaks out leaves it naming that view;
    // for example, a missing layoutWebViewContainer leaves id at R.id.layoutWebViewContainer.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.layoutWebViewContainer;
      // The result is cast to FrameLayout on assignment, so a view with this id but of another
      // class fails with ClassCastException.
      FrameLayout layoutWebViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutWebViewContainer == null) {
        break missingId;
      }

      id = R.id.stateViewFlipper;
      StateViewFlipper stateViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (stateViewFlipper == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentLandingWebViewBinding((ConstraintLayout) rootView, toolbar, layoutWebViewContainer, stateViewFlipper);
    }
    // Reached only when a lookup failed. Just the first missing view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
