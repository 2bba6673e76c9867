/*
 * Tests two helpers of the SPay OTP and payment screens: when an entered code counts as complete,
 * and which text the pay button shows for each PayStrategy.
 */
package app.spay

import com.dornedex.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import spay.sdk.domain.model.PayStrategy

class SpayOtpAndPayTextTest {

    @Test
    fun otpCodeIsCompleteOnlyWithFiveCharactersAndNoErrorText() {
        // A code is complete only with five characters and an error text that is null or the
        // empty-string resource.
        assertTrue(EmptyCodeValidator("12345", null).invokeSuspend())
        assertTrue(EmptyCodeValidator("12345", EmissionText(R.string.spay_empty_string, emptyList())).invokeSuspend())
        assertFalse(EmptyCodeValidator("1234", null).invokeSuspend())
        assertFalse(EmptyCodeValidator("12345", EmissionText(R.string.spay_pay_text, emptyList())).invokeSuspend())
    }

    @Test
    fun payButtonTextFollowsTheStrategy() = runBlocking {
        // BasePay gives the pay text even with no order text. OnlyPartsPay passes the order text
        // through, and PayWithPaymentAccount gives an empty text.
        val button = PayButtonTextLambda()
        val orderText = EmissionText(R.string.spay_load_cards, emptyList())
        assertEquals(EmissionText(R.string.spay_pay_text, emptyList()), button(null, PayStrategy.BasePay))
        assertEquals(orderText, button(orderText, PayStrategy.OnlyPartsPay))
        assertEquals(EmissionText(R.string.spay_empty_string, emptyList()), button(orderText, PayStrategy.PayWithPaymentAccount))
    }
}
