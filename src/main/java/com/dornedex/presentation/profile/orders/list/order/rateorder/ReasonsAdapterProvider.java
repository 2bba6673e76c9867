/*
 * When invoked, builds a new RateOrderAdapter whose reason-click callback calls onReasonClick on
 * the dialog's view model.
 */
package com.dornedex.presentation.profile.orders.list.order.rateorder;

import kotlin.jvm.functions.Function0;

public final class ReasonsAdapterProvider implements Function0 {
   public final RateOrderBottomDialog dialog;

   public ReasonsAdapterProvider(RateOrderBottomDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final Object invoke() {
      RateOrderBottomDialog.Companion companion = RateOrderBottomDialog.Companion;
      // The view model is fetched at each invoke, so the callback targets whatever getViewModel
      // returns at that moment.
      return new RateOrderAdapter(new RateOrderBottomDialog$reasonsAdapter$2$1(1, this.dialog.getViewModel(), RateOrderViewModel.class, "onReasonClick",
            "onReasonClick(Lcom/dornedex/data/model/RateReason;)V", 0));
   }
}
