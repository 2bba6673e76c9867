/*
 * Picks the pay button text from the strategy and an optional text, keeping the last arguments
 * given in its fields.
 */
package app.spay

import com.dornedex.R
import spay.sdk.domain.model.PayStrategy

public class PayButtonTextLambda {

    private var payStrategy: PayStrategy? = null
    private var orderScreen: SpayPaymentMethodPrefix? = null
    suspend operator fun invoke(
        orderScreen: SpayPaymentMethodPrefix?,
        payStrategy: PayStrategy
    ): SpayPaymentMethodPrefix {
        this.orderScreen = orderScreen
        this.payStrategy = payStrategy
        // A payment-account strategy always gets empty text; otherwise a non-null orderScreen wins
        // over the default pay text.
        return when (payStrategy) {
            is PayStrategy.PayWithPaymentAccount -> EmissionText(R.string.spay_empty_string, emptyList())
            else -> {
                orderScreen
                    ?: EmissionText(R.string.spay_pay_text, emptyList())
            }
        }
    }
}
