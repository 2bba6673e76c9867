package com.dornedex.utils.validation

import com.dornedex.utils.phone.PhoneNumberFormatUtils

/**
 * Checks the contact phone of a company feedback.
 */
class FeedbackValidator(val phoneNumberFormatUtils: PhoneNumberFormatUtils) {
    fun validatePhone(phone: String): PhoneValidationResult = when {
        phone.isBlank() -> PhoneValidationResult.EMPTY_PHONE
        // The phone passes if either the raw check or the formatted check accepts it.
        !phoneNumberFormatUtils.isValidNumber(phone) && !PhoneNumberFormatUtils.isValidFormattedNumber(phone) ->
            PhoneValidationResult.MALFORMED_PHONE

        else -> PhoneValidationResult.OK
    }
}
