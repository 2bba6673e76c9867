/*
 * Runs FeedbackValidator.validatePhone, with PhoneNumberFormatUtils on the application context,
 * over one input per result.
 */
package com.dornedex.utils.validation

import com.dornedex.utils.phone.PhoneNumberFormatUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The feedback form's phone check: empty, malformed, and accepted raw or formatted numbers. */
@RunWith(RobolectricTestRunner::class)
class FeedbackValidatorTest {

    private val validator = FeedbackValidator(PhoneNumberFormatUtils(RuntimeEnvironment.getApplication()))

    @Test
    fun phoneIsEmptyMalformedOrAccepted() {
        // Whitespace alone counts as empty, not malformed.
        assertEquals(PhoneValidationResult.EMPTY_PHONE, validator.validatePhone("  "))
        // A country code with too few digits after it is malformed.
        assertEquals(PhoneValidationResult.MALFORMED_PHONE, validator.validatePhone("+7 99"))
        assertEquals(PhoneValidationResult.OK, validator.validatePhone("+79991234567"))
    }
}
