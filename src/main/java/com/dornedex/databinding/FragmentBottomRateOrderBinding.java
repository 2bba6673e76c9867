/*
 * Gives typed access to a close button and four nested sections under a ConstraintLayout root.
 * Each section is looked up as a plain View and then wrapped in its own binding class. bind checks
 * the children in a fixed order, binding each section as soon as it is found. On success the
 * button and the four section bindings go to the constructor. The first id not found produces a
 * NullPointerException naming it.
 */
package com.dornedex.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentBottomRateOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonClose;

  /**
   * These four fields each hold a binding for a nested section, not a View; their inner views are
   * reached through them.
   */
  @NonNull
  public final CollapsedViewRateProductBinding collapsedViewRateProduct;

  @NonNull
  public final ExpandedViewRateProductBinding expandedViewRateProduct;

  @NonNull
  public final ExpandedViewRateServiceBinding expandedViewRateService;

  @NonNull
  public final ExpandedViewImproveBinding expandedViewImprove;

  /**
   * Positional arguments: the button first, then the four section bindings in the order bind finds
   * them.
   */
  public FragmentBottomRateOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonClose, @NonNull CollapsedViewRateProductBinding collapsedViewRateProduct, @NonNull ExpandedViewRateProductBinding expandedViewRateProduct, @NonNull ExpandedViewRateServiceBinding expandedViewRateService, @NonNull ExpandedViewImproveBinding expandedViewImprove) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.collapsedViewRateProduct = collapsedViewRateProduct;
    this.expandedViewRateProduct = expandedViewRateProduct;
    this.expandedViewRateService = expandedViewRateService;
    this.expandedViewImprove = expandedViewImprove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomRateOrderBinding bind(@NonNull View rootView) {
    // Keeps the latest looked-up id so the throw can report it.
    int id;
    missingId: {
      // The resource id is button_close while the field is buttonClose; the error message shows
      // the id's resource name.
      id = R.id.button_close;
      MaterialButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.collapsedViewRateProduct;
      // Each section is fetched as a plain View, null-checked, then handed to its binding's bind
      // method.
      View collapsedViewRateProductView = ViewBindings.findChildViewById(rootView, id);
      if (collapsedViewRateProductView == null) {
        break missingId;
      }
      // Each nested bind runs before the next lookup, so if expandedViewImprove is missing, the
      // three earlier section bindings have already been built and are then discarded when the
      // throw is reached.
      CollapsedViewRateProductBinding collapsedViewRateProduct = CollapsedViewRateProductBinding.bind(collapsedViewRateProductView);

      id = R.id.expandedViewRateProduct;
      View expandedViewRateProductView = ViewBindings.findChildViewById(rootView, id);
      if (expandedViewRateProductView == null) {
        break missingId;
      }
      ExpandedViewRateProductBinding expandedViewRateProduct = ExpandedViewRateProductBinding.bind(expandedViewRateProductView);

      id = R.id.expandedViewRateService;
      View expandedViewRateServiceView = ViewBindings.findChildViewById(rootView, id);
      if (expandedViewRateServiceView == null) {
        break missingId;
      }
      ExpandedViewRateServiceBinding expandedViewRateService = ExpandedViewRateServiceBinding.bind(expandedViewRateServiceView);

      id = R.id.expandedViewImprove;
      View expandedViewImproveView = ViewBindings.findChildViewById(rootView, id);
      if (expandedViewImproveView == null) {
        break missingId;
      }
      ExpandedViewImproveBinding expandedViewImprove = ExpandedViewImproveBinding.bind(expandedViewImproveView);

      // The ConstraintLayout cast happens last, after every section has been found and bound.
      return new FragmentBottomRateOrderBinding((ConstraintLayout) rootView, buttonClose, collapsedViewRateProduct, expandedViewRateProduct, expandedViewRateService, expandedViewImprove);
    }
    // Only the first absent id is named, since the lookups stop at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
