/*
 * Clear handler for the PIN field that runs the caller's clear action, then empties the shared PIN
 * text state.
 */
package ru.evtatia.sdk.kassa.payments.paymentAuth

import androidx.compose.runtime.MutableState

internal class ClearPinActionLambda(
    private val onClear: RetryAction,
    private val pinCode: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        onClear()
        // Because the reset comes after onClear, the field ends empty even if onClear wrote to
        // pinCode.
        pinCode.value = ""
    }
}
