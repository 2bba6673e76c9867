/*
 * Holds a description and phone number; the phone also goes to NamedValue.
 */
package app.spay

data class CreateOtpOrderNotFoundError(
    val description: SpayPaymentMethodPrefix,
    val phone: String
) : NamedValue(phone)
