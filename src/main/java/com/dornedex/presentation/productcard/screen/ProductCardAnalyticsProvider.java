/*
 * Kotlin no-argument function whose result depends on kind, fixed at construction: kind 0 starts
 * the view model's video-analytics coroutine and returns Unit, kind 1 returns the theme's
 * colorSurface, and every other kind returns the neutral_light_80 color. Both colors are read from
 * the fragment's context on each call, so the caller must expect an Integer from the color kinds
 * and Unit from kind 0.
 */
package com.dornedex.presentation.productcard.screen;

import android.content.Context;

import com.dornedex.R;
import com.dornedex.extensions.AppUtils;
import com.dornedex.presentation.base.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProductCardAnalyticsProvider implements Function0 {
    public final int kind;
    public final ProductCardFragment fragment;

    public ProductCardAnalyticsProvider(ProductCardFragment productCardFragment, int i) {
        this.kind = i;
        this.fragment = productCardFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        // Shared fallback for both color branches: when getContext() yields null, num stays null
        // and the result is -1.
        int i2 = -1;
        Integer num = null;
        ProductCardFragment productCardFragment = this.fragment;
        switch (i) {
            case 0:
                ProductCardFragment.Companion companion = ProductCardFragment.Companion;
                ProductCardViewModel viewModel = productCardFragment.getViewModel();
                // The coroutine body is handed to the view model's launchCoroutine, so it is
                // started by the view model rather than by this fragment.
                BaseViewModel.launchCoroutine$default(viewModel, null, new ProductCardViewModel$sendVideoAnalytics$1(viewModel, null), 3);
                return Unit.INSTANCE;
            case 1:
                ProductCardFragment.Companion companion2 = ProductCardFragment.Companion;
                Context context = productCardFragment.getContext();
                if (context != null) {
                    num = Integer.valueOf(AppUtils.themeColor(R.attr.colorSurface, context));
                }
                if (num != null) {
                    i2 = num.intValue();
                }
                return Integer.valueOf(i2);
            // Any kind other than 0 or 1 lands here, for example kind 2 yields neutral_light_80.
            default:
                ProductCardFragment.Companion companion3 = ProductCardFragment.Companion;
                Context context2 = productCardFragment.getContext();
                if (context2 != null) {
                    num = Integer.valueOf(context2.getColor(R.color.neutral_light_80));
                }
                if (num != null) {
                    i2 = num.intValue();
                }
                return Integer.valueOf(i2);
        }
    }
}
