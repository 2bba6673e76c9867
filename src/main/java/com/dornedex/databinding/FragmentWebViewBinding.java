/*
 * Binds a ConstraintLayout root holding a toolbar, a progress bar and a FrameLayout container.
 * bind looks the three children up one by one, stops at the first null and reports that view's id;
 * with all three present it builds the binding, and getRoot returns the root passed in.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentWebViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout layoutWebViewContainer;

  public FragmentWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialToolbar toolbar, @NonNull ProgressBar progressBar,
      @NonNull FrameLayout layoutWebViewContainer) {
    // The fields are final, so a binding keeps these view references for its whole life and never
    // rebinds them.
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.progressBar = progressBar;
    this.layoutWebViewContainer = layoutWebViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run progress bar, toolbar, container, which is not the constructor order; when
      // several views are missing, the error names the first in this sequence.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.layoutWebViewContainer;
      FrameLayout layoutWebViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutWebViewContainer == null) {
        break missingId;
      }

      // The arguments are reordered here to match the constructor, which takes toolbar before
      // progressBar.
      return new FragmentWebViewBinding((ConstraintLayout) rootView, toolbar, progressBar, layoutWebViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
