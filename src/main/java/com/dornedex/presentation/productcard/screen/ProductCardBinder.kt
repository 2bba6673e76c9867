/*
 * Builds a ProductCardFragmentBinding by finding every required child of the fragment's created
 * view, and fails fast with a NullPointerException naming the first absent ID. Lookups run from
 * the root first. The body and header sub-views are then each searched only within their own
 * subtree and packed into DetailScreenBinding3 and ProductHeaderBinding. Those two are handed to
 * the outer binding together with the root-level views. Because it starts from requireView, it can
 * only run while the fragment has a view, and each call searches the hierarchy again.
 */
package com.dornedex.presentation.productcard.screen

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.divider.MaterialDivider
import com.dornedex.R
import com.dornedex.databinding.DetailScreenBinding3
import com.dornedex.databinding.ProductCardFragmentBinding
import com.dornedex.databinding.ProductHeaderBinding
import com.dornedex.presentation.views.ArrowTextView
import com.dornedex.presentation.views.ExpandedTextView
import com.dornedex.presentation.views.ListWithTitleView
import com.dornedex.presentation.views.RatingView
import com.dornedex.presentation.views.StateViewFlipper
import com.dornedex.presentation.views.indicator.PagerIndicatorView
import com.dornedex.presentation.views.product.CustomProductGestureInterceptionView

/**
 * Holds no state, so one instance can bind any number of fragments, or the same fragment more than
 * once.
 */
class ProductCardBinder : (Fragment) -> ProductCardFragmentBinding {
    // Looks up a required view and fails with its resource name when it is absent.
    private fun <T : View> View.requireChild(@IdRes id: Int): T {
        // findViewById checks the receiver itself and then its descendants. A null result becomes
        // an NPE whose message carries the full resource name in package:type/entry form, so the
        // layout at fault can be found from the crash alone.
        return findViewById(id) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(resources.getResourceName(id)),
        )
    }

    /**
     * Creates a new binding object on every call; the views it holds are the live instances from
     * the fragment's current hierarchy.
     */
    override fun invoke(fragment: Fragment): ProductCardFragmentBinding {
        // requireView throws IllegalStateException when the fragment has no view yet or it has
        // been destroyed, so this must run between onCreateView and onDestroyView.
        val rootView = fragment.requireView()
        // Lookups whose result is not kept still assert that the view exists, so a layout lacking,
        // for example, barrierProductButtons or cardViewPhoto fails here with that ID in the
        // message.
        rootView.requireChild<Barrier>(R.id.barrierProductButtons)
        val buttonAddToCartBottom = rootView.requireChild<MaterialButton>(R.id.buttonAddToCartBottom)
        val buttonAddToSubscribeBottom = rootView.requireChild<MaterialButton>(R.id.buttonAddToSubscribeBottom)
        rootView.requireChild<MaterialCardView>(R.id.cardViewPhoto)
        val cardViewWholeLookView = rootView.requireChild<MaterialCardView>(R.id.cardViewWholeLookView)
        val constraintLayoutProductButtonContainer =
            rootView.requireChild<ConstraintLayout>(R.id.constraintLayoutProductButtonContainer)
        rootView.requireChild<ConstraintLayout>(R.id.constraintLayoutProductContainer)
        val coordinatorLayoutContainer = rootView.requireChild<CoordinatorLayout>(R.id.coordinatorLayoutContainer)
        val customProductGestureInterceptor =
            rootView.requireChild<CustomProductGestureInterceptionView>(R.id.customProductGestureInterceptor)
        val imageViewBgShadowBottom = rootView.requireChild<ImageView>(R.id.imageViewBgShadowBottom)
        val imageViewClose = rootView.requireChild<MaterialButton>(R.id.imageViewClose)
        val imageViewHeart = rootView.requireChild<MaterialButton>(R.id.imageViewHeart)
        val imageViewPreview = rootView.requireChild<ImageView>(R.id.imageViewPreview)
        val imageViewProductArrowUp = rootView.requireChild<ImageView>(R.id.imageViewProductArrowUp)
        rootView.requireChild<LinearLayout>(R.id.linearLayoutContainer)
        val materialDividerButtons = rootView.requireChild<MaterialDivider>(R.id.materialDividerButtons)
        val nestedScrollView = rootView.requireChild<NestedScrollView>(R.id.nestedScrollView)
        val pagerIndicatorProductImages = rootView.requireChild<PagerIndicatorView>(R.id.pagerIndicatorProductImages)
        val stateViewFlipperProduct = rootView.requireChild<StateViewFlipper>(R.id.stateViewFlipperProduct)
        val toolbarProduct = rootView.requireChild<MaterialToolbar>(R.id.toolbarProduct)
        val viewPagerProductPhoto = rootView.requireChild<ViewPager2>(R.id.viewPagerProductPhoto)
        // Body IDs are searched only inside viewProductBody, so a view with the same ID elsewhere
        // under the root does not satisfy them. The block's last expression, the
        // DetailScreenBinding3, becomes viewProductBody.
        val viewProductBody = rootView.requireChild<View>(R.id.viewProductBody).let {
            val buttonAddToSubscribe = it.requireChild<MaterialButton>(R.id.buttonAddToSubscribe)
            val buttonCollaboration = it.requireChild<MaterialButton>(R.id.buttonCollaboration)
            // The body view must itself be a ConstraintLayout; otherwise this cast throws
            // ClassCastException, after the two buttons above have already been found.
            val bodyRoot = it as ConstraintLayout
            it.requireChild<MaterialDivider>(R.id.delimiter)
            it.requireChild<MaterialDivider>(R.id.delimiter2)
            it.requireChild<MaterialDivider>(R.id.dividerColor)
            val fashionBlock = it.requireChild<ListWithTitleView>(R.id.fashionBlock)
            val groupPreorder = it.requireChild<Group>(R.id.groupPreorder)
            val imageViewPreorderBackground = it.requireChild<View>(R.id.imageViewPreorderBackground)
            val recyclerViewColors = it.requireChild<RecyclerView>(R.id.recyclerViewColors)
            val recyclerViewModelParams = it.requireChild<RecyclerView>(R.id.recyclerViewModelParams)
            val textViewCare = it.requireChild<TextView>(R.id.textViewCare)
            val textViewColorName = it.requireChild<TextView>(R.id.textViewColorName)
            val textViewDetails = it.requireChild<ExpandedTextView>(R.id.textViewDetails)
            val textViewInShops = it.requireChild<TextView>(R.id.textViewInShops)
            val textViewPreorderInfo = it.requireChild<ArrowTextView>(R.id.textViewPreorderInfo)
            val textViewPreorderMessage = it.requireChild<TextView>(R.id.textViewPreorderMessage)
            val textViewSize = it.requireChild<TextView>(R.id.textViewSize)
            val viewAllLookBlock = it.requireChild<ListWithTitleView>(R.id.viewAllLookBlock)
            val viewPreferBlock = it.requireChild<ListWithTitleView>(R.id.viewPreferBlock)
            val viewRecentlyWatchedBlock = it.requireChild<ListWithTitleView>(R.id.viewRecentlyWatchedBlock)
            val viewReviews = it.requireChild<RatingView>(R.id.viewReviews)
            // Arguments are positional and must follow the constructor order. Several share a type
            // (TextView, ListWithTitleView, RecyclerView), so swapping two of them still compiles
            // but wires the wrong views.
            DetailScreenBinding3(
                bodyRoot,
                buttonAddToSubscribe,
                buttonCollaboration,
                fashionBlock,
                groupPreorder,
                imageViewPreorderBackground,
                recyclerViewColors,
                recyclerViewModelParams,
                textViewCare,
                textViewColorName,
                textViewDetails,
                textViewInShops,
                textViewPreorderInfo,
                textViewPreorderMessage,
                textViewSize,
                viewAllLookBlock,
                viewPreferBlock,
                viewRecentlyWatchedBlock,
                viewReviews,
            )
        }
        // Header lookups are likewise limited to viewProductHeader's subtree. Here the
        // ConstraintLayout cast runs before any child search, so a wrong root type fails first.
        val viewProductHeader = rootView.requireChild<View>(R.id.viewProductHeader).let {
            val headerRoot = it as ConstraintLayout
            val textViewProductColors = it.requireChild<TextView>(R.id.textViewProductColors)
            val textViewProductIsAvailableTag = it.requireChild<TextView>(R.id.textViewProductIsAvailableTag)
            val textViewProductPrice = it.requireChild<TextView>(R.id.textViewProductPrice)
            val textViewProductPriceWithDiscount = it.requireChild<TextView>(R.id.textViewProductPriceWithDiscount)
            val textViewProductTag = it.requireChild<TextView>(R.id.textViewProductTag)
            val textViewProductTitle = it.requireChild<TextView>(R.id.textViewProductTitle)
            val textViewSplit = it.requireChild<TextView>(R.id.textViewSplit)
            // headerRoot fills the first two parameters, so both refer to the same
            // ConstraintLayout instance.
            ProductHeaderBinding(
                headerRoot,
                headerRoot,
                textViewProductColors,
                textViewProductIsAvailableTag,
                textViewProductPrice,
                textViewProductPriceWithDiscount,
                textViewProductTag,
                textViewProductTitle,
                textViewSplit,
            )
        }
        // The fragment's root view must be a FrameLayout or this cast throws. It is checked only
        // at this point, after all child lookups have succeeded.
        return ProductCardFragmentBinding(
            rootView as FrameLayout,
            buttonAddToCartBottom,
            buttonAddToSubscribeBottom,
            cardViewWholeLookView,
            constraintLayoutProductButtonContainer,
            coordinatorLayoutContainer,
            customProductGestureInterceptor,
            imageViewBgShadowBottom,
            imageViewClose,
            imageViewHeart,
            imageViewPreview,
            imageViewProductArrowUp,
            materialDividerButtons,
            nestedScrollView,
            pagerIndicatorProductImages,
            stateViewFlipperProduct,
            toolbarProduct,
            viewPagerProductPhoto,
            viewProductBody,
            viewProductHeader,
        )
    }
}
