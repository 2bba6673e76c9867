/*
 * Function0 chosen by index. 0 returns the on_surface_40 color, or -1 without a context. Any other
 * index reloads the product with the productId and selectedColorId from the navigation arguments,
 * then applies the fragment's content state and returns Unit.
 */
package com.dornedex.presentation.productcard.screen;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProductCardRefreshAction implements Function0 {
   public final int index;
   public final ProductCardFragment fragment;

   public ProductCardRefreshAction(ProductCardFragment fragment, int index) {
      this.index = index;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      ProductCardFragment fragment = this.fragment;
      switch (this.index) {
         case 0: {
            Context context = fragment.getContext();
            Integer color;
            if (context != null) {
               color = context.getColor(com.dornedex.R.color.on_surface_40);
            } else {
               color = null;
            }
            return color != null ? color.intValue() : -1;
         }
         default: {
            ProductCardViewModel.loadProduct(fragment.getViewModel(), fragment.getNavArgs().productId, fragment.getNavArgs().selectedColorId);
            // Runs after loadProduct has been called, so the content state is applied as soon as
            // the reload is requested.
            fragment.applyState(fragment.getContentState());
            return Unit.INSTANCE;
         }
      }
   }
}
