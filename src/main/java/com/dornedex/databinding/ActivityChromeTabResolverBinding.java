/*
 * Binds a layout whose only bound view is its ConstraintLayout root; bind checks and casts the
 * root and looks up no children.
 */
package com.dornedex.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityChromeTabResolverBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityChromeTabResolverBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChromeTabResolverBinding bind(@NonNull View rootView) {
    // Checked despite @NonNull, because Java callers can still pass null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new ActivityChromeTabResolverBinding((ConstraintLayout) rootView);
  }
}
