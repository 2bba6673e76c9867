/*
 * Builds the display label for a payment tool from three flags. isCurrencyDataExpected picks the
 * prefix: either the formatted amount and currency in a string pattern, or the plain payment
 * system type. A when block then picks one of five layouts. Its first two branches require
 * !isAccount, so every account reaches the third branch whatever the other flags are.
 */
package app.spay

import com.dornedex.R
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody

object SpayCardLabelFactory {

    fun buildPaymentToolLabel(
        isCurrencyDataExpected: Boolean,
        isWallet: Boolean,
        isAccount: Boolean,
        tool: ListOfCardsResponseBody.PaymentToolInfo.Tool?
    ): PaymentToolLabel {
        val prefix = if (isCurrencyDataExpected) {
            // A null tool or null amountData yields empty amount and currency strings, so the
            // pattern still receives two arguments.
            val amount = tool?.amountData?.let { formatCurrencyAmount(it.amount) }.orEmpty()
            val currency = tool?.amountData?.currency.orEmpty()
            EmissionText(R.string.spay_currency_pattern, listOf(amount, currency))
        } else {
            val paymentSystemType = tool?.paymentSystemType.orEmpty()
            TextLabel(paymentSystemType)
        }

        // Example: with all three flags false, no named branch matches and the final else applies,
        // giving the old card-number pattern with an indented amount. The else is reached only in
        // that case.
        return when {
            // Only this branch and the !isCurrencyDataExpected wallet branch pass
            // labelQuantityResId and countAdditionalCards.
            isCurrencyDataExpected && isWallet && !isAccount -> PaymentToolLabel(
                paymentMethodPrefix = prefix,
                labelText = tool?.productName?.trim().orEmpty(),
                labelResId = R.string.spay_card_compound_wallet_number_pattern,
                labelQuantityResId = R.plurals.spay_order_compound_wallet_f,
                cardNumber = tool?.cardNumber.orEmpty(),
                countAdditionalCards = tool?.countAdditionalCards,
                cardLogoUrl = tool?.cardLogoUrl,
                isAmountIndented = false,
                bonusAmount = tool?.precalculateBonuses?.toInt().orZero()
            )

            // Here precalculateBonuses is passed unchanged. Only the first branch and the else run
            // it through toInt().orZero().
            isCurrencyDataExpected && !isWallet && !isAccount -> PaymentToolLabel(
                paymentMethodPrefix = prefix,
                labelText = tool?.productName?.trim().orEmpty(),
                labelResId = R.string.spay_card_number_pattern,
                cardNumber = tool?.cardNumber.orEmpty(),
                cardLogoUrl = tool?.cardLogoUrl,
                isAmountIndented = false,
                bonusAmount = tool?.precalculateBonuses
            )

            // Account labels get an empty labelText and an indented amount.
            isAccount -> PaymentToolLabel(
                paymentMethodPrefix = prefix,
                labelText = "",
                labelResId = R.string.spay_payment_account_pattern,
                cardNumber = tool?.cardNumber.orEmpty(),
                cardLogoUrl = tool?.cardLogoUrl,
                isAmountIndented = true,
                bonusAmount = tool?.precalculateBonuses
            )

            // Reached only when isCurrencyDataExpected is false, isWallet is true and isAccount is
            // false.
            !isCurrencyDataExpected && isWallet -> PaymentToolLabel(
                paymentMethodPrefix = prefix,
                labelText = "",
                labelResId = R.string.spay_card_compound_wallet_number_pattern_old,
                labelQuantityResId = R.plurals.spay_order_compound_wallet_old_f,
                cardNumber = tool?.cardNumber.orEmpty(),
                countAdditionalCards = tool?.countAdditionalCards,
                cardLogoUrl = tool?.cardLogoUrl,
                isAmountIndented = true,
                bonusAmount = tool?.precalculateBonuses
            )

            else -> PaymentToolLabel(
                paymentMethodPrefix = prefix,
                labelText = "",
                labelResId = R.string.spay_card_number_pattern_old,
                cardNumber = tool?.cardNumber.orEmpty(),
                cardLogoUrl = tool?.cardLogoUrl,
                isAmountIndented = true,
                bonusAmount = tool?.precalculateBonuses?.toInt().orZero()
            )
        }
    }
}
