/*
 * Binds a layout with a ConstraintLayout root that combines a text input, a continue button, four
 * text views, a toolbar, a RecyclerView and a StateViewFlipper from the app's own views package.
 * bind looks up the nine children by id beneath the root, in the order they are declared, and
 * throws on the first one it cannot find. When all are present, it passes them to the constructor,
 * which keeps them as public final fields. Callers then use those fields and getRoot, which
 * returns the root handed to bind.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;
import com.dornedex.presentation.views.StateViewFlipper;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentReturnReasonsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText editTextSelector;

  @NonNull
  public final MaterialButton buttonContinue;

  @NonNull
  public final TextView textViewShoppingCartItemTitle;

  @NonNull
  public final TextView textViewShoppingCartItemSubtitle;

  @NonNull
  public final TextView textViewShoppingCartItemPrice;

  @NonNull
  public final TextView textViewShoppingCartItemSize;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as the project's StateViewFlipper, so bind fails with ClassCastException if the view
   * with this id is of a different class.
   */
  @NonNull
  public final StateViewFlipper stateViewFlipper;

  /**
   * Assigns the ten references exactly as received; rootView is expected to be the view these
   * children were found under.
   */
  public FragmentReturnReasonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText editTextSelector,
      @NonNull MaterialButton buttonContinue,
      @NonNull TextView textViewShoppingCartItemTitle,
      @NonNull TextView textViewShoppingCartItemSubtitle,
      @NonNull TextView textViewShoppingCartItemPrice,
      @NonNull TextView textViewShoppingCartItemSize,
      @NonNull MaterialToolbar toolbar,
      @NonNull RecyclerView recyclerView,
      @NonNull StateViewFlipper stateViewFlipper) {
    this.rootView = rootView;
    this.editTextSelector = editTextSelector;
    this.buttonContinue = buttonContinue;
    this.textViewShoppingCartItemTitle = textViewShoppingCartItemTitle;
    this.textViewShoppingCartItemSubtitle = textViewShoppingCartItemSubtitle;
    this.textViewShoppingCartItemPrice = textViewShoppingCartItemPrice;
    this.textViewShoppingCartItemSize = textViewShoppingCartItemSize;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
    this.stateViewFlipper = stateViewFlipper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReturnReasonsBinding bind(@NonNull View rootView) {
    // After a break, this holds the id that failed, because each step assigns id before its
    // lookup.
    int id;
    // Nine required children; a single null sends control to the error lines after the block.
    missingId: {
      id = R.id.editTextSelector;
      TextInputEditText editTextSelector = ViewBindings.findChildViewById(rootView, id);
      if (editTextSelector == null) {
        break missingId;
      }

      id = R.id.buttonContinue;
      MaterialButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.textViewShoppingCartItemTitle;
      TextView textViewShoppingCartItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewShoppingCartItemTitle == null) {
        break missingId;
      }

      id = R.id.textViewShoppingCartItemSubtitle;
      TextView textViewShoppingCartItemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewShoppingCartItemSubtitle == null) {
        break missingId;
      }

      // If this price view were absent, the title and subtitle lookups would already have
      // succeeded, id would now be the price id, and the error would name it.
      id = R.id.textViewShoppingCartItemPrice;
      TextView textViewShoppingCartItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewShoppingCartItemPrice == null) {
        break missingId;
      }

      id = R.id.textViewShoppingCartItemSize;
      TextView textViewShoppingCartItemSize = ViewBindings.findChildViewById(rootView, id);
      if (textViewShoppingCartItemSize == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.stateViewFlipper;
      StateViewFlipper stateViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (stateViewFlipper == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's top element is a ConstraintLayout.
      return new FragmentReturnReasonsBinding((ConstraintLayout) rootView, editTextSelector, buttonContinue, textViewShoppingCartItemTitle, textViewShoppingCartItemSubtitle, textViewShoppingCartItemPrice, textViewShoppingCartItemSize, toolbar, recyclerView, stateViewFlipper);
    }
    // Turns the integer id into its resource name so the exception shows the id as written in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
