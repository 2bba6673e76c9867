/*
 * Holds a shown amount, its Long value, optional old amount and details.
 */
package app.spay

data class PaymentAmountItem(
    val amount: SpayPaymentMethodPrefix,
    val longAmount: Long,
    val oldAmount: SpayPaymentMethodPrefix?,
    val details: Any? = null
)
