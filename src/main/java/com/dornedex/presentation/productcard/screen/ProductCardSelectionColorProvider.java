/*
 * Function0 chosen by index. Index 0 returns the primary_12 color from the fragment's context, or
 * -1 when there is none. Any other index asks the view model to navigate back and returns Unit.
 */
package com.dornedex.presentation.productcard.screen;

import android.content.Context;

import com.dornedex.presentation.base.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProductCardSelectionColorProvider implements Function0 {
   public final int index;
   public final ProductCardFragment fragment;

   public ProductCardSelectionColorProvider(ProductCardFragment fragment, int index) {
      this.index = index;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      Integer color = null;
      switch (this.index) {
         case 0: {
            Context context = this.fragment.getContext();
            if (context != null) {
               color = context.getColor(com.dornedex.R.color.primary_12);
            }
            return color != null ? color.intValue() : -1;
         }
         default: {
            // Every index other than 0 ends here, so the result is Unit.INSTANCE and not a color.
            BaseViewModel.navigateBack(this.fragment.getViewModel(), null, false, null, 15);
            return Unit.INSTANCE;
         }
      }
   }
}
