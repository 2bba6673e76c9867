/*
 * Function2 that routes a fragment result, a String request key and a Bundle, to a static handler
 * by index: 0 goes to ProductCardFragment.handleFragmentResult and every other index to
 * WishListFragment.handleWishListResult.
 */
package com.dornedex.presentation.productcard.screen;

import android.os.Bundle;

import com.dornedex.presentation.base.BaseFragment;
import com.dornedex.presentation.wishlist.WishListFragment;

import kotlin.jvm.functions.Function2;

public final class ProductCardFunction2 implements Function2 {
   public final int index;
   public final BaseFragment fragment;

   public ProductCardFunction2(BaseFragment fragment, int index) {
      this.index = index;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object requestKey, Object result) {
      switch (this.index) {
         case 0:
            return ProductCardFragment.handleFragmentResult((ProductCardFragment)this.fragment, (String)requestKey, (Bundle)result);
         default:
            // The field is typed BaseFragment, so these casts throw unless the fragment matches
            // the index it was built with.
            return WishListFragment.handleWishListResult((WishListFragment)this.fragment, (String)requestKey, (Bundle)result);
      }
   }
}
