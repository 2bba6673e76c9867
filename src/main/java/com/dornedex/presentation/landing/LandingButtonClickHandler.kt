/*
 * Passes a clicked button's title and URI on to the landing fragment's view model.
 */
package com.dornedex.presentation.landing

class LandingButtonClickHandler(val fragment: LandingFragment) : Function2<String, String, Unit> {

    override fun invoke(buttonTitle: String, uri: String) {
        fragment.viewModel.onButtonClicked(buttonTitle, uri)
    }
}
