/*
 * Builds the intents that open the payment SDK's checkout screens: one to tokenize an order's
 * payment, and one to confirm a payment at a URL. A companion helper reads the chosen payment
 * method back out of a result intent. Both builders share the same app key, read once at
 * construction, and the same lazily built colour scheme.
 */
package com.dornedex.data.payment

import android.content.Intent
import android.os.Build
import com.dornedex.R
import android.app.Application
import com.dornedex.data.model.order.Order
import com.dornedex.data.model.payment.PaymentSlug
import com.dornedex.domain.repository.AppInfoRepository
import com.dornedex.domain.repository.SessionStorage
import ru.evtatia.sdk.kassa.payments.Checkout
import ru.evtatia.sdk.kassa.payments.checkoutParameters.Amount
import ru.evtatia.sdk.kassa.payments.checkoutParameters.ColorScheme
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentMethodType
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters
import ru.evtatia.sdk.kassa.payments.checkoutParameters.SavePaymentMethod
import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters
import ru.evtatia.sdk.kassa.payments.checkoutParameters.UiParameters
import java.math.BigDecimal
import java.util.Currency

class PaymentIntentFactory(
    private val context: Application,
    private val appInfoRepository: AppInfoRepository,
    private val sessionRepository: SessionStorage
) {

    private val colorScheme by lazy { createColorScheme() }
    /**
     * Test parameters, which turn on SDK logs, are created only when the dev branch below first
     * reads them.
     */
    private val testParameters by lazy { createTestParameters() }
    /**
     * This is read eagerly, so the string resource is resolved once when the factory is
     * constructed. It is sent as the client key in both SDK calls.
     */
    private val appKey = context.getString(R.string.ym_app_key)

    private fun createColorScheme() = ColorScheme(context.getColor(R.color.colorPrimary))
    private fun createTestParameters() = TestParameters(showLogs = true)

    fun createTokenizeIntent(order: Order): Intent {
        // A missing amount becomes 0 instead of failing, and the currency then falls back to RUB.
        // Currency.getInstance throws IllegalArgumentException on a code it doesn't recognise.
        val amount = order.payment.send.amount?.value ?: 0
        // Only the matched slug offers the two card-style methods. Every other payment type is
        // limited to SBP.
        val paymentMethodType = if (order.payment.typeName == PaymentSlug.YANDEX) {
            setOf(PaymentMethodType.BANK_CARD, PaymentMethodType.SBERBANK)
        } else {
            setOf(PaymentMethodType.SBP)
        }
        val amountObject =
            Amount(
                value = BigDecimal(amount),
                currency = Currency.getInstance(order.payment.send.amount?.currency ?: "RUB")
            )
        // The stored profile supplies the phone number and customer id sent to the SDK.
        val profile = sessionRepository.profile

        val paymentParameters = PaymentParameters(
            amount = amountObject,
            title = "shop.example",
            subtitle = order.payment.send.description.orEmpty(),
            clientApplicationKey = appKey,
            shopId = "YOUR_SHOP_ID",
            savePaymentMethod = SavePaymentMethod.OFF,
            paymentMethodTypes = paymentMethodType,
            userPhoneNumber = profile.phone,
            customerId = profile.id
        )
        val uiParameters = UiParameters(colorScheme = colorScheme)

        // Non-dev builds leave out the test parameters. Dev builds pass them, which enables
        // logging.
        return if (!appInfoRepository.isDev) {
            Checkout.createTokenizeIntent(
                context = context,
                paymentParameters = paymentParameters,
                uiParameters = uiParameters
            )
        } else {
            Checkout.createTokenizeIntent(
                context = context,
                paymentParameters = paymentParameters,
                testParameters = testParameters,
                uiParameters = uiParameters
            )
        }
    }

    fun createConfirmationIntent(
        confirmationUrl: String,
        paymentMethodType: PaymentMethodType
    ): Intent {
        return Checkout.createConfirmationIntent(
            context = context,
            confirmationUrl = confirmationUrl,
            paymentMethodType = paymentMethodType,
            clientApplicationKey = appKey,
            shopId = "YOUR_SHOP_ID",
            colorScheme = colorScheme
        )
    }

    companion object {

        /**
         * This returns null when the extra is absent. API 33+ uses the typed getSerializable;
         * older versions use the deprecated untyped call with a safe cast, so a value of another
         * type also gives null.
         */
        fun parsePaymentMethodType(data: Intent): PaymentMethodType? {
            return if (
                data.extras?.containsKey("ru.evtatia.sdk.kassa.payments.extra.PAYMENT_METHOD_TYPE") == true
            ) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    data.extras?.getSerializable(
                        "ru.evtatia.sdk.kassa.payments.extra.PAYMENT_METHOD_TYPE",
                        PaymentMethodType::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    data.extras?.getSerializable("ru.evtatia.sdk.kassa.payments.extra.PAYMENT_METHOD_TYPE") as? PaymentMethodType?
                }
            } else {
                null
            }
        }
    }
}
