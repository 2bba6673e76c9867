package com.dornedex.presentation.profile.certificate

import com.dornedex.R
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
            run.tap("Gift card title")
            run.text("1000200030004001")
            run.shot("certificates")
            run.tap(R.id.buttonAdd)
            run.shown(AddGiftCardBottomFragment::class.java)
            run.type(R.id.editTextGiftCardNumber, "1000200030004000")
            run.tap(R.id.buttonAdd)
            run.shown(GiftCardProfileFragment::class.java)
            run.tap("Gift card number: 1000200030004000")
            run.shown(GiftCardFullInfoFragment::class.java)
            run.text("Активация")
            run.shot("certificate-full-info")
        } finally {
            run.stop()
        }
    }
}
