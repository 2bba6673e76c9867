/*
 * Passes a clicked URI to the view model, with no button title.
 */
package com.dornedex.presentation.landing

class LandingUriClickHandler(val fragment: LandingFragment) : Function1<String, Unit> {

    override fun invoke(uri: String) {
        fragment.viewModel.onButtonClicked(null, uri)
    }
}
