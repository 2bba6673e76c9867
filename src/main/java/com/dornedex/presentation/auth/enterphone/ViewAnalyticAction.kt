/*
 * Reports the localized phone-input string to sharedAnalyticsRepository.trackListId; invoke
 * suspends, so it must be called from a coroutine.
 */
package com.dornedex.presentation.auth.enterphone

import com.dornedex.R

class ViewAnalyticAction(private val viewModel: EnterPhoneViewModel) {
    suspend operator fun invoke() {
        with(viewModel) {
            sharedAnalyticsRepository.trackListId(
                    resourcesRepository.getString(
                            R.string.enter_phone_input_phone
                    )
            )
        }
    }
}
