/*
 * Binds the profile screen. A ConstraintLayout root holds a button, two text inputs, an avatar, a
 * linear progress bar, a RecyclerView, a StateViewFlipper, a title text and a toolbar. bind looks
 * up those nine children below the root in that order and passes them with the root to the
 * constructor. If any is absent, bind throws a NullPointerException with the resource name of the
 * first missing id, and nothing is built.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.dornedex.presentation.views.StateViewFlipper;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

/**
 * Every field is final and non-null after bind, so callers can use any view without a null check.
 */
public final class ProfileScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextInputEditText firstInput;

  @NonNull
  public final TextInputEditText secondInput;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateViewFlipper stateFlipper;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The ten parameters are stored as given; the constructor itself does no lookups or null checks.
   */
  public ProfileScreenBinding(@NonNull ConstraintLayout root, @NonNull MaterialButton button,
      @NonNull TextInputEditText firstInput, @NonNull TextInputEditText secondInput,
      @NonNull ShapeableImageView avatar, @NonNull LinearProgressIndicator progressBar,
      @NonNull RecyclerView recyclerView, @NonNull StateViewFlipper stateFlipper,
      @NonNull TextView titleText, @NonNull MaterialToolbar toolbar) {
    this.root = root;
    this.button = button;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.avatar = avatar;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.stateFlipper = stateFlipper;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * rootView must be the inflated ConstraintLayout. The children can sit at any depth below it,
   * because each lookup searches the root's whole subtree.
   */
  @NonNull
  public static ProfileScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The two text inputs are separate ids, firstInput and secondInput, so they are found
      // independently and cannot be swapped by position.
      id = R.id.firstInput;
      TextInputEditText firstInput = ViewBindings.findChildViewById(rootView, id);
      if (firstInput == null) {
        break missingId;
      }

      id = R.id.secondInput;
      TextInputEditText secondInput = ViewBindings.findChildViewById(rootView, id);
      if (secondInput == null) {
        break missingId;
      }

      id = R.id.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // The progress bar must be a LinearProgressIndicator; a view of another class under this id
      // fails with ClassCastException at assignment.
      id = R.id.progressBar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The flipper is a descendant here, unlike the bindings whose root is itself a
      // StateViewFlipper.
      id = R.id.stateFlipper;
      StateViewFlipper stateFlipper = ViewBindings.findChildViewById(rootView, id);
      if (stateFlipper == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The argument order follows the lookup order above, which is also the constructor's
      // parameter order.
      return new ProfileScreenBinding((ConstraintLayout) rootView, button, firstInput, secondInput, avatar, progressBar, recyclerView, stateFlipper, titleText, toolbar);
    }
    // For example, if avatar is missing, the button and both inputs pass first and id equals
    // R.id.avatar when the block is left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
