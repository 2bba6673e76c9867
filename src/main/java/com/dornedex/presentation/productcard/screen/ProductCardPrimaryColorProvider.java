/*
 * Kotlin no-argument function with two behaviors chosen by kind: kind 0 resolves the theme's
 * colorPrimary from the fragment context, and any other kind reports whether the card is started
 * with its bottom sheet in state 4. The color branch falls back to -16777216 instead of the -1
 * used by the other providers.
 */
package com.dornedex.presentation.productcard.screen;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import com.dornedex.R;
import com.dornedex.extensions.AppUtils;

import kotlin.jvm.functions.Function0;

public final class ProductCardPrimaryColorProvider implements Function0 {
    public final int kind;
    public final ProductCardFragment fragment;

    public ProductCardPrimaryColorProvider(ProductCardFragment productCardFragment, int i) {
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
                Context context = productCardFragment.getContext();
                Integer num = null;
                if (context != null) {
                    num = Integer.valueOf(AppUtils.themeColor(R.attr.colorPrimary, context));
                }
                // num is null only when the fragment has no context, which selects the fallback
                // value.
                return Integer.valueOf(num != null ? num.intValue() : -16777216);
            // Any kind but 0 returns a Boolean, not an Integer; because of the &&,
            // getBottomSheetBehavior() is only called once the lifecycle is STARTED or RESUMED.
            default:
                ProductCardFragment.Companion companion2 = ProductCardFragment.Companion;
                // True while the fragment is started and the bottom sheet is in state 4
                return Boolean.valueOf(productCardFragment.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED) && productCardFragment.getBottomSheetBehavior().L == 4);
        }
    }
}
