package com.dornedex.utils.validation

import com.dornedex.utils.phone.PhoneNumberFormatUtils

/**
 * Checks the contact phone of a company feedback; the fragment reads the formatter through it.
 */
class FeedbackValidator(val phoneNumberFormatUtils: PhoneNumberFormatUtils)
