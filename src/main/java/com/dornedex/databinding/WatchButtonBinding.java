/*
 * Holds a FrameLayout root and the one MaterialButton below it; bind finds the button by ID and
 * throws a NullPointerException naming that ID if it is absent.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.dornedex.R;

public final class WatchButtonBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton moreButton;

  public WatchButtonBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton moreButton) {
    this.rootView = rootView;
    this.moreButton = moreButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The moreButton field is filled from the buttonWatch ID.
      id = R.id.buttonWatch;
      MaterialButton moreButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      // The root cast runs only after the button is found; a root that is not a FrameLayout throws
      // ClassCastException.
      return new WatchButtonBinding((FrameLayout) rootView, moreButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
