package app.spay

import app.spay.NamedValue
import app.spay.SpayPaymentMethodPrefix

/**
 * Only phone is passed to NamedValue; description is kept on this class alone.
 */
data class CreateOtpBundleNotFoundError(
    val description: SpayPaymentMethodPrefix,
    val phone: String
): NamedValue(phone)
