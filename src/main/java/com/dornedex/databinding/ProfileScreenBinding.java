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

/**
 * Profile screen views under a ConstraintLayout root: avatar, two text inputs, a list, a state
 * flipper, a progress bar, a title and a toolbar.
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
   * firstInput and secondInput are both TextInputEditText and sit side by side, so passing them
   * swapped still compiles; keep to the declared order.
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

  /**
   * Returns the same object as the root field, typed as View for the ViewBinding contract.
   */
  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
