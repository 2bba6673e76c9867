/*
 * Applies each ProductUiState to the product card views. First it sets secondIcon's visibility.
 * Then three separate when blocks handle Success, Failure and Loading in turn. For Success,
 * renderState decides how much is rebound: ALL rebinds the whole card, prepares the snackbar and
 * the hint animation, while BUTTONS, ADDITIONAL_PRODUCTS and PHOTO rebind one part. After any
 * Success render, one-shot flags in the state are handled and then reported back to the fragment's
 * view model, so it can clear them.
 */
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
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.dornedex.R
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.product.ProductFull
import com.dornedex.data.model.product.ui.PhotoUiState
import com.dornedex.data.model.product.ui.ProductRenderUiState
import com.dornedex.data.model.product.ui.ProductUiState
import com.dornedex.databinding.ProductCardFragmentBinding
import com.dornedex.extensions.changeVisibility
import com.dornedex.extensions.findParentViewGroup
import com.dornedex.extensions.formatPrice
import com.dornedex.extensions.themeColor
import com.dornedex.extensions.inflateLayout
import com.dornedex.presentation.views.customsnackbar.AdvancedSnackbar
import com.dornedex.presentation.views.customsnackbar.AdvancedSnackbarView

internal class ProductCardStateObserver(
    private val binding: ProductCardFragmentBinding,
    private val fragment: ProductCardFragment
) : (ProductUiState) -> Unit {

    override fun invoke(state: ProductUiState) {
        val sessionStore = fragment.sessionStore
        val productResource = state.productResult
        val photoStates: List<PhotoUiState> = state.photoUiStates
        // secondIcon is shown while loading and on success, and hidden on Failure and Idle.
        binding.secondIcon.isVisible = productResource is Resource.Success || productResource is Resource.Loading
        when (productResource) {
            is Resource.Success -> {
                // The flipper switches to content before any binding, whatever renderState is.
                binding.stateViewFlipper.setStateContent()
                when (state.renderState) {
                    ProductRenderUiState.ALL -> {
                        val product: ProductFull? = productResource.data
                        if (product != null) {
                            // These local names do not match their sources: size holds
                            // product.colors and productSizes holds product.tags. Both are used
                            // under these names below.
                            val productPrice = product.split
                            val collaboration = product.collaboration
                            val size = product.colors
                            val productExtraMarkers = product.isAvailableTitle
                            val productSizes = product.tags

                            val header = fragment.binding.includedHeader

                            // When there are no tags this is blank, so textViewProductTag is
                            // hidden.
                            val productSizeName = productSizes.firstOrNull()?.title.orEmpty()
                            // Hidden when the marker is blank, or when a tag already has the same
                            // name ignoring case, so one label is not shown twice.
                            header.textViewProductIsAvailableTag.run {
                                isVisible =
                                    !productExtraMarkers.isNullOrBlank() &&
                                            productSizes.any { it.title.equals(productExtraMarkers, true) }.not()
                                text = productExtraMarkers
                            }
                            header.textViewProductTag.run {
                                isVisible = productSizeName.isNotBlank()
                                // The dot is added only after the availability tag's visibility is
                                // set above, so the two labels are separated only when both are
                                // shown.
                                text = buildString {
                                    if (header.textViewProductIsAvailableTag.isVisible) {
                                        append(fragment.getString(R.string.dot_symbol))
                                    }
                                    append(productSizeName)
                                }
                            }

                            // Anonymous object with a single bind method, called once at the end
                            // of the ALL branch.
                            val binder = object {

                                fun bind(productFull: ProductFull) {
                                    with(fragment.binding.includedHeader) {
                                        fragment.binding.toolbar.title = productFull.title
                                        textViewProductTitle.text = productFull.title

                                        // Example: price 5000 with discountPrice 3500 gives
                                        // finalPrice 3500 and a discount. discountPrice 0 gives
                                        // finalPrice 5000 and no discount. discountPrice 6000
                                        // gives finalPrice 6000 and also no discount, because
                                        // price is not above it.
                                        val originalPrice = productFull.price
                                        // A positive discount price is the price to pay.
                                        val finalPrice = if (productFull.discountPrice > 0) productFull.discountPrice else originalPrice
                                        // A discount is shown only when price is strictly above
                                        // finalPrice. Equal prices show a single price.
                                        val isDiscountApplied = originalPrice > finalPrice
                                        val formattedOriginalPrice =
                                            fragment.getString(R.string.price_rub, originalPrice.toLong().formatPrice())
                                        // Crossed-out old price, reused both in the toolbar subtitle
                                        // and in textViewProductPriceWithDiscount.
                                        val spannableDiscountPrice = SpannableStringBuilder().apply {
                                            append(formattedOriginalPrice, StrikethroughSpan(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                                        }
                                        // Frozen copy of the crossed-out old price, shared by the
                                        // subtitle and textViewProductPriceWithDiscount.
                                        val spannablePrice = SpannedString(spannableDiscountPrice)

                                        val formattedPrice = fragment.getString(R.string.price_rub, finalPrice.toLong().formatPrice())
                                        val spannablePriceBuilder = SpannableStringBuilder().apply {
                                            // With a discount, the price uses the theme's
                                            // colorAccentSale, or Color.RED when themeColor
                                            // returns null. Without a discount it uses the
                                            // fragment's defaultTint.
                                            val color = if (isDiscountApplied) {
                                                themeColor(R.attr.colorAccentSale, fragment.context) ?: Color.RED
                                            } else {
                                                fragment.defaultTint.value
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
                                                // discountStart is the length just after the
                                                // coloured new price. The grey span therefore runs
                                                // from there to the end: the dot, then the old
                                                // price.
                                                setSpan(discountForegroundColorSpan, discountStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                                            }
                                        }

                                        // The toolbar subtitle shows the coloured new price,
                                        // followed by the grey crossed-out old price when there is
                                        // a discount.
                                        fragment.binding.toolbar.subtitle = SpannedString(spannablePriceBuilder)

                                        // The header view gets the plain formatted price. The
                                        // combined colored text goes only to the toolbar subtitle.
                                        textViewProductPrice.text = formattedPrice
                                        textViewProductPriceWithDiscount.apply {
                                            // The old price text is always set, but is visible
                                            // only when a discount applies.
                                            isVisible = isDiscountApplied
                                            text = spannablePrice
                                        }

                                        textViewSplit.apply {
                                            // The split line is shown only when split data exists
                                            // and at least one of its two availability flags is
                                            // true. Its text is still formatted from the possibly
                                            // null price and title.
                                            isVisible =
                                                productPrice != null && (productPrice.isDolyameAvailable || productPrice.isPodeliAvailable)
                                            text =
                                                fragment.getString(
                                                    R.string.dolyame_info_button,
                                                    productPrice?.price,
                                                    productPrice?.title
                                                )
                                        }

                                        textViewProductColors.apply {
                                            // A single color hides the line. For three colors the
                                            // plural resource is picked and formatted with the
                                            // count 3.
                                            isVisible = size.size > 1
                                            text =
                                                fragment.resources.getQuantityString(R.plurals.count_of_available_product_colors, size.size, size.size)
                                        }
                                    }
                                }
                            }

                            // Reads collaboration again from its argument. When collaboration is
                            // null, nothing here changes button2.
                            fun setCollaboration(data: ProductFull?) {
                                val collaboration = data?.collaboration

                                with(fragment.binding.includedDetails) {
                                    if (collaboration != null) {
                                        button2.run {
                                            isVisible = true
                                            text = collaboration.title

                                            // Clicks on button2 go to
                                            // ProductCardRetryClickListener with kind 1.
                                            setOnClickListener(ProductCardRetryClickListener(fragment, 1))
                                        }

                                        // Only an explicit false triggers this. The view model is
                                        // told the collaboration was shown before it is asked to
                                        // open it.
                                        if (state.isCollaborationShown == false) {
                                            fragment.viewModel.updateIsCollaborationShown()
                                            fragment.viewModel.openCollaboration()
                                        }
                                    }
                                }
                            }

                            // Runs only when list2 uses a GridLayoutManager, and installs a span
                            // lookup built from this product on every ALL render.
                            fun bindSizes() {
                                (fragment.binding.includedDetails.list2.layoutManager as? GridLayoutManager)?.spanSizeLookup =
                                    ProductSpanSizeLookup(product)
                            }

                            fun bindModelParams() {
                                fragment.modelParamsAdapter.value.submitList(product.modelParams)
                            }

                            // Each detail row's visibility comes straight from one product flag,
                            // or from whether care has entries.
                            fun bindAvailability() {
                                with(fragment.binding.includedDetails) {
                                    rightTitle.isVisible = product.isAvailableInStores
                                    phoneTitle.isVisible = product.care.isNotEmpty()
                                    tvDeleteAccount.isVisible = product.isSizeTableAvailable
                                    group.isVisible = product.isPreorderAvailable
                                }
                            }

                            // When totalRating is null the rating view is left as it was.
                            fun bindProductRating() {
                                with(fragment.binding) {
                                    state.totalRating?.let { totalRating ->
                                        // The rating's id is its count of reviews.
                                        includedDetails.viewRating.isVisible = totalRating.id > 0
                                        val ratingView = includedDetails.viewRating
                                        val rating = totalRating.rating
                                        val onRatingClick = ReviewsClickHandler(fragment, state)
                                        ratingView.binding.run {
                                            // The shown count is the same id that decides the
                                            // view's visibility, so a rating with id 0 is hidden.
                                            reviewCount.text = totalRating.id.toString()
                                            ratingBar.setRating(rating)
                                            // Tapping anywhere on the rating view calls
                                            // ReviewsClickHandler, built with this state.
                                            root.setOnClickListener { onRatingClick(Unit) }
                                        }
                                    }
                                }
                            }

                            binder.bind(product)

                            setCollaboration(product)

                            // Buttons and blocks are bound by fragment methods that take the whole
                            // state. The BUTTONS and ADDITIONAL_PRODUCTS modes reuse them below.
                            fragment.bindButtons(state)

                            val cardBinding = fragment.binding
                            // The indicator count follows the photo list size and is set before
                            // the list is submitted; once committed the pager returns to the saved page.
                            cardBinding.indicator.setCountIndicators(photoStates.size)
                            fragment.photoAdapter.submitList(photoStates) {
                                // Runs after the list is committed, and jumps to savedPosition
                                // without animation.
                                cardBinding.pager.setCurrentItem(fragment.savedPosition, false)
                            }

                            fragment.binding.includedDetails.run {
                                // The color adapter gets the same colors list whose size drives
                                // textViewProductColors.
                                fragment.colorAdapter.value.submitList(size)
                                reason.text = fragment.getString(
                                    R.string.color,
                                    product.selectedColor.colorName
                                )
                                rightMessage.apply {
                                    isVisible = product.description.isNotBlank()
                                    // The description text is set even when it is blank and the
                                    // view is hidden.
                                    setText(product.description)
                                }
                            }

                            bindSizes()

                            bindModelParams()

                            bindAvailability()

                            bindProductRating()

                            fragment.bindBlocks(state)

                            // The Diginetica view event is sent on each ALL render while this flag
                            // is false. Setting the flag is left to the view model.
                            if (state.isDigineticaAnalyticsEventSend.not()) {
                                fragment.viewModel.viewProductDigineticaAnalytic(
                                    product,
                                    fragment.getString(R.string.product_card),
                                    fragment.navArgs.categories,
                                    fragment.navArgs.bottomNavigationStack
                                )
                            }
                        }

                        // A snackbar is built on each ALL render and stored in fragment.snackbar2,
                        // but it is not shown here. If no CoordinatorLayout or FrameLayout parent
                        // is found, snackbar2 becomes null.
                        val container = fragment.binding.coordinatorLayout
                        val message = productResource.data.title
                        val action = ProductCardEventHandler(fragment, 2)
                        val parent = container.findParentViewGroup { it is CoordinatorLayout || it is FrameLayout }
                        val snackbar = if (parent == null) {
                            null
                        } else {
                            // Inflates the custom layout into the found parent, then casts it to
                            // AdvancedSnackbarView for AdvancedSnackbar.
                            val inflatedView = parent.inflateLayout(R.layout.view_advanced_snackbar) as AdvancedSnackbarView
                            AdvancedSnackbar(parent.context, parent, inflatedView).apply {
                                setMessage(message)
                                // If the layout has no snackbarAction view, no click handler is
                                // attached. Otherwise a tap calls ProductCardEventHandler kind 2
                                // with null, then dismisses the snackbar.
                                content.snackbarAction?.setOnClickListener {
                                    action(null)
                                    dismiss()
                                }
                                view.setBackgroundResource(R.drawable.bg_rounded_medium)
                                // The rounded background is tinted with colorNeutralDark, or black
                                // when the theme lacks that attribute.
                                val backgroundColor =
                                    themeColor(R.attr.colorNeutralDark, parent.context) ?: Color.BLACK
                                view.background.setTint(backgroundColor)
                                setAnimationMode(BaseTransientBottomBar.ANIMATION_MODE_FADE)
                            }
                        }
                        fragment.snackbar2 = snackbar
                        snackbar?.setDuration(BaseTransientBottomBar.LENGTH_LONG)

                        // Until the bottom-sheet onboarding has been shown, the hint animator set
                        // gets a HintAnimatorListener and starts. Once shown, the hint animator is
                        // reset instead.
                        if (!state.isBottomSheetOnboardingShown) {
                            val hintAnimator = sessionStore.value
                            val animatorSet = hintAnimator.animatorSet
                            // A new listener is added on each ALL render that reaches this line.
                            animatorSet.addListener(HintAnimatorListener(hintAnimator))
                            animatorSet.start()
                        } else {
                            sessionStore.value.reset()
                        }
                    }
                    ProductRenderUiState.BUTTONS -> {
                        // Only the buttons are rebound. Header, photos and details keep their
                        // current content.
                        fragment.bindButtons(state)
                    }
                    ProductRenderUiState.ADDITIONAL_PRODUCTS -> {
                        fragment.bindBlocks(state)
                    }
                    ProductRenderUiState.PHOTO -> {
                        // While the first photo is zoomed, the surrounding chrome is hidden with
                        // GONE or INVISIBLE through changeVisibility. card and thirdButton get the
                        // inverted flag.
                        val isGalleryExpanded = state.isFirstPhotoZoomed()
                        with(fragment.binding) {
                            toolbar.changeVisibility(View.GONE, isGalleryExpanded)
                            scrollView.changeVisibility(View.GONE, isGalleryExpanded)
                            thirdIcon.changeVisibility(View.GONE, isGalleryExpanded)
                            firstIcon.changeVisibility(View.GONE, isGalleryExpanded)
                            contentLayout.changeVisibility(View.INVISIBLE, isGalleryExpanded)
                            // card is first hidden when there are no look products.
                            // changeVisibility then applies the gallery flag to it.
                            card.isInvisible = state.allLookProducts.isEmpty()
                            card.changeVisibility(View.INVISIBLE, !isGalleryExpanded)
                            thirdButton.changeVisibility(View.GONE, !isGalleryExpanded)
                            // Photos are resubmitted without the indicator and saved-page handling
                            // that ALL performs.
                            fragment.photoAdapter.submitList(photoStates)
                        }
                    }
                    // NOTHING leaves the views as they are, but the one-shot flags below still
                    // run.
                    ProductRenderUiState.NOTHING -> Unit
                }
                // Handles a successful subscription for any renderState: haptic feedback, the
                // success dialog, then marking it shown. Finally the card's sizes are reloaded
                // with the navigation productId and categories.
                if (state.isSuccessSubscriptionShow) {
                    fragment.binding.root.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                    fragment.viewModel.openSubscriptionSuccessDialog(fragment.navArgs.bottomNavigationStack)
                    fragment.viewModel.subscriptionDialogShown()
                    fragment.viewModel.reloadProductCardSizes(
                        fragment.navArgs.productId,
                        fragment.navArgs.categories
                    )
                }
                if (state.requestNotificationPermission) {
                    // This only reports the request as handled. No permission dialog is opened
                    // from this method.
                    fragment.viewModel.notificationDialogShown()
                }
            }
            is Resource.Loading, is Resource.Failure, is Resource.Idle -> Unit
        }
        // Failure gets its own when, so its branch runs apart from the Success handling above.
        when (productResource) {
            is Resource.Failure -> {
                val error = productResource.error
                // The error state is set first. Every status code except 666 then replaces it with
                // the empty state below.
                binding.stateViewFlipper.setStateError(error)
                // Status 666 keeps the error state set above. Any other code replaces it with the
                // "card not available" empty state, whose button leads to the catalog.
                when (error.statusCode) {
                    666 -> Unit
                    else -> {
                        fragment.binding.stateViewFlipper.setEmptyState(
                            fragment.getString(R.string.card_not_available),
                            fragment.getString(R.string.card_not_available_message),
                            fragment.getString(R.string.go_to_catalog)
                        )
                        fragment.binding.stateViewFlipper.setEmptyMethod { ProductCardDefaultsProvider(fragment, 1)() }
                        fragment.binding.stateViewFlipper.setStateEmpty()
                    }
                }
                // On any failure, whichever state is shown, the navigation icon is tinted with
                // defaultTint.
                fragment.binding.toolbar.setNavigationIconTint(fragment.defaultTint.value)
            }
            is Resource.Loading, is Resource.Success, is Resource.Idle -> Unit
        }
        // Only Loading turns the loading state on here. Success leaves loading by calling
        // setStateContent at the top.
        when (productResource) {
            is Resource.Loading -> binding.stateViewFlipper.setStateLoading(true)
            is Resource.Failure, is Resource.Success, is Resource.Idle -> Unit
        }
    }
}
