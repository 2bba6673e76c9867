/*
 * Routes a fragment result to one of three fragments chosen by mode. Mode 0 opens the alpha_url
 * resource as a ChromeTabCommand on a ProductCardFragment. Mode 1 hands the result to an
 * AboutMeFragment. Any other mode emits a selected-size action on a StoriesProductsBottomFragment.
 */
package com.dornedex.presentation.productcard.screen

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import com.dornedex.R
import com.dornedex.data.model.product.ProductActionType
import com.dornedex.presentation.base.NavigationCommand
import com.dornedex.presentation.profile.personaldata.aboutme.AboutMeFragment
import com.dornedex.presentation.stories.products.StoriesProductsBottomFragment

class FragmentResultDispatcher(
    val fragment: Fragment,
    val mode: Int
) : Function2<String, Bundle, Unit> {

    override fun invoke(requestKey: String, result: Bundle) {
        // Mode must match the fragment's real type, because each branch casts it and a mismatch
        // throws ClassCastException.
        when (mode) {
            0 -> {
                val theFragment = fragment as ProductCardFragment
                val companion = ProductCardFragment.Companion
                val productCardViewModel = theFragment.viewModel
                val alphaUrl = productCardViewModel.resourcesRepository.getString(R.string.alpha_url)
                productCardViewModel.navigate(NavigationCommand.ChromeTabCommand(alphaUrl))
            }
            1 -> (fragment as AboutMeFragment).onShoesSizePicked(requestKey, result)
            else -> {
                val theFragment = fragment as StoriesProductsBottomFragment
                val productActionType = BundleCompat.getSerializable(
                    result, "select_size_action_value", ProductActionType::class.java
                )
                val productsViewModel = theFragment.viewModel
                // A missing key, or a value of another type, yields null, and then nothing is
                // emitted.
                if (productActionType != null) {
                    productsViewModel.productsEvents.tryEmit(productActionType)
                }
            }
        }
    }
}
