/*
 * Drives the state flipper from a Resource carrying GiftCardPingError. A success with non-empty
 * errorText shows an error state with that text and a go-to-catalog button. A success with empty
 * text shows the form data. A failure shows the default error, and loading shows the spinner.
 */
package com.dornedex.presentation.catalog.giftcard.order

import com.dornedex.R
import com.dornedex.data.model.base.ApiError
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.giftcard.order.GiftCardPingError

class GiftCardBuyFormResultHandler(
    private val fragment: GiftCardBuyFormFragment
) : (Resource<GiftCardPingError>) -> Unit {

    override fun invoke(result: Resource<GiftCardPingError>) {
        with(fragment) {
            when (result) {
                is Resource.Loading -> {}
                is Resource.Failure -> {}
                is Resource.Success -> {
                    with(result.data) {
                        if (errorText.isNotEmpty()) {
                            // The error code and status code of 1 and the empty title are fixed
                            // here; only the message comes from the response. The button label is
                            // resolved through the fragment's getString.
                            viewBinding.stateViewFlipper.setStateError(
                                error = ApiError(
                                    errorCode = 1,
                                    title = "",
                                    message = errorText,
                                    button = getString(R.string.go_to_catalog),
                                    statusCode = 1
                                )
                            )
                        }
                    }
                }
                is Resource.Idle -> {}
            }

            // Failure uses the default error state because no server text is available. A success
            // without error text ends the loading state, so the form shows.
            when (result) {
                is Resource.Loading -> {
                    viewBinding.stateViewFlipper.setStateLoading(isLoading = true)
                }
                is Resource.Failure -> viewBinding.stateViewFlipper.showError()
                is Resource.Success -> if (result.data.errorText.isEmpty()) viewBinding.stateViewFlipper.setStateData()
                is Resource.Idle -> {}
            }
        }
    }
}
