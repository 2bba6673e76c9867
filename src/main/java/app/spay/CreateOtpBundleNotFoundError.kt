package app.spay

import app.spay.BaseError
import app.spay.OtpDescription

/**
 * Only phone is passed to BaseError; description is kept on this class alone.
 */
data class CreateOtpBundleNotFoundError(
    val description: OtpDescription,
    val phone: String
): BaseError(phone)
