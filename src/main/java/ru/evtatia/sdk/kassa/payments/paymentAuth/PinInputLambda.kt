/*
 * Input handler for the PIN field that stores each new text and clears any error text. It reports
 * completion once the text length matches the configured PIN length.
 */
package ru.evtatia.sdk.kassa.payments.paymentAuth

import androidx.compose.runtime.MutableState
import ru.evtatia.sdk.kassa.payments.model.PinConfig

internal class PinInputLambda(
    private val config: PinConfig,
    private val onComplete: CompletePinAction,
    private val errorText: MutableState<String>,
    private val pinCode: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(input: String) {
        errorText.value = ""
        pinCode.value = input
        // The lengths must match exactly. With pinLength 4, "123" and "12345" do nothing while
        // "1234" calls onComplete, and it does so on every call where the length matches.
        if (input.length == config.pinLength) {
            onComplete(input)
        }
    }
}
