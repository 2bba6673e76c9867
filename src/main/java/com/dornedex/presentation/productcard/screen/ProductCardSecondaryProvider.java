/*
 * Kotlin no-argument function with two behaviors chosen by kind: kind 0 builds a
 * ProductCardBottomSheetCallback for the fragment, and any other kind returns the neutral_dark_60
 * color, or -7829368 when the fragment has no context.
 */
package com.dornedex.presentation.productcard.screen;

import android.content.Context;

import com.dornedex.R;

import kotlin.jvm.functions.Function0;

public final class ProductCardSecondaryProvider implements Function0 {
    public final int kind;
    public final ProductCardFragment fragment;

    public ProductCardSecondaryProvider(ProductCardFragment productCardFragment, int i) {
        this.kind = i;
        this.fragment = productCardFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        ProductCardFragment productCardFragment = this.fragment;
        switch (i) {
            case 0:
                ProductCardFragment.Companion companion = ProductCardFragment.Companion;
                // A fresh callback object is created on every call.
                return new ProductCardBottomSheetCallback(productCardFragment);
            // Covers every kind other than 0, so kind 1 and kind 7 both yield the color.
            default:
                ProductCardFragment.Companion companion2 = ProductCardFragment.Companion;
                Context context = productCardFragment.getContext();
                Integer num = null;
                if (context != null) {
                    num = Integer.valueOf(context.getColor(R.color.neutral_dark_60));
                }
                return Integer.valueOf(num != null ? num.intValue() : -7829368);
        }
    }
}
