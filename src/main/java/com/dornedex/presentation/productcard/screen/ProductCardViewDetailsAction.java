/*
 * Function0 chosen by index: 0 launches the view model's viewDetailsAnalytic block, and any other
 * index moves the photo pager back by one page. Both return Unit.
 */
package com.dornedex.presentation.productcard.screen;

import androidx.viewpager2.widget.ViewPager2;

import com.dornedex.presentation.base.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProductCardViewDetailsAction implements Function0 {
   public final int index;
   public final ProductCardFragment fragment;

   public ProductCardViewDetailsAction(ProductCardFragment fragment, int index) {
      this.index = index;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      switch (this.index) {
         case 0: {
            ProductCardViewModel viewModel = this.fragment.getViewModel();
            BaseViewModel.launch(viewModel, null, new ProductCardViewModel$viewDetailsAnalytic$1(viewModel, null), 3);
            return Unit.INSTANCE;
         }
         default: {
            ViewPager2 pager = this.fragment.getViewBinding().photoPager;
            // Steps back one item from the current one: at item 3 the pager is set to item 2.
            pager.setCurrentItem(pager.getCurrentItem() - 1);
            return Unit.INSTANCE;
         }
      }
   }
}
