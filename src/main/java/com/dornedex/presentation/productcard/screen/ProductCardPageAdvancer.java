/*
 * Kotlin no-argument function that moves the fragment's ViewPager2 one page forward and returns
 * Unit.
 */
package com.dornedex.presentation.productcard.screen;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProductCardPageAdvancer implements Function0 {
    public final ProductCardFragment fragment;

    public ProductCardPageAdvancer(ProductCardFragment productCardFragment) {
        this.fragment = productCardFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ProductCardFragment.Companion companion = ProductCardFragment.Companion;
        ViewPager2 viewPager2 = this.fragment.getViewBinding().viewPager;
        // ViewPager2 clamps the index to its item count, so on the last page the pager stays where
        // it is; the single-argument setCurrentItem scrolls smoothly.
        viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1);
        return Unit.INSTANCE;
    }
}
