/*
 * Action carrying the amount and wallet-link flag used to start authentication. Its equality and
 * hash cover both fields.
 */
package ru.evtatia.sdk.kassa.payments.paymentAuth

import ru.evtatia.sdk.kassa.payments.checkoutParameters.Amount

internal class StartAction(
    val amount: Amount,
    val linkWalletToApp: Boolean
) : AuthAction() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StartAction) return false
        if (linkWalletToApp != other.linkWalletToApp) return false
        if (amount != other.amount) return false
        return true
    }

    override fun hashCode(): Int {
        // On the JVM a Boolean hashes to 1231 for true and 1237 for false. So true gives 31 * 1231
        // + amount.hashCode(), which is 38161 plus the amount's hash.
        var result = linkWalletToApp.hashCode()
        result = 31 * result + amount.hashCode()
        return result
    }

    override fun toString(): String {
        // The label reads Start rather than StartAction.
        return "Start(linkWalletToApp=$linkWalletToApp, amount=$amount)"
    }
}
