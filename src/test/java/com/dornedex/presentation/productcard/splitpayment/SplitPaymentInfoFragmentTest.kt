/*
 * Attaches SplitPaymentInfoFragment to a bare AppCompatActivity and checks its four charge rows.
 * Every title is the one-quarter string, and the bodies read today and then the period plural for
 * 2, 4 and 6.
 */
package com.dornedex.presentation.productcard.splitpayment

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dornedex.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SplitPaymentInfoFragmentTest {

    @Test
    fun thePlanShowsFourQuarterPaymentsFromTodayOn() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = SplitPaymentInfoFragment()
        // commitNow creates the fragment's views at once, so its binding can be read right after.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val rows = listOf(fragment.binding.viewDolyameChargeFirst, fragment.binding.viewDolyameChargeSecond,
            fragment.binding.viewDolyameChargeThird, fragment.binding.viewDolyameChargeFourth)
        val res = activity.resources
        assertEquals(List(4) { res.getString(R.string.dolyame_info_one_quarter) },
            rows.map { it.findViewById<TextView>(R.id.textViewDolyameTitle).text.toString() })
        // getQuantityString uses n both to choose the plural form and as the format argument; for
        // 4, the form for 4 is chosen with 4 filled in.
        assertEquals(listOf(res.getString(R.string.dolyame_info_payment_today)) +
            listOf(2, 4, 6).map { res.getQuantityString(R.plurals.dolyame_info_payment_period, it, it) },
            rows.map { it.findViewById<TextView>(R.id.textViewDolyameBody).text.toString() })
    }
}
