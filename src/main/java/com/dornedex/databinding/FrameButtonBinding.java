/*
 * Binds a FrameLayout root to a single MaterialButton found inside it by R.id.buttonSeeAll; bind
 * returns the binding or throws a NullPointerException naming that ID.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class FrameButtonBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final MaterialButton actionButton;

  public FrameButtonBinding(@NonNull FrameLayout rootFrame, @NonNull MaterialButton actionButton) {
    this.rootFrame = rootFrame;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootFrame;
  }

  @NonNull
  public static FrameButtonBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, buttonSeeAll is the only ID that can reach the error path.
    missingId: {
      id = R.id.buttonSeeAll;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The FrameLayout cast can still fail with ClassCastException after the button is found.
      return new FrameButtonBinding((FrameLayout) rootView, actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
