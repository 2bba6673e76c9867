/*
 * Function0 whose action depends on index. Index 0 returns a new ProductColorAdapter whose click
 * action is bound to the fragment; any other index asks the view model to navigate back and
 * returns Unit.
 */
package com.dornedex.presentation.productcard.screen;

import com.dornedex.presentation.base.BaseViewModel;
import com.dornedex.presentation.productcard.adapter.color.ProductColorAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProductCardColorAdapterFactory implements Function0 {
   public final int index;
   public final ProductCardFragment fragment;

   public ProductCardColorAdapterFactory(ProductCardFragment fragment, int index) {
      this.index = index;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      switch (this.index) {
         case 0:
            return new ProductColorAdapter(new ProductCardColorClickAction(this.fragment));
         default:
            // Every index other than 0, such as 1 or -1, takes this branch and yields
            // Unit.INSTANCE rather than an adapter.
            BaseViewModel.navigateBack(this.fragment.getViewModel(), null, false, null, 15);
            return Unit.INSTANCE;
      }
   }
}
