/*
 * Types digits into a PhoneTextField and checks the formatted text and completeness flag its
 * listener receives, before and after the mask fills.
 */
package com.dornedex.presentation.views

import androidx.appcompat.view.ContextThemeWrapper
import com.dornedex.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PhoneTextFieldTest {

    @Test
    fun typedDigitsAreFormattedByTheMaskAndReportedComplete() {
        // The field is created in the app's theme rather than the bare application context.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_12storeez)
        val field = PhoneTextField(context, null)
        var reported: Pair<String, Boolean>? = null
        field.setOnPhoneChangedListener { _, formatted, complete -> reported = formatted to complete }

        field.setChangedText("916123456")
        // Nine digits fill "(916) 123-45-6", one short of the mask, so the number is reported
        // incomplete.
        assertEquals("(916) 123-45-6" to false, reported)

        field.setChangedText("9161234567")
        // The tenth digit fills the mask, the flag turns true and phoneNumberFormatted holds the
        // same text.
        assertEquals("(916) 123-45-67" to true, reported)
        assertEquals("(916) 123-45-67", field.phoneNumberFormatted)
    }
}
