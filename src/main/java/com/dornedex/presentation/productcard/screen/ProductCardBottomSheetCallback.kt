/*
 * Forwards bottom-sheet events to ProductCardFragment. Each slide stores the raw offset in the
 * fragment, then recolors from currentSlideProgress(). Settling on expanded or collapsed gives
 * haptic feedback, and expanding also marks onboarding as shown and resets the session store.
 */
package com.dornedex.presentation.productcard.screen

import android.view.HapticFeedbackConstants
import android.view.View
import androidx.core.view.isInvisible
import com.google.android.material.bottomsheet.BottomSheetBehavior

class ProductCardBottomSheetCallback(
    private val fragment: ProductCardFragment,
) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onSlide(bottomSheet: View, slideOffset: Float) = with(fragment) {
        savedOffset = slideOffset
        updateColorsForOffset(currentSlideProgress())
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) = with(fragment) {
        if (newState == BottomSheetBehavior.STATE_EXPANDED ||
            newState == BottomSheetBehavior.STATE_COLLAPSED) {
            binding.root.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        }
        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
            viewModel.updateIsBottomSheetOnboardingShown()
            sessionStore.value.reset()
        }
        // isInvisible keeps the icon's layout space. The icon is hidden only while collapsed and
        // shown in every other state, including dragging and settling.
        binding.thirdIcon.isInvisible =
            newState == BottomSheetBehavior.STATE_COLLAPSED
    }
}
