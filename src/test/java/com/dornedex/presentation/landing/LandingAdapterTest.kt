/*
 * Loads landing point 1 through LandingRepositoryImpl over the rule's API and renders its items by
 * hand, without a RecyclerView: for each position the adapter creates a holder of that position's
 * view type and binds it. The holders are then checked in order as banner, products, text, quote
 * and slider rows, each by one of its texts. The landing's button is not one of those rows; it is
 * read from landing.button.
 */
package com.dornedex.presentation.landing

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import com.dornedex.R
import com.dornedex.data.preferences.PreferencesStorage
import com.dornedex.domain.repository.LandingRepositoryImpl
import com.dornedex.domain.repository.StoreApiRule
import com.dornedex.presentation.landing.adapter.BannerViewHolder
import com.dornedex.presentation.landing.adapter.LandingAdapter
import com.dornedex.presentation.landing.adapter.ProductsViewHolder
import com.dornedex.presentation.landing.adapter.QuoteViewHolder
import com.dornedex.presentation.landing.adapter.SliderViewHolder
import com.dornedex.presentation.landing.adapter.TextViewHolder
import com.dornedex.utils.SavedStateStore
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LandingAdapterTest {

    @get:Rule
    val store = StoreApiRule()

    @Test
    fun theLandingFromTheStoreIsRenderedRowByRowAndItsFixedButtonKeptApart() {
        store.guestSession()
        val app = RuntimeEnvironment.getApplication()
        // getPointById is called inside runBlocking, so the test waits for the landing before
        // building any row.
        val landing = runBlocking {
            LandingRepositoryImpl(store.api, store.api2, PreferencesStorage(app, Json)).getPointById(1)
        }
        val adapter = LandingAdapter(SavedStateStore())
        adapter.submitList(landing.items)
        // A themed context lets the rows' layouts resolve the app theme's attributes when they are
        // inflated into this parent.
        val parent = FrameLayout(ContextThemeWrapper(app, R.style.Theme_12storeez))
        // Each position gets its own holder, built for getItemViewType(position) and bound at
        // once, as a RecyclerView would do on display.
        val holders = landing.items.indices.map { position ->
            adapter.onCreateViewHolder(parent, adapter.getItemViewType(position)).also { adapter.onBindViewHolder(it, position) }
        }

        val banner = holders[0] as BannerViewHolder
        assertEquals("Шерсть и кашемир", banner.binding.textViewTitle.text.toString())
        val products = holders[1] as ProductsViewHolder
        assertEquals("Выбор редакции", products.binding.textView.text.toString())
        val text = holders[2] as TextViewHolder
        assertEquals("Натуральные материалы служат дольше.", text.binding.textViewFirst.text.toString())
        assertEquals("О материалах", text.binding.textViewSecond.text.toString())
        assertEquals("Кашемир — это инвестиция.", (holders[3] as QuoteViewHolder).binding.textViewText.text.toString())
        val slider = holders[4] as SliderViewHolder
        assertEquals("Образы", slider.binding.textViewThird.text.toString())
        // The slider row's indicator must be shown after binding.
        assertEquals(View.VISIBLE, slider.binding.indicatorView.visibility)
        // The !! fails the test if the landing has no button at all.
        assertEquals("stz12://catalog/12", landing.button!!.link)
    }
}
