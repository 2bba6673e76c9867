package com.dornedex.presentation.auth

import android.widget.TextView
import com.dornedex.R
import com.dornedex.UserRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Types a sign-in or phone-change code digit by digit, one field each, as a user does. */
internal fun UserRun.enterCode(code: String) =
    listOf(R.id.editTextFirstNumber, R.id.editTextSecondNumber, R.id.editTextThirdNumber, R.id.editTextForthNumber)
        .zip(code.toList()).forEach { (field, digit) -> type(field, digit.toString()) }

/** A guest on the profile tab signs in from its sign-in row with the seed phone (users.json) and its code. */
internal fun UserRun.signInFromProfile(phone: String, code: String) {
    tap(R.id.button)
    shown(com.dornedex.presentation.auth.enterphone.EnterPhoneFragment::class.java)
    type(R.id.viewPhoneTextField, phone)
    tap(R.id.buttonViewNext)
    shown(com.dornedex.presentation.auth.checkcode.CheckCodeFragment::class.java)
    enterCode(code)
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhoneSignInByTapsTest {

    @Test
    fun aGuestSignsInFromTheProfileAWrongCodeFirst() {
        val run = UserRun.start(link = "stz12://profile")
        try {
            run.signInFromProfile("9990000001", "0000")
            // The wrong code is refused under the fields; the screen stays.
            val error = UserRun.await("code refused") { run.views { it.id == R.id.textViewPhoneError }.firstOrNull() as TextView? }
            assertTrue(error.text.isNotBlank())
            run.shot("sign-in-wrong-code")
            assertEquals("CheckCodeFragment", run.screen())

            run.enterCode("1234")
            // Back on the profile, which now is the signed-in user's: the tiles show.
            UserRun.await("signed-in profile") { run.views { it.id == R.id.firstTile }.firstOrNull() }
            run.tap(R.id.viewQrOnboardingOverlay)
            run.shot("sign-in-profile")
            assertEquals("ProfileFragment", run.screen())
        } finally {
            run.stop()
        }
    }
}
