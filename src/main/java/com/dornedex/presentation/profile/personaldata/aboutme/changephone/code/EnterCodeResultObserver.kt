package com.dornedex.presentation.profile.personaldata.aboutme.changephone.code

import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.dornedex.data.model.base.Resource
import com.dornedex.extensions.toPlusPhone

/**
 * Handles each update result. Success saves the number and moves on. Failure shows the error text
 * and lets the user retry.
 */
class EnterCodeResultObserver(
    private val viewModel: EnterCodeViewModel,
    private val fragment: EnterCodeFragment
) : (Resource<Boolean>) -> Unit {

    override fun invoke(result: Resource<Boolean>) {
        val isLoading = result is Resource.Loading
        when (result) {
            is Resource.Loading -> {}

            is Resource.Success -> {
                // Normalized with toPlusPhone, the same way as the request, so the saved profile
                // holds the number that was sent.
                val newPhone = fragment.args.newPhone.toPlusPhone()
                val hadPhone = fragment.args.hasCurrentPhone
                viewModel.updateProfile(newPhone, hadPhone)
            }

            is Resource.Failure -> {
                with(result.error) {
                    with(fragment.binding.textViewPhoneError) {
                        isVisible = true
                        text = message
                    }
                }
            }

            is Resource.Idle -> {}
        }

        // This second pass runs only for states other than Loading. Failure hides the progress
        // indicator, marks every input as errored and enables the inputs again.
        if (!isLoading) {
            when (result) {
                is Resource.Loading -> {}

                is Resource.Success -> {}

                is Resource.Failure -> {
                    fragment.binding.progress.isGone = true
                    fragment.inputLayouts.forEach { it.setErrorWithoutMessage(true) }
                    fragment.inputLayouts.forEach { it.isEnabled = true }
                }

                is Resource.Idle -> {}
            }
        }
    }
}
