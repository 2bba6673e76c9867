/*
 * Handles the send button on the phone-entry screen. It reads the navigation arguments and the
 * current state, then either moves on at once with the stored request time or starts a new code
 * request.
 */
package com.dornedex.presentation.auth.enterphone

import android.view.View

class SendPhoneClickListener(private val fragment: EnterPhoneFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        with(fragment.viewModel) viewModel@{
            val bottomNavigationStack = fragment.navArgs.bottomNavigationStack
            val launchStrategy = fragment.navArgs.launchStrategy
            val authRepository = authRepository
            val events = events
            val state = state
            // Seconds since the epoch; the result of getLastRequestTime is compared against this
            // value, so it must be in seconds too.
            val currentTime = System.currentTimeMillis() / 1000
            // All three branches take the same steps; they differ only in the launchStrategy
            // passed along.
            when (launchStrategy) {
                PhoneLaunchStrategy.CHECK_CODE -> {
                    with(state.value) {
                        // The number is built from the state as it stands at click time, e.g.
                        // phoneCode "44" and phoneNumber "1234" give "+441234".
                        val phone = "+$phoneCode$phoneNumber"
                        val time = authRepository.getLastRequestTime(phone)
                        // A stored time later than now skips the network call: with a time of 1000
                        // and now at 940, submitPhone is called, while with now at 1000 and a time
                        // of 940 a new SendPhoneAction runs.
                        if (time > currentTime) {
                            submitPhone(bottomNavigationStack, time, launchStrategy)
                        } else {
                            launchLoadDataFlow(events, SendPhoneAction(this@viewModel, phone, launchStrategy))
                        }
                    }
                }

                PhoneLaunchStrategy.WRITE_CHANGE_PASSWORD -> {
                    with(state.value) {
                        val phone = "+$phoneCode$phoneNumber"
                        // This branch reads the last request time and compares it with now
                        // the same way.
                        val time = authRepository.getLastRequestTime(phone)
                        if (time > currentTime) {
                            submitPhone(bottomNavigationStack, time, launchStrategy)
                        } else {
                            launchLoadDataFlow(events, SendPhoneAction(this@viewModel, phone, launchStrategy))
                        }
                    }
                }

                else -> {
                    with(state.value) {
                        val phone = "+$phoneCode$phoneNumber"
                        val resendDelay = authRepository.getLastRequestTime(phone)
                        if (resendDelay > currentTime) {
                            submitPhone(bottomNavigationStack, resendDelay, launchStrategy)
                        } else {
                            launchLoadDataFlow(events, SendPhoneAction(this@viewModel, phone, launchStrategy))
                        }
                    }
                }
            }
        }
    }
}
