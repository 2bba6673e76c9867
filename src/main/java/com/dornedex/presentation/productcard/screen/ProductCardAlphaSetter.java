/*
 * Kotlin one-argument function that takes a Float and applies it as the alpha of the fragment
 * binding's fadingView, returning Unit.
 */
package com.dornedex.presentation.productcard.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProductCardAlphaSetter implements Function1 {
    public final ProductCardFragment fragment;

    public ProductCardAlphaSetter(ProductCardFragment productCardFragment) {
        this.fragment = productCardFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a non-null Float; anything else fails here with a cast or unboxing
        // exception.
        float floatValue = ((Float) obj).floatValue();
        ProductCardFragment.Companion companion = ProductCardFragment.Companion;
        this.fragment.getViewBinding().fadingView.setAlpha(floatValue);
        return Unit.INSTANCE;
    }
}
