/*
 * Function0 that builds a new a_2 from the fragment's context and the badge_product_cart XML
 * resource on every invoke, with null as the third argument.
 */
package com.dornedex.presentation.productcard.screen;

import android.content.Context;

import com.dornedex.R;

import kotlin.jvm.functions.Function0;

public final class ProductCardBadgeProvider implements Function0 {
   public final ProductCardFragment fragment;

   public ProductCardBadgeProvider(ProductCardFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      // requireContext throws IllegalStateException if the fragment is not attached when invoke
      // runs.
      Context context = this.fragment.requireContext();
      return new com.google.android.material.badge.a_2(context, R.xml.badge_product_cart, null);
   }
}
