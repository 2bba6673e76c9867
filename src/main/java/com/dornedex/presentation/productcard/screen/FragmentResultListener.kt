/*
 * Ignores the request key and bundle and opens the size tutorial for every result.
 */
package com.dornedex.presentation.productcard.screen

import android.os.Bundle

class FragmentResultListener(private val fragment: ProductCardFragment) : Function2<String, Bundle, Unit> {
    override fun invoke(requestKey: String, result: Bundle) {
        fragment.viewModel.openSizeTutorial(fragment.navArgs.bottomNavigationStack)
    }
}
