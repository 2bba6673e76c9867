package spay.sdk.domain.model

/** How the order is paid: by card, in parts, from the payment account or with bonuses. */
open class PayStrategy {
    object BasePay : PayStrategy()
    object OnlyEcomPay : PayStrategy()
    object OnlyPartsPay : PayStrategy()
    object PartsStartPay : PayStrategy()
    object PayWithPaymentAccount : PayStrategy()
    object PayWithBonuses : PayStrategy()
}
