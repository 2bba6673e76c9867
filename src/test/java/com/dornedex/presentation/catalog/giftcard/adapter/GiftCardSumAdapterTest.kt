/*
 * Checks GiftCardSumAdapter by creating and binding one holder per sum, with no RecyclerView
 * around them. A fixed INTEGER sum shows its amount as rubles and keeps its selected flag. The
 * OTHER sum shows the other-sum label, and a click on it hands that same sum to the adapter's
 * callback.
 */
package com.dornedex.presentation.catalog.giftcard.adapter

import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import com.dornedex.R
import com.dornedex.data.model.giftcard.GiftCardSum
import com.dornedex.data.model.giftcard.SumType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GiftCardSumAdapterTest {

    @Test
    fun aFixedSumShowsItsPriceTheOtherSumItsLabelAndATapReportsTheSum() {
        // Wraps the application in the app theme so theme attributes in the chip layout resolve
        // when it is inflated.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_12storeez)
        val chosen = mutableListOf<GiftCardSum>()
        val sums = listOf(GiftCardSum(SumType.INTEGER, 3000, true), GiftCardSum(SumType.OTHER, null, false))
        // The callback only records each sum it is handed, so the last assertion can check what a
        // click reported.
        val adapter = GiftCardSumAdapter { chosen += it }
        adapter.submitList(sums)
        val chips = sums.indices.map { position ->
            adapter.onCreateViewHolder(FrameLayout(context), 0).also { adapter.onBindViewHolder(it, position) }.binding.rootView
        }
        assertEquals("3 000 ₽", chips[0].text.toString())
        assertEquals(listOf(true, false), chips.map { it.isSelected })
        assertEquals(context.getString(R.string.gift_card_other_sum), chips[1].text.toString())
        chips[1].performClick()
        assertEquals(listOf(sums[1]), chosen)
    }
}
