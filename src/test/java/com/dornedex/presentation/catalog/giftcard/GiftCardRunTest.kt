package com.dornedex.presentation.catalog.giftcard

import com.dornedex.R
import com.dornedex.UserRun
import com.dornedex.presentation.catalog.giftcard.order.GiftCardBuyFormFragment
import com.dornedex.presentation.catalog.giftcard.usage.UsageInfoBottomFragment
import com.dornedex.presentation.catalog.giftcard.order.selecttimezone.SelectTimezoneBottomFragment
import android.widget.TextView
import com.google.android.material.chip.Chip
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GiftCardRunTest {
    private val run = UserRun.start(link = "stz12://gift/certificate", user = "anna@example.com" to "secret1")

    @After
    fun stop() = run.stop()

    /** A tapped sum chip is the sum the buy button takes to the buy form. */
    @Test
    fun theTappedSumGoesToTheBuyForm() {
        run.shown(GiftCardFragment::class.java)
        val chip = UserRun.await("10 000 chip") { run.views { it is Chip && it.text.startsWith("10") }.firstOrNull() } as Chip
        run.tap(chip)
        // The tapped sum is the one selected (the first sum was, before the tap).
        UserRun.await("tapped chip selected") { run.views { it is Chip && it.isSelected }.singleOrNull()?.takeIf { (it as Chip).text == chip.text } }
        run.shot("gift-card-sum")
        run.tap(R.id.buttonAddCart)
        val form = run.shown(GiftCardBuyFormFragment::class.java)
        assertEquals(10000, UserRun.await("order") { form.viewModel.giftCardOrder.value }.certificateCost)
        run.shot("gift-card-buy-form")
    }

    /** "How to use" opens the usage info: the served conditions (a web view: its text doesn't draw here); its button closes it. */
    @Test
    fun theUsageInfoOpensAndCloses() {
        run.shown(GiftCardFragment::class.java)
        run.tap("How to use")
        val sheet = run.shown(UsageInfoBottomFragment::class.java)
        assertTrue(shadowOf(sheet.binding.webViewUsageInfo).lastLoadDataWithBaseURL.data.contains("Сертификат можно использовать частями."))
        run.shot("gift-card-usage-info")
        assertEquals(emptyList<String>(), run.unreachable() + run.overlaps())
        run.tap(R.id.watchButton)
        run.shown(GiftCardFragment::class.java)
    }

    /** A sending at a chosen time asks for the date and time; the time zone picked on its sheet shows on the form. */
    @Test
    fun aTimeZoneIsPickedForASendingAtAChosenTime() {
        run.shown(GiftCardFragment::class.java)
        run.tap(R.id.buttonAddCart)
        run.shown(GiftCardBuyFormFragment::class.java)
        run.scrollTo(R.id.constraintLayoutContainer, R.id.recyclerViewTimeSend)
        run.tap("Выбрать время")
        run.scrollTo(R.id.constraintLayoutContainer, R.id.editTextTimeZone)
        run.text("Fill in this field")
        run.tap(R.id.editTextTimeZone)
        run.shown(SelectTimezoneBottomFragment::class.java)
        run.tap("Екатеринбург")
        run.shot("gift-card-time-zone")
        assertEquals(emptyList<String>(), run.unreachable() + run.overlaps())
        run.tap(R.id.imageViewClose)
        run.shown(GiftCardBuyFormFragment::class.java)
        UserRun.await("zone shown") { (run.view(R.id.editTextTimeZone) as TextView).text.toString().takeIf { it == "Екатеринбург" } }
        run.shot("gift-card-time-zone-set")
    }
}
