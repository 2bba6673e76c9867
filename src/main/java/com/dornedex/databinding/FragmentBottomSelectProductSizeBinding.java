/*
 * Gives typed access to a size-selection layout: three buttons, a size list, an arrow text and a
 * toolbar under a ConstraintLayout root. bind looks up the six children by id in a fixed order and
 * builds the binding only when all are present, handing the cast root to the constructor. The
 * first id not found stops the lookups and is named in a NullPointerException. getRoot returns the
 * root passed to bind.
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
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class FragmentBottomSelectProductSizeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonSubscribe;

  @NonNull
  public final MaterialButton buttonAddCart;

  @NonNull
  public final MaterialButton buttonContainer;

  @NonNull
  public final RecyclerView recyclerViewSize;

  @NonNull
  public final TextView textViewArrowRight;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Three MaterialButton parameters come in a row, so their order must match bind's call; a swap
   * compiles but binds the wrong buttons.
   */
  public FragmentBottomSelectProductSizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonSubscribe,
      @NonNull MaterialButton buttonAddCart,
      @NonNull MaterialButton buttonContainer,
      @NonNull RecyclerView recyclerViewSize,
      @NonNull TextView textViewArrowRight,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.buttonSubscribe = buttonSubscribe;
    this.buttonAddCart = buttonAddCart;
    this.buttonContainer = buttonContainer;
    this.recyclerViewSize = recyclerViewSize;
    this.textViewArrowRight = textViewArrowRight;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSelectProductSizeBinding bind(@NonNull View rootView) {
    // Updated before each lookup so a failed one can be named below.
    int id;
    // A null from any lookup breaks out to the throw; the block exits normally only through the
    // return.
    missingId: {
      id = R.id.buttonSubscribe;
      MaterialButton buttonSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubscribe == null) {
        break missingId;
      }

      id = R.id.buttonAddCart;
      MaterialButton buttonAddCart = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddCart == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      // The result is cast to MaterialButton at assignment, so a view of another class under this
      // id fails with ClassCastException instead of giving null.
      MaterialButton buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.recyclerViewSize;
      RecyclerView recyclerViewSize = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSize == null) {
        break missingId;
      }

      id = R.id.textViewArrowRight;
      TextView textViewArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (textViewArrowRight == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Toolbar is the last lookup; if it alone is absent, id is R.id.toolbar when the break
      // happens.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast is reached only after all six lookups
      // succeed.
      return new FragmentBottomSelectProductSizeBinding((ConstraintLayout) rootView, buttonSubscribe, buttonAddCart, buttonContainer, recyclerViewSize, textViewArrowRight, toolbar);
    }
    // Converts the numeric id into its resource name so the message shows which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
