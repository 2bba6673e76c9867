/*
 * Wraps an inflated layout whose root is a FrameLayout holding three MaterialButton children, and
 * gives typed final references to them. bind looks up each button by id under the given root and
 * then builds the binding. The constructor only stores what it is given, so bind is the path that
 * checks the views exist.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class ActionButtonsBinding2 implements androidx.viewbinding.ViewBinding {

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final MaterialButton thirdButton;

  public ActionButtonsBinding2(@NonNull FrameLayout rootView,
      @NonNull MaterialButton firstButton, @NonNull MaterialButton secondButton,
      @NonNull MaterialButton thirdButton) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionButtonsBinding2 bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup fails and control leaves the block, id still names
    // that view. For example, with firstButton present and secondButton absent, the message ends
    // in <package>:id/secondButton.
    int id;
    missingId: {
      id = R.id.firstButton;
      MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.secondButton;
      MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.thirdButton;
      MaterialButton thirdButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      return new ActionButtonsBinding2((FrameLayout) rootView, firstButton, secondButton, thirdButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
