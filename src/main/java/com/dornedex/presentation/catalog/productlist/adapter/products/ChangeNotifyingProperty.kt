/*
 * Boolean delegate, starting at true, that asks the products adapter to redraw the item at
 * DEFAULT_POSITION with ANIMATION_PAYLOAD. Only a real change of value triggers the call;
 * assigning the same value does nothing.
 */
package com.dornedex.presentation.catalog.productlist.adapter.products

import com.dornedex.presentation.catalog.productlist.adapter.products.ProductViewHolder.Companion.DEFAULT_POSITION
import com.dornedex.presentation.catalog.productlist.adapter.products.ProductsAdapter.Companion.ANIMATION_PAYLOAD
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class ChangeNotifyingProperty(private val adapter: ProductsAdapter) :
    ObservableProperty<Boolean>(true) {
    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        if (oldValue != newValue) {
            adapter.notifyItemChanged(DEFAULT_POSITION, ANIMATION_PAYLOAD)
        }
    }
}
