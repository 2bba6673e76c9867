package com.dornedex.presentation.profile.bonuses

import android.widget.ImageView
import com.dornedex.R
import com.dornedex.UserRun
import com.dornedex.presentation.auth.signInFromProfile
import com.dornedex.presentation.profile.faq.categories.FaqCategoriesFragment
import com.dornedex.presentation.qr.QrCodeBottomSheetFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Bonuses and the QR card by taps, after signing in by phone (the QR card is the signed-in user's own). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BonusesByTapsTest {

    @Test
    fun theBalanceShowsTheRulesOpenAndTheQrMenuDrawsTheCard() {
        val run = UserRun.start(link = "stz12://profile")
        try {
            run.signInFromProfile("9990000001", "1234")
            UserRun.await("signed in") { run.views { it.id == R.id.thirdTile }.firstOrNull() }
            run.tap(R.id.viewQrOnboardingOverlay)
            run.tap(R.id.thirdTile)
            // The seed user's balance (users.json) and her history.
            run.text("1500")
            run.text("Начисление")
            run.shot("bonuses")
            // The rules row opens FAQ category 6, the seed's bonus category.
            run.tap(R.id.textViewBonusRules)
            run.shown(FaqCategoriesFragment::class.java)
            run.text("Правила бонусной программы")
            run.shot("bonus-rules")
            run.back()
            run.shown(BonusesFragment::class.java)
            run.tap(R.id.qr)
            run.shown(QrCodeBottomSheetFragment::class.java)
            UserRun.await("QR card drawn") { (run.view(R.id.imageViewQr) as ImageView).drawable }
            run.shot("qr-card")
            run.tap(R.id.button_close)
        } finally {
            run.stop()
        }
    }
}
