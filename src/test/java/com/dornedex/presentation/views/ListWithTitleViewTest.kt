/*
 * Binds a ListWithTitleView to story 1's products inside a bare activity and lays it out by hand.
 * It checks the title, that every product is reported shown, that nothing opens until a row is
 * clicked, and that the clicked row opens its own product.
 */
package com.dornedex.presentation.views

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.dornedex.R
import com.dornedex.data.model.product.ProductShort
import com.dornedex.domain.repository.StoreApiRule
import com.dornedex.domain.repository.StoriesRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ListWithTitleViewTest {

    @get:Rule
    val store = StoreApiRule()

    @Test
    fun aBlockShowsItsProductsReportsThemShownAndOpensTheTappedOne() {
        // The products come from the repository, so the expected ids follow whatever story 1
        // holds.
        val products = runBlocking { StoriesRepositoryImpl(store.api).getStory(1).products }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = ListWithTitleView(activity, null)
        activity.setContentView(view)
        val shown = mutableListOf<ProductShort>()
        val opened = mutableListOf<ProductShort>()
        // The first lambda collects opened products and the last collects shown ones; the two
        // between ignore their calls.
        ListWithTitleView.bind(view, "Весь образ", products, { opened += it }, {}, {}, { shown += it })
        // An exact 2000-pixel width with unspecified height gives room for every product's row,
        // which the shown report relies on.
        view.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        view.layout(0, 0, 2000, view.measuredHeight)

        assertEquals("Весь образ", view.findViewById<TextView>(R.id.textViewTitle).text)
        assertEquals(products.map { it.id }, shown.map { it.id })
        // Binding and layout alone open nothing.
        assertEquals(emptyList<ProductShort>(), opened)
        val list = view.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerViewProductItems)
        (list.getChildAt(1) as ProductPreviewView).performClick()
        assertEquals(listOf(products[1].id), opened.map { it.id })
        assertEquals(products[1].title, (list.getChildAt(1) as ProductPreviewView).binding.textViewSize.text)
    }
}
