package com.dornedex.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class FragmentSplitPaymentInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View viewDolyameChargeFirst;

  @NonNull
  public final View viewDolyameChargeSecond;

  @NonNull
  public final View viewDolyameChargeThird;

  @NonNull
  public final View viewDolyameChargeFourth;

  public FragmentSplitPaymentInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull View viewDolyameChargeFirst,
      @NonNull View viewDolyameChargeSecond,
      @NonNull View viewDolyameChargeThird,
      @NonNull View viewDolyameChargeFourth) {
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

  @NonNull
  public static FragmentSplitPaymentInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.viewDolyameChargeFirst;
      View viewDolyameChargeFirst = ViewBindings.findChildViewById(rootView, id);
      if (viewDolyameChargeFirst == null) {
        break missingId;
      }

      id = R.id.viewDolyameChargeSecond;
      View viewDolyameChargeSecond = ViewBindings.findChildViewById(rootView, id);
      if (viewDolyameChargeSecond == null) {
        break missingId;
      }

      id = R.id.viewDolyameChargeThird;
      View viewDolyameChargeThird = ViewBindings.findChildViewById(rootView, id);
      if (viewDolyameChargeThird == null) {
        break missingId;
      }

      id = R.id.viewDolyameChargeFourth;
      View viewDolyameChargeFourth = ViewBindings.findChildViewById(rootView, id);
      if (viewDolyameChargeFourth == null) {
        break missingId;
      }

      return new FragmentSplitPaymentInfoBinding((ConstraintLayout) rootView, viewDolyameChargeFirst, viewDolyameChargeSecond, viewDolyameChargeThird, viewDolyameChargeFourth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
