package app.spay

/**
 * oldAmount may be null, and details is null unless given.
 */
data class PaymentAmountItem(
    val amount: Amount2,
    val longAmount: Long,
    val oldAmount: Amount2?,
    val details: Any? = null
)
