/*
 * Function0 that resolves a color int from the fragment's current context, chosen by index: 0
 * reads the overlay_dark_70 color resource, and every other index reads the colorAccentSale theme
 * attribute through AppUtils.getColorFromAttr. With no context, a fixed fallback color is
 * returned, so invoke always yields an int.
 */
package com.dornedex.presentation.productcard.screen;

import android.content.Context;

import com.dornedex.R;
import com.dornedex.extensions.AppUtils;

import kotlin.jvm.functions.Function0;

public final class ProductCardColorProvider implements Function0 {
   public final int index;
   public final ProductCardFragment fragment;

   public ProductCardColorProvider(ProductCardFragment fragment, int index) {
      this.index = index;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      Integer color = null;
      switch (this.index) {
         case 0: {
            // The fragment may be detached, so the context is read fresh on every invoke rather
            // than kept.
            Context context = this.fragment.getContext();
            if (context != null) {
               color = context.getColor(R.color.overlay_dark_70);
            }
            // Falls back to Color.GRAY
            return color != null ? color.intValue() : -7829368;
         }
         default: {
            Context context = this.fragment.getContext();
            if (context != null) {
               color = AppUtils.getColorFromAttr(R.attr.colorAccentSale, context);
            }
            // Falls back to Color.RED
            return color != null ? color.intValue() : -65536;
         }
      }
   }
}
