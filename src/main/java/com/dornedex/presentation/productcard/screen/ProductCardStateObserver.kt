package com.dornedex.presentation.productcard.screen

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import callbacks.ListCommitCallback
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.dornedex.R
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.product.ProductFull
import com.dornedex.data.model.product.ui.PhotoUiState
import com.dornedex.data.model.product.ui.ProductUiState
import com.dornedex.databinding.ProductCardFragmentBinding
import com.dornedex.extensions.changeVisibility
import com.dornedex.extensions.findParentViewGroup
import com.dornedex.extensions.formatPrice
import com.dornedex.extensions.getColorFromAttr
import com.dornedex.extensions.inflate
import com.dornedex.extensions.parseIntOrNull
import com.dornedex.presentation.base.ActionFunction
import com.dornedex.presentation.catalog.filters.FunctionClickListener
import com.dornedex.presentation.catalog.filters.adapter.SnackbarActionClickListener
import com.dornedex.presentation.views.customsnackbar.AdvancedSnackbar
import com.dornedex.presentation.views.customsnackbar.AdvancedSnackbarView

/**
 * Renders one ProductUiState into the product card views. It is a plain function type, so it can
 * be passed wherever a (ProductUiState) -> Unit observer is expected.
 */
internal class ProductCardStateObserver(
    private val binding: ProductCardFragmentBinding,
    private val fragment: ProductCardFragment
) : (ProductUiState) -> Unit {

    override fun invoke(state: ProductUiState) {
        val sessionStore = fragment.sessionStore
        val productResource = state.productResult
        val photoStates: List<PhotoUiState> = state.photoUiStates
        // The preview image stays visible while loading and on success, and hides on failure and
        // idle.
        binding.imageViewPreview.isVisible = productResource is Resource.Success || productResource is Resource.Loading
        // Three separate whens split the work by resource kind: success content first, then
        // failure, then loading. Each one acts on a single kind.
        when (productResource) {
            is Resource.Success -> {
                binding.stateViewFlipper.setStateContent()
                // Only ENTIRE_STATE rebinds the whole card. The other render states refresh one
                // part and leave the gallery, snackbar and hint animation alone.
                when (state.renderState) {
                    UiState.ENTIRE_STATE -> {
                        // A null product skips header and details binding, but the snackbar and
                        // hint below still run and read productResource.data directly.
                        val product = productResource.dataOrNull()
                        if (product != null) {
                            val productPrice = product.split
                            val collaboration = product.collaboration
                            val size = product.colors
                            val productExtraMarkers = product.availableTag
                            val productSizes = product.tags

                            val header = fragment.viewBinding.layoutProductHeader

                            // Only the first tag preselects a size. A first tag without sizeId
                            // leaves the previous selection.
                            val productSize = productSizes.firstOrNull()
                            if (productSize != null) {
                                productSize.sizeId?.let {
                                    fragment.selectedSize = it.toInt()
                                }
                            }

                            val implicitColor = product.colorId

                            // A blank colorId keeps the current selection. A non-numeric one falls
                            // back to the default color.
                            if (!implicitColor.isNullOrBlank()) {
                                val implicitId = implicitColor.parseIntOrNull()
                                val defaultColorId = fragment.defaultColor.value
                                fragment.selectedColorId = implicitId ?: defaultColorId
                            }

                            val productSizeName = productSizes.firstOrNull()?.name.orEmpty()
                            // Hidden when the marker is blank, hidden by flag, or when a tag
                            // already has the same name ignoring case, so one label is not shown
                            // twice.
                            header.textViewProductIsAvailableTag.run {
                                isVisible =
                                    !productExtraMarkers.isNullOrBlank() && !product.isAvailableTagHidden &&
                                            productSizes.any { it.name.equals(productExtraMarkers, true) }.not()
                                text = productExtraMarkers
                            }
                            header.textViewProductTag.run {
                                isVisible = productSizeName.isNotBlank()
                                // Depends on the availability tag's visibility set just above. The
                                // dot_symbol string is prepended only when that tag is visible.
                                text = buildString {
                                    if (header.textViewProductIsAvailableTag.isVisible) {
                                        append(fragment.getString(R.string.dot_symbol))
                                    }
                                    append(productSizeName)
                                }
                            }

                            // Binds the header: name, current and old price, split payment and
                            // color count.
                            val binder = object {

                                fun bind(productFull: ProductFull) {
                                    with(fragment.viewBinding.layoutProductHeader) {
                                        fragment.headerTitle = productFull.name
                                        textViewProductName.text = productFull.name

                                        val originalPrice = productFull.price
                                        // A discount is shown only when price is strictly above
                                        // finalPrice(). Equal prices show a single price.
                                        val isDiscountApplied = originalPrice > productFull.finalPrice()
                                        val formattedOriginalPrice =
                                            fragment.getString(R.string.price_rub, originalPrice.formatPrice())
                                        // Crossed-out old price, reused both in fragment.priceText
                                        // and in textViewProductOldPrice.
                                        val spannableDiscountPrice = SpannableStringBuilder().apply {
                                            append(formattedOriginalPrice, StrikethroughSpan(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                                        }
                                        val spannablePrice = SpannedString(spannableDiscountPrice)

                                        val formattedPrice = fragment.getString(R.string.price_rub, productFull.finalPrice().formatPrice())
                                        // The current price uses the discount color only when
                                        // discounted. Then the dot and the crossed-out old price
                                        // are appended.
                                        val spannablePriceBuilder = SpannableStringBuilder().apply {
                                            val color = if (isDiscountApplied) {
                                                fragment.priceDiscountColor.value
                                            } else {
                                                fragment.priceColor.value
                                            }
                                            val foregroundColorSpan = ForegroundColorSpan(color)
                                            append(formattedPrice, foregroundColorSpan, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                                            if (isDiscountApplied) {
                                                val discountForegroundColorSpan = ForegroundColorSpan(
                                                    fragment.requireContext().getColor(R.color.on_surface_40)
                                                )

                                                // The grey color covers both the dot and the crossed-out old price
                                                val discountStart = length
                                                append(fragment.getString(R.string.dot_symbol))
                                                append(spannablePrice, StrikethroughSpan(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                                                // Spans from discountStart to the end, so the grey
                                                // covers both appended pieces.
                                                setSpan(discountForegroundColorSpan, discountStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                                            }
                                        }

                                        fragment.priceText = SpannedString(spannablePriceBuilder)

                                        // The header view gets the plain formatted price. The
                                        // combined colored text goes only to fragment.priceText.
                                        textViewProductPrice.text = formattedPrice
                                        textViewProductOldPrice.apply {
                                            isVisible = isDiscountApplied
                                            text = spannablePrice
                                        }

                                        textViewSplit.apply {
                                            // Shown only when split data exists and is enabled or
                                            // available. The text is still formatted with null
                                            // arguments while hidden.
                                            isVisible =
                                                productPrice != null && (productPrice.isEnabled || productPrice.isAvailable)
                                            text =
                                                fragment.getString(
                                                    R.string.dolyame_info_button,
                                                    productPrice?.partAmount,
                                                    productPrice?.partsCount
                                                )
                                        }

                                        textViewProductColors.apply {
                                            // Shown only with two or more colors. The count also
                                            // picks the plural form, e.g. 3 gives the "3 colors"
                                            // form.
                                            isVisible = size.size > 1
                                            text =
                                                fragment.resources.getQuantityString(R.plurals.count_of_available_product_colors, size.size, size.size)
                                        }
                                    }
                                }
                            }

                            // With no collaboration the button's visibility is left as it was.
                            fun setCollaboration(data: ProductFull?) {
                                val collaboration = data?.collaboration

                                with(fragment.viewBinding.layoutProductDetails) {
                                    if (collaboration != null) {
                                        buttonCollaboration.run {
                                            isVisible = true
                                            text = collaboration.title

                                            setOnClickListener(
                                                ProductCardClickListener(fragment, 1),
                                            )
                                        }

                                        // Only an explicit false opens the collaboration
                                        // automatically; a null flag does not.
                                        if (state.isCollaborationShown == false) {
                                            fragment.viewModel.updateIsCollaborationShown()
                                            fragment.viewModel.openCollaboration()
                                        }
                                    }
                                }
                            }

                            fun bindSizes() {
                                // Span sizes depend on this product, so the lookup is replaced on
                                // every full bind. A null layout manager skips it.
                                fragment.gridLayoutManager?.spanSizeLookup =
                                    ProductSpanSizeLookup(product)
                            }

                            fun bindModelParams() {
                                with(fragment.viewBinding.layoutProductDetails) {
                                    textViewModelSize.text = product.modelInfo.title
                                    fragment.modelParamsAdapter.value.submitList(product.modelParams)
                                }
                            }

                            fun bindAvailability() {
                                with(fragment.viewBinding.layoutProductDetails) {
                                    textViewInShops.isVisible = product.isAvailableInShops
                                    textViewCare.isVisible = product.care.isNotEmpty()
                                    textViewSize.isVisible = product.hasSizeTable
                                    groupPreorder.isVisible = product.isPreorder
                                }
                            }

                            fun bindProductRating() {
                                with(fragment.viewBinding) {
                                    // Without totalRating the reviews view keeps its previous
                                    // state. It is shown only when there is at least one review.
                                    state.totalRating?.let { totalRating ->
                                        layoutProductDetails.viewReviews.isVisible = totalRating.reviewsCount > 0
                                        val ratingView = layoutProductDetails.viewReviews
                                        val rating = totalRating.rating
                                        val onRatingClick = ReviewsClickHandler(fragment, state)
                                        ratingView.binding.run {
                                            textViewRating.text = rating.toString()
                                            ratingBar.setRating(rating)
                                            root.setOnClickListener(FunctionClickListener(onRatingClick, 13))
                                        }
                                    }
                                }
                            }

                            binder.bind(product)

                            val firstTagName = productSizes.firstOrNull()?.name
                            // True when there is a first tag name or an availability marker, and
                            // split payment is enabled or available. Assigned before the header
                            // state is applied.
                            fragment.hasTagsAndSplit =
                                (!(firstTagName ?: "").isBlank() || !productExtraMarkers.isBlank()) &&
                                        productPrice != null && (productPrice.isEnabled || productPrice.isAvailable)
                            fragment.applyHeaderState(fragment.headerState())

                            setCollaboration(product)

                            fragment.bindButtons(state)

                            val cardBinding = fragment.viewBinding
                            // The indicator count follows the photo list size and is set before
                            // the list is submitted.
                            cardBinding.pageIndicator.setCountIndicators(photoStates.size)
                            fragment.photoAdapter.submitList(photoStates, ListCommitCallback(2, cardBinding, fragment))

                            fragment.viewBinding.layoutProductDetails.run {
                                fragment.colorAdapter.value.submitList(size)
                                textViewColor.text = fragment.getString(
                                    R.string.color,
                                    product.color.name
                                )
                                textViewDetails.apply {
                                    isVisible = product.description.isNotBlank()
                                    text = product.description
                                }
                            }

                            bindSizes()

                            bindModelParams()

                            bindAvailability()

                            bindProductRating()

                            fragment.bindBlocks(state)

                            // The view event is sent on every full bind until the state reports it
                            // as sent; this observer does not set that flag.
                            if (state.isDigineticaAnalyticsEventSend.not()) {
                                fragment.viewModel.viewProductDigineticaAnalytic(
                                    fragment.listId,
                                    fragment.listName,
                                    fragment.viewScreenId
                                )
                            }

                            val postBinding = fragment.viewBinding
                            val collapsedPart = postBinding.layoutProductHeader.constraintLayoutProductCollapsedPart
                            // Posted to run after the current pass, once the collapsed part has
                            // been laid out.
                            collapsedPart.post(androidx.fragment.app.g(postBinding, collapsedPart, fragment, 2))
                        }

                        val container = fragment.viewBinding.coordinatorLayoutContainer
                        val imageUrl = productResource.data.image?.url.orEmpty()
                        val message = productResource.data.name
                        val action = ProductCardAction(fragment, 2)
                        // No matching parent means no snackbar: fragment.snackbar2 becomes null
                        // and setDuration is skipped.
                        val parent = container.findParentViewGroup(androidx.navigation.s0(2))
                        val snackbar = if (parent == null) {
                            null
                        } else {
                            val inflatedView = parent.inflate(R.layout.view_advanced_snackbar) as AdvancedSnackbarView
                            AdvancedSnackbar(parent.context, parent, inflatedView).apply {
                                setImage(imageUrl)
                                setMessage(message)
                                val snackbarAction = ActionFunction(action, 12)
                                snackbarView.snackbarAction?.setOnClickListener(
                                    SnackbarActionClickListener(6, snackbarAction, this)
                                )
                                snackbarView.setBackgroundResource(R.drawable.bg_rounded_medium)
                                val backgroundColor =
                                    getColorFromAttr(R.attr.colorNeutralDark, parent.context) ?: Color.BLACK
                                snackbarView.background.setTint(backgroundColor)
                                setAnimationMode(BaseTransientBottomBar.ANIMATION_MODE_FADE)
                            }
                        }
                        fragment.snackbar2 = snackbar
                        snackbar?.setDuration(BaseTransientBottomBar.LENGTH_LONG)

                        // The hint animation plays until the bottom sheet onboarding is marked
                        // shown; after that the animator is reset instead.
                        if (!state.isBottomSheetOnboardingShown) {
                            val hintAnimator = sessionStore.value
                            val animatorSet = hintAnimator.animatorSet
                            animatorSet.addListener(HintAnimatorListener(hintAnimator))
                            animatorSet.start()
                        } else {
                            sessionStore.value.reset()
                        }
                    }
                    UiState.BUTTONS_BLOCK -> {
                        fragment.bindButtons(state)
                    }
                    UiState.BLOCKS -> {
                        fragment.bindBlocks(state)
                    }
                    UiState.PHOTOGRAPHS -> {
                        with(fragment.viewBinding) {
                            toolbarProduct.changeVisibility(View.GONE, state.isGalleryExpanded)
                            nestedScrollView.changeVisibility(View.GONE, state.isGalleryExpanded)
                            imageViewProductArrowUp.changeVisibility(View.GONE, state.isGalleryExpanded)
                            imageViewBgShadowBottom.changeVisibility(View.GONE, state.isGalleryExpanded)
                            constraintLayoutProductButtonContainer.changeVisibility(View.INVISIBLE, state.isGalleryExpanded)
                            cardViewWholeLookView.isInvisible = state.wholeLookProducts.isEmpty()
                            cardViewWholeLookView.changeVisibility(View.INVISIBLE, !state.isGalleryExpanded)
                            imageViewClose.changeVisibility(View.GONE, !state.isGalleryExpanded)
                            fragment.photoAdapter.submitList(photoStates)
                        }
                        // Vertical fling is off while the gallery is expanded.
                        binding.verticalFlingLayout.setVerticalFlingEnabled(!state.isGalleryExpanded)
                    }
                    UiState.IDLE -> Unit
                }
                // Runs for every render state on success, not only ENTIRE_STATE. The dialog is
                // acknowledged right after opening, then sizes are reloaded for the same product
                // and categories.
                if (state.isSuccessSubscriptionShow) {
                    fragment.viewBinding.root.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                    fragment.viewModel.openSubscriptionSuccessDialog(fragment.navArgs.bottomNavigationStack)
                    fragment.viewModel.subscriptionDialogShown()
                    fragment.viewModel.reloadProductCardSizes(
                        fragment.navArgs.productId,
                        fragment.navArgs.categories
                    )
                }
                // Only acknowledged here; this observer opens no dialog for it.
                if (state.isNotificationDialogShow) {
                    fragment.viewModel.notificationDialogShown()
                }
            }
            is Resource.Loading, is Resource.Failure, is Resource.Idle -> Unit
        }
        when (productResource) {
            is Resource.Failure -> {
                val error = productResource.error
                binding.stateViewFlipper.setStateError(error)
                // Status 666 keeps the error state set above. Any other code replaces it with the
                // "card not available" empty state, whose button is handled by
                // ProductCardEventHandler.
                when (error.getStatusCode()) {
                    666 -> Unit
                    else -> {
                        fragment.viewBinding.stateViewFlipper.setEmptyState(
                            fragment.getString(R.string.card_not_available),
                            fragment.getString(R.string.card_not_available_message),
                            fragment.getString(R.string.go_to_catalog)
                        )
                        fragment.viewBinding.stateViewFlipper.setEmptyMethod(
                            ProductCardEventHandler(fragment, 1),
                        )
                    }
                }
                // The toolbar tint is reset on every failure, whatever the status code.
                fragment.viewBinding.toolbarProduct.setNavigationIconTint(fragment.defaultTint.value)
            }
            is Resource.Loading, is Resource.Success, is Resource.Idle -> Unit
        }
        // Only loading is handled here; success set content and failure set the error state above.
        when (productResource) {
            is Resource.Loading -> binding.stateViewFlipper.setStateLoading(true)
            is Resource.Failure, is Resource.Success, is Resource.Idle -> Unit
        }
    }
}
