/*
 * Opens the profile by link for a signed-in user, then the gift cards, and tries two numbers in
 * the add sheet. The first is refused with an error on the number field while the sheet stays; the
 * second is accepted, the certificates list returns with the new card, and the card's full info
 * opens from it. A screenshot follows each step, and the finally block stops the run whether or
 * not a step fails.
 */
package com.dornedex.presentation.profile.certificate

import com.dornedex.R
import com.google.android.material.textfield.TextInputLayout
import com.dornedex.UserRun
import com.dornedex.presentation.profile.certificate.add.AddGiftCardBottomFragment
import com.dornedex.presentation.profile.certificate.fullinfo.GiftCardFullInfoFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** My certificates by taps: the seed user (a used-up card in users.json) adds one by its number and opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CertificatesByTapsTest {

    @Test
    fun aCardAddedByNumberIsListedAndItsFullInfoOpens() {
        val run = UserRun.start(link = "stz12://profile", user = "anna@example.com" to "secret1")
        try {
            run.tap(R.id.viewQrOnboardingOverlay)
            run.tap("Gift card")
            run.text("1000200030004001")
            // The screenshot waits until the card image has a drawable.
            UserRun.await("the card's picture") { (run.view(R.id.shapeableImageGiftCard) as android.widget.ImageView).drawable }
            run.shot("certificates")
            run.tap(R.id.buttonAdd)
            run.shown(AddGiftCardBottomFragment::class.java)
            // A number the store doesn't know is refused on the field; the sheet stays.
            run.type(R.id.editTextGiftCardNumber, "1000200030009999")
            run.tap(R.id.buttonAdd)
            // takeIf ignores a null or blank error, so only a real message ends the wait.
            UserRun.await("number refused") { (run.view(R.id.textInputLayoutGiftCardNumber) as TextInputLayout).error?.takeIf { it.isNotBlank() } }
            run.shot("certificate-refused")
            run.type(R.id.editTextGiftCardNumber, "1000200030004000")
            run.tap(R.id.buttonAdd)
            // Acceptance is seen as the sheet giving way to the certificates list, which shows the
            // new card's number.
            run.shown(GiftCardProfileFragment::class.java)
            run.text("Card № 1000200030004000")
            run.shot("certificates-added")
            run.tap("Card № 1000200030004000")
            run.shown(GiftCardFullInfoFragment::class.java)
            run.text("Активация")
            run.shot("certificate-full-info")
        } finally {
            run.stop()
        }
    }
}
