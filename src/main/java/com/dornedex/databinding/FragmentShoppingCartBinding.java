/*
 * Binds a layout with a ConstraintLayout root in two ways. bind checks nine children by id beneath
 * the root, throwing on the first missing one with its resource name, and passes them to the
 * constructor. The constructor then finds six more views itself with findViewById on the root, so
 * those never go through bind's missing-view check. Both paths read from the same root, which
 * getRoot returns.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;
import com.dornedex.presentation.views.ListWithTitleView;
import com.dornedex.presentation.views.StateViewFlipper;
import com.google.android.material.button.MaterialButton;

public final class FragmentShoppingCartBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewShoppingCart;

  @NonNull
  public final StateViewFlipper stateViewFlipperShoppingCart;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutCart;

  @NonNull
  public final TextView textViewDiscountTitle;

  @NonNull
  public final TextView textViewTotalPayPriceValue;

  @NonNull
  public final TextView textViewMarketingMessage;

  @NonNull
  public final MaterialButton buttonShoppingCartOrder;

  /**
   * stateViewFlipper, stateView and stateViewFlipperShoppingCart share the StateViewFlipper type
   * but have separate ids and fields, and bind requires all three.
   */
  @NonNull
  public final StateViewFlipper stateViewFlipper;

  @NonNull
  public final StateViewFlipper stateView;

  /** Views CartFragment reads besides those above; looked up from the root when binding. */
  @NonNull
  public final TextView textViewCartNotification;
  @NonNull
  public final MaterialButton buttonClearCart;
  @NonNull
  public final TextView textViewTotalPriceValue;
  @NonNull
  public final TextView textViewDiscountValue;
  @NonNull
  public final ListWithTitleView productRecommendationsBlock;
  @NonNull
  public final ListWithTitleView recentlyWatchedBlock;

  /**
   * Nine of the fifteen child references arrive as arguments; the other six are found here.
   */
  public FragmentShoppingCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewShoppingCart,
      @NonNull StateViewFlipper stateViewFlipperShoppingCart,
      @NonNull SwipeRefreshLayout swipeRefreshLayoutCart,
      @NonNull TextView textViewDiscountTitle,
      @NonNull TextView textViewTotalPayPriceValue,
      @NonNull TextView textViewMarketingMessage,
      @NonNull MaterialButton buttonShoppingCartOrder,
      @NonNull StateViewFlipper stateViewFlipper, @NonNull StateViewFlipper stateView) {
    this.rootView = rootView;
    // These findViewById calls search the whole tree under rootView, including rootView itself,
    // and run whenever the constructor runs, whether it is called from bind or directly.
    this.textViewCartNotification = rootView.findViewById(R.id.textViewCartNotification);
    this.buttonClearCart = rootView.findViewById(R.id.buttonClearCart);
    this.textViewTotalPriceValue = rootView.findViewById(R.id.textViewTotalPriceValue);
    this.textViewDiscountValue = rootView.findViewById(R.id.textViewDiscountValue);
    this.productRecommendationsBlock = rootView.findViewById(R.id.productRecommendationsBlock);
    this.recentlyWatchedBlock = rootView.findViewById(R.id.recentlyWatchedBlock);
    // Assignment order does not matter here; each field is written once and no step reads another.
    this.recyclerViewShoppingCart = recyclerViewShoppingCart;
    this.stateViewFlipperShoppingCart = stateViewFlipperShoppingCart;
    this.swipeRefreshLayoutCart = swipeRefreshLayoutCart;
    this.textViewDiscountTitle = textViewDiscountTitle;
    this.textViewTotalPayPriceValue = textViewTotalPayPriceValue;
    this.textViewMarketingMessage = textViewMarketingMessage;
    this.buttonShoppingCartOrder = buttonShoppingCartOrder;
    this.stateViewFlipper = stateViewFlipper;
    this.stateView = stateView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingCartBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress so the code after the block can name it.
    int id;
    // Covers only the nine children passed to the constructor; the six views found in the
    // constructor are not checked here.
    missingId: {
      id = R.id.recyclerViewShoppingCart;
      RecyclerView recyclerViewShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewShoppingCart == null) {
        break missingId;
      }

      id = R.id.stateViewFlipperShoppingCart;
      StateViewFlipper stateViewFlipperShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (stateViewFlipperShoppingCart == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayoutCart;
      SwipeRefreshLayout swipeRefreshLayoutCart = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayoutCart == null) {
        break missingId;
      }

      id = R.id.textViewDiscountTitle;
      TextView textViewDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDiscountTitle == null) {
        break missingId;
      }

      id = R.id.textViewTotalPayPriceValue;
      TextView textViewTotalPayPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalPayPriceValue == null) {
        break missingId;
      }

      id = R.id.textViewMarketingMessage;
      TextView textViewMarketingMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewMarketingMessage == null) {
        break missingId;
      }

      id = R.id.buttonShoppingCartOrder;
      MaterialButton buttonShoppingCartOrder = ViewBindings.findChildViewById(rootView, id);
      if (buttonShoppingCartOrder == null) {
        break missingId;
      }

      // With stateViewFlipper present but stateView absent, id ends as R.id.stateView and the
      // message names that entry.
      id = R.id.stateViewFlipper;
      StateViewFlipper stateViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (stateViewFlipper == null) {
        break missingId;
      }
      id = R.id.stateView;
      StateViewFlipper stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }


      // A root that is not a ConstraintLayout fails with ClassCastException at this cast, and the
      // constructor's own lookups run only after the cast succeeds.
      return new FragmentShoppingCartBinding((ConstraintLayout) rootView, recyclerViewShoppingCart, stateViewFlipperShoppingCart, swipeRefreshLayoutCart, textViewDiscountTitle, textViewTotalPayPriceValue, textViewMarketingMessage, buttonShoppingCartOrder, stateViewFlipper, stateView);
    }
    // Reached only through a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
