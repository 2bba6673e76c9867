package com.dornedex.presentation.profile.bonuses

import android.widget.ImageView
import android.widget.TextView
import com.dornedex.R
import com.dornedex.UserRun
import com.dornedex.presentation.auth.signInFromProfile
import com.dornedex.presentation.profile.faq.categories.FaqCategoriesFragment
import com.dornedex.presentation.qr.QrCodeBottomSheetFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.LocalDate
import java.time.format.DateTimeFormatter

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
            // The seed user's balance (users.json: 1500 and 200 blocked) in words, the title in its slot,
            // the stand-in's nearest expiration (300, in 90 days) under it, and her history.
            run.exactly("1700 active bonuses")
            assertEquals("1700 active bonuses", (run.view(R.id.textViewBonusTitle) as TextView).text.toString())
            assertEquals("1500 bonuses available", (run.view(R.id.textViewBonusSubtitle) as TextView).text.toString())
            val expiry = LocalDate.now().plusDays(90).format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))
            assertEquals("300 bonuses expire on $expiry", (run.view(R.id.textViewBonusesExpire) as TextView).text.toString())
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

    @Test
    fun aBalanceWithNoExpiryShowsNoExpiryLine() {
        val run = UserRun.start(link = "stz12://profile", user = "ivan@example.com" to "secret2")
        try {
            run.tap(R.id.viewQrOnboardingOverlay)
            run.tap(R.id.thirdTile)
            // The seed's second user has no bonuses, so the stand-in serves no nearest expiration.
            run.exactly("0 bonuses available")
            run.exactly("0 active bonuses")
            assertTrue(run.views { it.id == R.id.textViewBonusesExpire }.isEmpty())
            run.shot("bonuses-no-expiry")
        } finally {
            run.stop()
        }
    }
}
