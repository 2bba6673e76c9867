package com.dornedex.presentation.auth

import android.widget.TextView
import com.dornedex.R
import com.dornedex.UserRun
import com.dornedex.presentation.auth.enteremail.EnterEmailFragment
import com.dornedex.presentation.auth.enterphone.EnterPhoneFragment
import com.dornedex.presentation.auth.restore.RestorePasswordFragment
import com.dornedex.presentation.profile.ProfileFragment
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

/** A guest on the profile tab opens the e-mail sign-in: sign-in row, then the phone screen's "Log in by mail". */
private fun UserRun.openMailSignIn() {
    shown(ProfileFragment::class.java)
    tap(R.id.button)
    shown(EnterPhoneFragment::class.java)
    tap(R.id.textViewLoginMail)
    shown(EnterEmailFragment::class.java)
}

/** Sign-in by taps from the profile: phone and code, e-mail and password, password restore (accounts from users.json). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SignInByTapsTest {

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

    @Test
    fun aGuestSignsInByMailAWrongPasswordFirst() {
        val run = UserRun.start(link = "stz12://profile")
        try {
            run.openMailSignIn()
            run.type(R.id.editTextEmail, "anna@example.com")
            run.type(R.id.editTextPassword, "wrong12")
            run.tap(R.id.buttonViewNext)
            // The store refuses it: its message shows under the e-mail, the screen stays.
            UserRun.await("password refused") { run.views { it is TextView && it.text.contains("Неверн") }.firstOrNull() }
            run.shot("mail-wrong-password")
            // (The fields' own error and password icon lie inside their input boxes.)
            assertEquals(emptyList<String>(), run.unreachable())
            run.type(R.id.editTextPassword, "secret1")
            run.tap(R.id.buttonViewNext)
            // Back where the sign-in started: the profile, now the user's.
            UserRun.await("signed-in profile") { run.views { it.id == R.id.firstTile }.firstOrNull() }
            run.shot("mail-signed-in")
            assertEquals("ProfileFragment", run.screen())
        } finally {
            run.stop()
        }
    }

    @Test
    fun theRestoreLinkSendsTheLetterToAKnownAddressOnly() {
        val run = UserRun.start(link = "stz12://profile")
        try {
            run.openMailSignIn()
            run.tap(R.id.textViewRestorePassword)
            run.shown(RestorePasswordFragment::class.java)
            // An unknown address: the store's refusal shows under the field, the form stays.
            run.type(R.id.editTextEmail, "nobody@example.com")
            run.tap(R.id.buttonViewNext)
            run.text("Пользователь не найден")
            run.shot("restore-unknown")
            assertTrue(run.views { it.id == R.id.textViewRestoreSuccess }.isEmpty())
            run.type(R.id.editTextEmail, "anna@example.com")
            run.tap(R.id.buttonViewNext)
            run.view(R.id.textViewRestoreSuccess)
            run.shot("restore-sent")
            assertEquals(emptyList<String>(), run.unreachable() + run.overlaps())
            // Back from the success group returns to the e-mail form.
            run.tap(R.id.buttonViewBack)
            run.view(R.id.editTextEmail)
            assertEquals("RestorePasswordFragment", run.screen())
        } finally {
            run.stop()
        }
    }
}
