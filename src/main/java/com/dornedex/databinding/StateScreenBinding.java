/*
 * Binds a FrameLayout screen with a Button, left and right ImageViews and a StateViewFlipper. bind
 * looks up the four children in that order under the root and returns a binding around the cast
 * root. Otherwise it throws a NullPointerException naming the first one missing, without searching
 * the rest.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.dornedex.presentation.views.StateViewFlipper;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class StateScreenBinding implements androidx.viewbinding.ViewBinding {

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final StateViewFlipper stateFlipper;

  /**
   * leftIcon and rightIcon share the type ImageView, so swapping them at a call site compiles;
   * bind passes each as found under its own id.
   */
  public StateScreenBinding(@NonNull FrameLayout rootView, @NonNull Button actionButton,
      @NonNull ImageView leftIcon, @NonNull ImageView rightIcon,
      @NonNull StateViewFlipper stateFlipper) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.stateFlipper = stateFlipper;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static StateScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionButton;
      // Typed as a plain Button, so any view whose class extends Button is accepted under this id.
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.leftIcon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.rightIcon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.stateFlipper;
      StateViewFlipper stateFlipper = ViewBindings.findChildViewById(rootView, id);
      if (stateFlipper == null) {
        break missingId;
      }

      return new StateScreenBinding((FrameLayout) rootView, actionButton, leftIcon, rightIcon, stateFlipper);
    }
    // A missing stateFlipper, for instance, gives id R.id.stateFlipper and a message ending in
    // <package>:id/stateFlipper.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
