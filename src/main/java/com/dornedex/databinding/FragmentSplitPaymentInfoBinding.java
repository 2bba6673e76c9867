/*
 * Binds a layout holding four DolyameChargeView children under a ConstraintLayout root. bind
 * resolves them in order from first to fourth and builds the binding only when all four exist.
 * Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.dornedex.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.dornedex.presentation.views.DolyameChargeView;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

/**
 * The four charge views are looked up through the same R.id constants that
 * FragmentSplitPaymentBinding uses. A layout serves either binding only if it keeps those ID
 * names.
 */
public final class FragmentSplitPaymentInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DolyameChargeView viewDolyameChargeFirst;

  @NonNull
  public final DolyameChargeView viewDolyameChargeSecond;

  @NonNull
  public final DolyameChargeView viewDolyameChargeThird;

  @NonNull
  public final DolyameChargeView viewDolyameChargeFourth;

  public FragmentSplitPaymentInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull DolyameChargeView viewDolyameChargeFirst,
      @NonNull DolyameChargeView viewDolyameChargeSecond,
      @NonNull DolyameChargeView viewDolyameChargeThird,
      @NonNull DolyameChargeView viewDolyameChargeFourth) {
    this.rootView = rootView;
    this.viewDolyameChargeFirst = viewDolyameChargeFirst;
    this.viewDolyameChargeSecond = viewDolyameChargeSecond;
    this.viewDolyameChargeThird = viewDolyameChargeThird;
    this.viewDolyameChargeFourth = viewDolyameChargeFourth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The search order is first, second, third, fourth. If the second and fourth views are both
   * missing, the error names only viewDolyameChargeSecond.
   */
  @NonNull
  public static FragmentSplitPaymentInfoBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return, to the code that builds the error from whatever id was last
    // assigned.
    missingId: {
      id = R.id.viewDolyameChargeFirst;
      DolyameChargeView viewDolyameChargeFirst = ViewBindings.findChildViewById(rootView, id);
      if (viewDolyameChargeFirst == null) {
        break missingId;
      }

      id = R.id.viewDolyameChargeSecond;
      DolyameChargeView viewDolyameChargeSecond = ViewBindings.findChildViewById(rootView, id);
      if (viewDolyameChargeSecond == null) {
        break missingId;
      }

      id = R.id.viewDolyameChargeThird;
      DolyameChargeView viewDolyameChargeThird = ViewBindings.findChildViewById(rootView, id);
      if (viewDolyameChargeThird == null) {
        break missingId;
      }

      id = R.id.viewDolyameChargeFourth;
      DolyameChargeView viewDolyameChargeFourth = ViewBindings.findChildViewById(rootView, id);
      if (viewDolyameChargeFourth == null) {
        break missingId;
      }

      // The root is cast, so passing a view that is not a ConstraintLayout throws
      // ClassCastException here, after all four children were found.
      return new FragmentSplitPaymentInfoBinding((ConstraintLayout) rootView, viewDolyameChargeFirst, viewDolyameChargeSecond, viewDolyameChargeThird, viewDolyameChargeFourth);
    }
    // The message uses the resource name rather than the raw integer, so a failure points straight
    // at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
