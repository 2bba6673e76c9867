/*
 * Payment-method prefix that carries a literal string, such as the payment system type.
 */
package app.spay

class TextLabel(
    val text: String
) : SpayPaymentMethodPrefix()
