/*
 * Reads a ProductSize parcel from a fragment result and, when one is present, runs
 * SizeSelectedBlock for it through the view model's launchCoroutine.
 */
package com.dornedex.presentation.productcard.screen

import android.os.Bundle
import com.dornedex.data.model.product.ProductSize
import androidx.core.os.BundleCompat
import com.dornedex.presentation.base.BaseViewModel.Companion.launchCoroutine

class SizeSelectedListener(
    val fragment: ProductCardFragment
) : Function2<String, Bundle, Unit> {
    override fun invoke(requestKey: String, bundle: Bundle) {
        val companion = ProductCardFragment.Companion
        val productSize = BundleCompat.getParcelable(bundle, "size_selected_value", ProductSize::class.java)
        // A missing key, or a value of another type, gives null, and the result is dropped.
        if (productSize != null) {
            val productCardViewModel = fragment.viewModel
            productCardViewModel.launchCoroutine { SizeSelectedBlock(productCardViewModel, productSize) }
        }
    }
}
