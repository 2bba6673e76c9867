/*
 * Binds a product availability screen: a state flipper, a store list RecyclerView, two TextViews,
 * a toolbar and a LinearLayout that holds the city selector. bind finds each child under the given
 * root by resource ID in declaration order. It stops at the first null and throws with that view's
 * resource name, and otherwise wraps the root and the six children in a new instance. The root
 * passed to bind is kept and returned by getRoot.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;
import com.dornedex.presentation.views.StateViewFlipper;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentProductAvailabilityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final StateViewFlipper stateViewFlipperProduct;

  @NonNull
  public final RecyclerView recyclerViewStores;

  @NonNull
  public final TextView textViewSelectedCity;

  @NonNull
  public final TextView textViewInfoSnack;

  @NonNull
  public final MaterialToolbar toolbarProduct;

  @NonNull
  public final LinearLayout linearLayoutContainerSelectCity;

  /**
   * Takes the views already resolved by bind; the parameter order must stay aligned with the
   * argument order at the call in bind.
   */
  public FragmentProductAvailabilityBinding(@NonNull ConstraintLayout rootView,
      @NonNull StateViewFlipper stateViewFlipperProduct,
      @NonNull RecyclerView recyclerViewStores,
      @NonNull TextView textViewSelectedCity,
      @NonNull TextView textViewInfoSnack,
      @NonNull MaterialToolbar toolbarProduct,
      @NonNull LinearLayout linearLayoutContainerSelectCity) {
    this.rootView = rootView;
    this.stateViewFlipperProduct = stateViewFlipperProduct;
    this.recyclerViewStores = recyclerViewStores;
    this.textViewSelectedCity = textViewSelectedCity;
    this.textViewInfoSnack = textViewInfoSnack;
    this.toolbarProduct = toolbarProduct;
    this.linearLayoutContainerSelectCity = linearLayoutContainerSelectCity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductAvailabilityBinding bind(@NonNull View rootView) {
    // Holds the ID currently being resolved, so the failure path below can name the view that was
    // missing.
    int id;
    missingId: {
      // The state flipper is checked first, so a layout lacking it fails before any other child is
      // examined.
      id = R.id.stateViewFlipperProduct;
      StateViewFlipper stateViewFlipperProduct = ViewBindings.findChildViewById(rootView, id);
      if (stateViewFlipperProduct == null) {
        break missingId;
      }

      id = R.id.recyclerViewStores;
      RecyclerView recyclerViewStores = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewStores == null) {
        break missingId;
      }

      id = R.id.textViewSelectedCity;
      TextView textViewSelectedCity = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelectedCity == null) {
        break missingId;
      }

      id = R.id.textViewInfoSnack;
      TextView textViewInfoSnack = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfoSnack == null) {
        break missingId;
      }

      id = R.id.toolbarProduct;
      MaterialToolbar toolbarProduct = ViewBindings.findChildViewById(rootView, id);
      if (toolbarProduct == null) {
        break missingId;
      }

      id = R.id.linearLayoutContainerSelectCity;
      // The found view is cast to LinearLayout on assignment; a view with this ID of another class
      // throws ClassCastException here rather than at the null check.
      LinearLayout linearLayoutContainerSelectCity = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutContainerSelectCity == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six children are found; a root of
      // another type fails at this point.
      return new FragmentProductAvailabilityBinding((ConstraintLayout) rootView, stateViewFlipperProduct, recyclerViewStores, textViewSelectedCity, textViewInfoSnack, toolbarProduct, linearLayoutContainerSelectCity);
    }
    // Reached only through a break, and id then holds the first ID in the sequence above that had
    // no matching view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
