/*
 * Handles a fragment result by ignoring its key and bundle and having the view model navigate with
 * a ChromeTabCommand built from the dolyame_url string resource.
 */
package com.dornedex.presentation.productcard.screen

import android.os.Bundle
import com.dornedex.R
import com.dornedex.presentation.base.NavigationCommand

class DolyameResultListener(
    val fragment: ProductCardFragment
) : Function2<String, Bundle, Unit> {

    override fun invoke(key: String, bundle: Bundle) {
        val companion = ProductCardFragment.Companion
        val productCardViewModel = fragment.viewModel
        val dolyameUrl = productCardViewModel.resourcesRepository.getString(R.string.dolyame_url)
        productCardViewModel.navigate(NavigationCommand.ChromeTabCommand(dolyameUrl))
    }
}
