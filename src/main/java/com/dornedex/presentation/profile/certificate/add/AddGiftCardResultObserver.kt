/*
 * Turns each state of a gift card submission into UI changes. The submit button shows loading only
 * during Loading. Success hides the keyboard, posts an empty result under
 * add_gift_card_request_key and asks the view model to schedule dismissal. Failure shows the error
 * message under the input, and Idle changes nothing else.
 */
package com.dornedex.presentation.profile.certificate.add

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.giftcard.profile.GiftCardProfileInfo
import com.dornedex.extensions.hideKeyboard

class AddGiftCardResultObserver(
        private val fragment: AddGiftCardBottomFragment,
        private val viewModel: AddGiftCardViewModel
) : (Resource<GiftCardProfileInfo>) -> Unit {

    override fun invoke(value: Resource<GiftCardProfileInfo>) {
        val progress = value is Resource.Loading
        // This runs before the when, so every state other than Loading passes false and clears the
        // loading look once an outcome arrives.
        fragment.binding.submitButton.setLoading(progress)

        when (value) {
            is Resource.Success -> {
                val information = value.data
                fragment.hideKeyboard(fragment.binding.inputEditText)

                fragment.setFragmentResult(
                        "add_gift_card_request_key",
                        bundleOf()
                )

                viewModel.setDismissAfterTimeout()
            }
            is Resource.Idle, is Resource.Loading -> Unit
            is Resource.Failure -> {
                val error = value.error
                fragment.binding.inputLayout.error = error.message
            }
        }
    }

}
