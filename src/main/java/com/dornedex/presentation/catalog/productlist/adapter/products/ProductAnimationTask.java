/*
 * Runnable that acts only on a product with at least one image. It jumps the holder's view pager
 * to page 1 without smooth scrolling. It then either starts the holder's lazily built AnimatorSet
 * with a FakeDragAnimatorListener, or cancels the set and drops its listeners.
 */
package com.dornedex.presentation.catalog.productlist.adapter.products;

import android.animation.AnimatorSet;

import com.dornedex.data.model.product.ProductShort;
import com.dornedex.databinding.OnboardingBinding;

import kotlin.Lazy;

public final class ProductAnimationTask implements Runnable {
    public final boolean animate;
    public final OnboardingBinding binding;
    public final ProductViewHolder holder;
    public final ProductShort product;

    public ProductAnimationTask(ProductShort productShort, OnboardingBinding onboardingBinding, ProductViewHolder productViewHolder, boolean animate) {
        this.product = productShort;
        this.binding = onboardingBinding;
        this.holder = productViewHolder;
        this.animate = animate;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (!this.product.images.isEmpty()) {
            // Page 1 is set with smoothScroll false, so no scroll animation plays before the set
            // starts.
            this.binding.viewPager.setCurrentItem(1, false);
            Lazy animator = this.holder.animatorSet;
            if (this.animate) {
                ((AnimatorSet) animator.getValue()).addListener(new FakeDragAnimatorListener(this.holder));
                ((AnimatorSet) animator.getValue()).start();
            } else {
                ((AnimatorSet) animator.getValue()).cancel();
                ((AnimatorSet) animator.getValue()).removeAllListeners();
            }
        }
    }
}
