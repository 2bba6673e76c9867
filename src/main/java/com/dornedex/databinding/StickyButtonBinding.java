/*
 * Wraps a FrameLayout root and its one required child, a MaterialButton. The constructor is
 * private, so the static bind, which finds the button under the given root, is the only way to get
 * an instance.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;
import com.google.android.material.button.MaterialButton;

/** The sticky bottom button the info sheets include as buttonContainer. */
public final class StickyButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton watchButton;

  private StickyButtonBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton watchButton) {
    this.rootView = rootView;
    this.watchButton = watchButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickyButtonBinding bind(@NonNull View rootView) {
    int id = R.id.watchButton;
    MaterialButton watchButton = ViewBindings.findChildViewById(rootView, id);
    // When the button is absent, the resource name of its id is read from the root's Resources and
    // put into a NullPointerException, so no binding is ever built without the button.
    if (watchButton == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new StickyButtonBinding((FrameLayout) rootView, watchButton);
  }
}
