/*
 * Holder for one product card, combining an image pager, a dot indicator, up to three colours, a
 * wishlist toggle and an optional fake-drag swipe hint. onBind fills the views, submits the
 * images, may start the hint once that list is applied, and then attaches the page callback.
 * onRecycle undoes this by stopping the animation, unregistering the callback and clearing both
 * adapters. Clicks and swipes pass boundProduct on, so they do nothing while no product is bound.
 */
package com.dornedex.presentation.catalog.productlist.adapter.products

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.core.animation.doOnStart
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dornedex.R
import com.dornedex.data.model.product.ProductShort
import com.dornedex.databinding.OnboardingBinding
import com.dornedex.extensions.bindProductLabel
import com.dornedex.extensions.setPriceWithDiscount
import com.dornedex.presentation.base.BindingViewHolder
import com.dornedex.presentation.base.adapters.ProductColorAdapter
import com.dornedex.presentation.catalog.productlist.adapter.image.ImageAdapter
import com.dornedex.presentation.views.SpacingDecoration

class ProductViewHolder(
    parent: ViewGroup,
    private val onProductClick: (ProductShort) -> Unit,
    private val onLikeClick: (ProductShort) -> Unit,
    val showOnScreen: (ProductShort) -> Unit,
    val onSwipeImage: (ProductShort) -> Unit
) : BindingViewHolder<OnboardingBinding>(
    parent,
    R.layout.item_catalog_product_new_data
) {

    /**
     * Product from the latest bind; the click and swipe handlers read it, and updateBindingLiked
     * replaces it without a full rebind.
     */
    var boundProduct: ProductShort? = null
    val colorsAdapter = ProductColorAdapter()
    val imagesAdapter = ImageAdapter {
        boundProduct?.let(onProductClick)
    }

    val animatorSet = lazy {
        val animator = ValueAnimator.ofInt(0, Integer.MAX_VALUE / 2).apply {
            interpolator = LinearInterpolator()
        }
        // Reset on each start so a restarted run measures from zero instead of from where the last
        // run stopped.
        var lastAnimatedValue = 0
        animator.doOnStart { lastAnimatedValue = 0 }
        animator.addUpdateListener {
            val currentValue = it.animatedValue as Int
            // Each frame drags by the growth since the last frame, negated: values 0, 40 and 95
            // give drags of -40 and then -55.
            val toBeAdded = (currentValue - lastAnimatedValue).toFloat()
            binding.viewPagerImages.fakeDragBy(-toBeAdded)
            lastAnimatedValue = currentValue
        }
        AnimatorSet().apply { play(animator) }
    }
    /**
     * Lazy, so each holder keeps one instance that can be unregistered and registered again.
     */
    val pagerCallback by lazy { ProductPageCallback(this, imagesAdapter) }

    init {
        with(binding) {
            recyclerView.itemAnimator = null
            recyclerView.addItemDecoration(SpacingDecoration(R.dimen.margin_4))

            // The pager's first child is cast to its inner RecyclerView; turning off its item
            // animator and nested scrolling stops page change animations and keeps it out of
            // nested scrolling with the outer list.
            viewPagerImages.getChildAt(DEFAULT_POSITION).let { it as RecyclerView }.itemAnimator = null
            viewPagerImages.getChildAt(DEFAULT_POSITION).let { it as RecyclerView }.isNestedScrollingEnabled =
                false
            viewPagerImages.setOffscreenPageLimit(1)
            recyclerView.adapter = colorsAdapter
            viewPagerImages.adapter = imagesAdapter

            imageView.setOnClickListener {
                boundProduct?.let(onLikeClick)
            }
        }
    }

    fun onBind(product: ProductShort, fakeDrag: Boolean) {
        with(binding) {
            // Child 1 is the placeholder the adapter shows for an unloaded item, so every bind
            // switches back to child 0.
            rootView.displayedChild = 0
            boundProduct = product
            val isCertificate = product.isCertificate
            val images = product.images
            // The group and subtitle show only when isCertificate equals false.
            group.isVisible = isCertificate == false
            subtitleText.isVisible = isCertificate == false
            subtitleText.bindProductLabel(product, false)

            imageView.isSelected = product.inWishlist
            titleText.text = product.title
            priceText.setPriceWithDiscount(
                product.discountPrice,
                product.price
            )
            // The indicator gets the real image count; the page callback maps pager positions back
            // to that range.
            pagerIndicator.setCountIndicators(images.size)

            // The hint starts in the commit callback, after the images are in the pager, so the
            // fake drag has pages to move through.
            imagesAdapter.submitList(images) {
                if (fakeDrag) {
                    animatorSet.value.addListener(FakeDragAnimatorListener(this@ProductViewHolder))
                    animatorSet.value.start()
                }
            }

            colorsAdapter.submitList(product.colors.take(3))

            // Unregistering first keeps the same callback from being registered twice when a
            // holder is bound again without being recycled.
            pagerCallback.attach(viewPagerImages)
            viewPagerImages.unregisterOnPageChangeCallback(pagerCallback)
            viewPagerImages.registerOnPageChangeCallback(pagerCallback)

            showOnScreen(product)
        }
    }

    fun onRecycle() {
        with(binding) {
            // Cancelling first ends any fake drag through the listener before the listeners are
            // removed; the callback is unregistered before the reset to DEFAULT_POSITION so that
            // jump is not reported as a swipe.
            animatorSet.value.cancel()
            animatorSet.value.removeAllListeners()
            viewPagerImages.unregisterOnPageChangeCallback(pagerCallback)
            viewPagerImages.setCurrentItem(DEFAULT_POSITION)
            pagerCallback.detach()
            colorsAdapter.submitList(listOf())
            imagesAdapter.submitList(listOf())
        }
    }

    /**
     * Used for the wishlist payload: only the stored product and the like button's selected state
     * change.
     */
    fun updateBindingLiked(product: ProductShort) {
        with(binding) {
            boundProduct = product
            imageView.isSelected = product.inWishlist
        }
    }

    /**
     * Same start path as onBind; cancelFakeDrag removes the listeners added here.
     */
    fun fakeDrag() {
        animatorSet.value.addListener(FakeDragAnimatorListener(this))
        animatorSet.value.start()
    }

    fun cancelFakeDrag() {
        animatorSet.value.cancel()
        animatorSet.value.removeAllListeners()
    }

    override fun createBinding(view: View) = OnboardingBinding.bind(view)

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
