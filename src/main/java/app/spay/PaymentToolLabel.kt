package app.spay

import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

/** How one payment tool is labelled on the order screen. */
data class PaymentToolLabel(
    val paymentMethodPrefix: SpayPaymentMethodPrefix,
    val labelText: String,
    @StringRes val labelResId: Int,
    @PluralsRes val labelQuantityResId: Int? = null,
    val cardNumber: String,
    val countAdditionalCards: Int? = null,
    val cardLogoUrl: String?,
    val isAmountIndented: Boolean,
    val bonusAmount: Int?,
)
