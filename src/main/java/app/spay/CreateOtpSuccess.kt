package app.spay

/**
 * The phone is both this object's value and the argument given to NamedValue, and equality compares
 * the phone only.
 */
data class CreateOtpSuccess(val phone: String) : NamedValue(phone)
