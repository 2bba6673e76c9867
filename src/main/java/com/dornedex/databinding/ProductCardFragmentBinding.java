/*
 * Gathers the views of a FrameLayout root: four MaterialButtons, three ImageViews, a card, a
 * ConstraintLayout, a CoordinatorLayout, a scroll view, a pager and its indicator, a state
 * flipper, a toolbar, a divider and a custom gesture view. It also holds two nested bindings for
 * sub-layouts. bind resolves nineteen ids one after another, and wraps the last two views with
 * DetailScreenBinding3.bind and ProductHeaderBinding.bind as it goes. The first id that resolves
 * to null ends the walk with a NullPointerException naming it. Only a full run casts the root and
 * calls the constructor. Field names do not follow the ids, so the lookup order in bind is the map
 * between them.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.dornedex.presentation.views.StateViewFlipper;
import com.dornedex.presentation.views.indicator.PagerIndicatorView;
import com.dornedex.presentation.views.product.CustomProductGestureInterceptionView;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class ProductCardFragmentBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    /**
     * Found by R.id.buttonAddToCartBottom; secondButton below comes from
     * R.id.buttonAddToSubscribeBottom.
     */
    @NonNull
    public final MaterialButton firstButton;
    @NonNull
    public final MaterialButton secondButton;
    /**
     * card is found by R.id.cardViewWholeLookView, contentLayout by
     * R.id.constraintLayoutProductButtonContainer, and coordinatorLayout by
     * R.id.coordinatorLayoutContainer.
     */
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    /**
     * Found by R.id.customProductGestureInterceptor.
     */
    @NonNull
    public final CustomProductGestureInterceptionView gestureView;
    /**
     * firstIcon, secondIcon and thirdIcon come from R.id.imageViewBgShadowBottom,
     * R.id.imageViewPreview and R.id.imageViewProductArrowUp respectively.
     */
    @NonNull
    public final ImageView firstIcon;
    /**
     * thirdButton and fourthButton are looked up by R.id.imageViewClose and R.id.imageViewHeart.
     */
    @NonNull
    public final MaterialButton thirdButton;
    @NonNull
    public final MaterialButton fourthButton;
    @NonNull
    public final ImageView secondIcon;
    @NonNull
    public final ImageView thirdIcon;
    /**
     * Found by R.id.materialDividerButtons; scrollView, indicator, stateViewFlipper, toolbar and
     * pager follow from R.id.nestedScrollView, R.id.pagerIndicatorProductImages,
     * R.id.stateViewFlipperProduct, R.id.toolbarProduct and R.id.viewPagerProductPhoto.
     */
    @NonNull
    public final MaterialDivider divider;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final PagerIndicatorView indicator;
    @NonNull
    public final StateViewFlipper stateViewFlipper;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final ViewPager2 pager;
    /**
     * Not a view but a nested binding built from the view at R.id.viewProductBody; reach that
     * part's children through this object.
     */
    @NonNull
    public final DetailScreenBinding3 includedDetails;
    /**
     * A nested binding built from the view at R.id.viewProductHeader.
     */
    @NonNull
    public final ProductHeaderBinding includedHeader;

    /**
     * Parameters arrive in the same order bind passes them. stateFlipper is stored as
     * stateViewFlipper, and nothing is null-checked here.
     */
    public ProductCardFragmentBinding(
            @NonNull FrameLayout rootView,
            @NonNull MaterialButton firstButton,
            @NonNull MaterialButton secondButton,
            @NonNull MaterialCardView card,
            @NonNull ConstraintLayout contentLayout,
            @NonNull CoordinatorLayout coordinatorLayout,
            @NonNull CustomProductGestureInterceptionView gestureView,
            @NonNull ImageView firstIcon,
            @NonNull MaterialButton thirdButton,
            @NonNull MaterialButton fourthButton,
            @NonNull ImageView secondIcon,
            @NonNull ImageView thirdIcon,
            @NonNull MaterialDivider divider,
            @NonNull NestedScrollView scrollView,
            @NonNull PagerIndicatorView indicator,
            @NonNull StateViewFlipper stateFlipper,
            @NonNull MaterialToolbar toolbar,
            @NonNull ViewPager2 pager,
            @NonNull DetailScreenBinding3 includedDetails,
            @NonNull ProductHeaderBinding includedHeader) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.card = card;
        this.contentLayout = contentLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.gestureView = gestureView;
        this.firstIcon = firstIcon;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.divider = divider;
        this.scrollView = scrollView;
        this.indicator = indicator;
        this.stateViewFlipper = stateFlipper;
        this.toolbar = toolbar;
        this.pager = pager;
        this.includedDetails = includedDetails;
        this.includedHeader = includedHeader;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ProductCardFragmentBinding bind(@NonNull View rootView) {
        // id holds the id of the most recent lookup, which is the one reported if the block is
        // left by break.
        int id;
        // Example: if the first thirteen lookups succeed and R.id.pagerIndicatorProductImages
        // finds nothing, id equals that id when the break runs. The remaining lookups and both
        // nested binds are skipped, and the message names pagerIndicatorProductImages.
        missingId: {
            id = R.id.buttonAddToCartBottom;
            MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
            if (firstButton == null) {
                break missingId;
            }

            id = R.id.buttonAddToSubscribeBottom;
            MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) {
                break missingId;
            }

            id = R.id.cardViewWholeLookView;
            MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.constraintLayoutProductButtonContainer;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.coordinatorLayoutContainer;
            CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (coordinatorLayout == null) {
                break missingId;
            }

            id = R.id.customProductGestureInterceptor;
            CustomProductGestureInterceptionView gestureView = ViewBindings.findChildViewById(rootView, id);
            if (gestureView == null) {
                break missingId;
            }

            id = R.id.imageViewBgShadowBottom;
            ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
            if (firstIcon == null) {
                break missingId;
            }

            // The generic lookup is assigned to a MaterialButton, so the view under this id must
            // be a MaterialButton or the assignment throws ClassCastException; the same holds for
            // imageViewHeart below.
            id = R.id.imageViewClose;
            MaterialButton thirdButton = ViewBindings.findChildViewById(rootView, id);
            if (thirdButton == null) {
                break missingId;
            }

            id = R.id.imageViewHeart;
            MaterialButton fourthButton = ViewBindings.findChildViewById(rootView, id);
            if (fourthButton == null) {
                break missingId;
            }

            id = R.id.imageViewPreview;
            ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
            if (secondIcon == null) {
                break missingId;
            }

            id = R.id.imageViewProductArrowUp;
            ImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
            if (thirdIcon == null) {
                break missingId;
            }

            id = R.id.materialDividerButtons;
            MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.nestedScrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.pagerIndicatorProductImages;
            PagerIndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.stateViewFlipperProduct;
            StateViewFlipper stateViewFlipper = ViewBindings.findChildViewById(rootView, id);
            if (stateViewFlipper == null) {
                break missingId;
            }

            id = R.id.toolbarProduct;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.viewPagerProductPhoto;
            ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.viewProductBody;
            // Fetched as a plain View because it is only handed to DetailScreenBinding3.bind,
            // which builds the nested binding from it.
            View includedDetails = ViewBindings.findChildViewById(rootView, id);
            if (includedDetails == null) {
                break missingId;
            }
            // The nested bind runs before the header lookup. If it throws, the exception leaves
            // this method as is, the header is never searched, and id is not used.
            DetailScreenBinding3 binding_includedDetails = DetailScreenBinding3.bind(includedDetails);

            id = R.id.viewProductHeader;
            View includedHeader = ViewBindings.findChildViewById(rootView, id);
            if (includedHeader == null) {
                break missingId;
            }
            // Same pattern for the header: a failure inside ProductHeaderBinding.bind also
            // propagates directly rather than through the missingId path.
            ProductHeaderBinding binding_includedHeader = ProductHeaderBinding.bind(includedHeader);

            // The root is cast to FrameLayout only here, after all nineteen lookups and both
            // nested binds have succeeded.
            return new ProductCardFragmentBinding((FrameLayout) rootView, firstButton, secondButton, card, contentLayout, coordinatorLayout, gestureView, firstIcon, thirdButton, fourthButton, secondIcon, thirdIcon, divider, scrollView, indicator, stateViewFlipper, toolbar, pager, binding_includedDetails, binding_includedHeader);
        }
        // getResourceName converts the numeric value held in id into its full resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
