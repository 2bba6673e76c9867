package app.spay

/** One row of the parts-payment schedule: when (or the first write-off) and how much. */
data class BnplGraphItem(
    val title: SpayPaymentMethodPrefix,
    val amount: Long,
    val currencyCode: String,
    val isTitleBold: Boolean,
    val isAmountBold: Boolean,
)
