/*
 * Pairs a prefix description with a phone, which also goes to NamedValue.
 */
package app.spay

data class CreateOtpTimeoutError(
    val description: SpayPaymentMethodPrefix, val phone: String
): NamedValue(phone)
