/*
 * Function0 that does one of three things by index. 0 returns a new ModelParamsAdapter whose
 * action is bound to the fragment. 1 returns the colorSecondary theme color, or -1 when the
 * fragment has no context. Any other index calls K(3) on the bottom sheet behavior and returns
 * Unit.
 */
package com.dornedex.presentation.productcard.screen;

import android.content.Context;

import com.dornedex.extensions.AppUtils;
import com.dornedex.presentation.productcard.adapter.modelparams.ModelParamsAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProductCardParamsAdapterFactory implements Function0 {
   public final int index;
   public final ProductCardFragment fragment;

   public ProductCardParamsAdapterFactory(ProductCardFragment fragment, int index) {
      this.index = index;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      switch (this.index) {
         case 0:
            return new ModelParamsAdapter(new ProductCardModelParamAction(this.fragment, 0));
         case 1: {
            Context context = this.fragment.getContext();
            Integer color;
            if (context != null) {
               color = AppUtils.getColorFromAttr(com.dornedex.R.attr.colorSecondary, context);
            } else {
               color = null;
            }
            // A detached fragment yields -1 rather than null, so callers always receive an int.
            return color != null ? color.intValue() : -1;
         }
         default:
            this.fragment.getBottomSheetBehavior().K(3);
            return Unit.INSTANCE;
      }
   }
}
