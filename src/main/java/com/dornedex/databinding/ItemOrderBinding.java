/*
 * Binds one order card: title, status and date text views, three MaterialButtons and a nested
 * RecyclerView. bind resolves all seven children beneath the root in field order and stops at the
 * first null, reporting its resource name in a NullPointerException. The lookup happens once, so
 * later code reads the final fields directly. getRoot returns the ConstraintLayout root passed to
 * bind.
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
import com.google.android.material.button.MaterialButton;

public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewOrderTitle;

  @NonNull
  public final TextView textViewStatus;

  /**
   * Typed as MaterialButton. A view of any other type under this id makes bind throw
   * ClassCastException, because the generic lookup result is cast on assignment.
   */
  @NonNull
  public final MaterialButton buttonViewArrowRight;

  @NonNull
  public final TextView textViewOrderDate;

  @NonNull
  public final MaterialButton buttonOrder;

  @NonNull
  public final MaterialButton buttonReviewOrder;

  /**
   * The nested list is held only by reference; the binding sets no adapter on it.
   */
  @NonNull
  public final RecyclerView recyclerViewOrderItemList;

  public ItemOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewOrderTitle,
      @NonNull TextView textViewStatus,
      @NonNull MaterialButton buttonViewArrowRight,
      @NonNull TextView textViewOrderDate,
      @NonNull MaterialButton buttonOrder,
      @NonNull MaterialButton buttonReviewOrder,
      @NonNull RecyclerView recyclerViewOrderItemList) {
    this.rootView = rootView;
    this.textViewOrderTitle = textViewOrderTitle;
    this.textViewStatus = textViewStatus;
    this.buttonViewArrowRight = buttonViewArrowRight;
    this.textViewOrderDate = textViewOrderDate;
    this.buttonOrder = buttonOrder;
    this.buttonReviewOrder = buttonReviewOrder;
    this.recyclerViewOrderItemList = recyclerViewOrderItemList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in field order, and id always holds the current one. Example: if
    // buttonOrder is missing, the first four succeed, id becomes R.id.buttonOrder, and the break
    // sends control to the exception below.
    missingId: {
      id = R.id.textViewOrderTitle;
      TextView textViewOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrderTitle == null) {
        break missingId;
      }

      id = R.id.textViewStatus;
      TextView textViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewStatus == null) {
        break missingId;
      }

      id = R.id.buttonViewArrowRight;
      MaterialButton buttonViewArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewArrowRight == null) {
        break missingId;
      }

      id = R.id.textViewOrderDate;
      TextView textViewOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrderDate == null) {
        break missingId;
      }

      id = R.id.buttonOrder;
      MaterialButton buttonOrder = ViewBindings.findChildViewById(rootView, id);
      if (buttonOrder == null) {
        break missingId;
      }

      id = R.id.buttonReviewOrder;
      MaterialButton buttonReviewOrder = ViewBindings.findChildViewById(rootView, id);
      if (buttonReviewOrder == null) {
        break missingId;
      }

      id = R.id.recyclerViewOrderItemList;
      RecyclerView recyclerViewOrderItemList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOrderItemList == null) {
        break missingId;
      }

      // Built only after all seven views are non-null.
      return new ItemOrderBinding((ConstraintLayout) rootView, textViewOrderTitle, textViewStatus, buttonViewArrowRight, textViewOrderDate, buttonOrder, buttonReviewOrder, recyclerViewOrderItemList);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
