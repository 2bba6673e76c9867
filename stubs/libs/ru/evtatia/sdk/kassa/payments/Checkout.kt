// Stand-in for the kassa Checkout SDK entry point (ru.evtatia.sdk.kassa.payments.Checkout), whose
// tokenize and confirmation screens are not in the first commit. The intents name the SDK's
// actions and carry the parameters; a result answers "unpaid" (no token) unless the result intent
// a test hands back carries one.
package ru.evtatia.sdk.kassa.payments

import android.content.Context
import android.content.Intent
import ru.evtatia.sdk.kassa.payments.checkoutParameters.ColorScheme
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentMethodType
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters
import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters
import ru.evtatia.sdk.kassa.payments.checkoutParameters.UiParameters

object Checkout {
    const val ACTION_TOKENIZE = "ru.evtatia.sdk.kassa.payments.action.TOKENIZE"
    const val ACTION_CONFIRM = "ru.evtatia.sdk.kassa.payments.action.CONFIRM"
    const val EXTRA_PAYMENT_TOKEN = "ru.evtatia.sdk.kassa.payments.extra.PAYMENT_TOKEN"
    const val EXTRA_PAYMENT_METHOD_TYPE = "ru.evtatia.sdk.kassa.payments.extra.PAYMENT_METHOD_TYPE"
    const val EXTRA_CONFIRMATION_URL = "ru.evtatia.sdk.kassa.payments.extra.CONFIRMATION_URL"

    /**
     * Only shopId, the plain amount and showLogs go in; title, subtitle and uiParameters are
     * dropped, though the SDK's screens show them.
     */
    @JvmStatic
    @JvmOverloads
    fun createTokenizeIntent(
        context: Context,
        paymentParameters: PaymentParameters,
        testParameters: TestParameters = TestParameters(),
        uiParameters: UiParameters = UiParameters()
    ): Intent = Intent(ACTION_TOKENIZE).setPackage(context.packageName)
        .putExtra("shopId", paymentParameters.shopId)
        .putExtra("amount", paymentParameters.amount.value.toPlainString())
        .putExtra("showLogs", testParameters.showLogs)

    /**
     * colorScheme is ignored here, though the SDK's confirmation screen takes its colours from it.
     */
    @JvmStatic
    fun createConfirmationIntent(
        context: Context,
        confirmationUrl: String,
        paymentMethodType: PaymentMethodType,
        clientApplicationKey: String? = null,
        shopId: String? = null,
        colorScheme: ColorScheme = ColorScheme.getDefaultScheme()
    ): Intent = Intent(ACTION_CONFIRM).setPackage(context.packageName)
        .putExtra(EXTRA_CONFIRMATION_URL, confirmationUrl)
        .putExtra(EXTRA_PAYMENT_METHOD_TYPE, paymentMethodType)
        .putExtra("shopId", shopId)

    @JvmStatic
    fun createTokenizationResult(data: Intent): TokenizationResult {
        val token = data.getStringExtra(EXTRA_PAYMENT_TOKEN)
            ?: throw IllegalArgumentException("no payment token: not paid")
        @Suppress("DEPRECATION")
        val type = data.getSerializableExtra(EXTRA_PAYMENT_METHOD_TYPE) as? PaymentMethodType
            ?: PaymentMethodType.BANK_CARD
        return TokenizationResult(token, type)
    }
}
