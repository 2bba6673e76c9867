/*
 * Kotlin no-argument function selected by kind: kind 0 builds a page-change callback tied to the
 * fragment and its photo adapter, kind 1 returns the neutral_light_12 color, and any other kind
 * returns neutral_light_40. Both color branches fall back to -1 when the fragment has no context.
 */
package com.dornedex.presentation.productcard.screen;

import android.content.Context;

import com.dornedex.R;

import kotlin.jvm.functions.Function0;

public final class ProductCardPhotoAdapterProvider2 implements Function0 {
    public final int kind;
    public final ProductCardFragment fragment;

    public ProductCardPhotoAdapterProvider2(ProductCardFragment productCardFragment, int i) {
        this.kind = i;
        this.fragment = productCardFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        int i2 = -1;
        Integer num = null;
        ProductCardFragment productCardFragment = this.fragment;
        switch (i) {
            case 0:
                ProductCardFragment.Companion companion = ProductCardFragment.Companion;
                // Each call creates a new callback around the adapter that getPhotoAdapter()
                // returns at that moment, so a caller that needs one instance must keep the
                // result.
                return new ProductCardPageChangeCallback(productCardFragment, productCardFragment.getPhotoAdapter());
            case 1:
                ProductCardFragment.Companion companion2 = ProductCardFragment.Companion;
                Context context = productCardFragment.getContext();
                if (context != null) {
                    num = Integer.valueOf(context.getColor(R.color.neutral_light_12));
                }
                // num is null only when getContext() returned null, which leaves the -1 fallback
                // in place.
                if (num != null) {
                    i2 = num.intValue();
                }
                return Integer.valueOf(i2);
            // Reached for every kind other than 0 and 1, for example kind 5.
            default:
                ProductCardFragment.Companion companion3 = ProductCardFragment.Companion;
                Context context2 = productCardFragment.getContext();
                if (context2 != null) {
                    num = Integer.valueOf(context2.getColor(R.color.neutral_light_40));
                }
                if (num != null) {
                    i2 = num.intValue();
                }
                return Integer.valueOf(i2);
        }
    }
}
