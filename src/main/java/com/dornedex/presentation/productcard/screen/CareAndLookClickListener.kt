/*
 * Serves two product-card buttons with one listener class, picked by kind. The care path hands the
 * fragment's bottom navigation stack to the view model. The whole-look path launches a coroutine
 * that toggles the photo UI state and sends analytics, and on the click itself expands the bottom
 * sheet, scrolls to the details list and redraws every photo.
 */
package com.dornedex.presentation.productcard.screen

import android.view.View
import com.dornedex.presentation.base.BaseViewModel.Companion.launchCoroutine
import com.google.android.material.bottomsheet.BottomSheetBehavior

class CareAndLookClickListener(private val fragment: ProductCardFragment, private val kind: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            // Only kind 0 means care; every other value, negative ones included, runs the
            // whole-look path.
            0 -> onCareClick(v)
            else -> onWholeLookClick(v)
        }
    }

    fun onCareClick(view: View) {
        val fragment = fragment
        val viewModel = fragment.viewModel
        viewModel.openCare(fragment.navArgs.bottomNavigationStack)
    }

    fun onWholeLookClick(param: View) {
        val fragment = fragment
        fragment.viewModel.launchCoroutine {
            fragment.viewModel.togglePhotoUiState()
            fragment.viewModel.wholeLookAnalytics()
        }
        val binding = fragment.binding
        val behavior = fragment.bottomSheetBehavior
        val state = BottomSheetBehavior.STATE_EXPANDED
        behavior.state = state
        val scrollView = binding.scrollView
        // The scroll target is the view's top relative to its own parent.
        val top = binding.includedDetails.viewListTitled.top
        scrollView.smoothScrollTo(0, top)
        fragment.photoAdapter.notifyDataSetChanged()
    }
}
