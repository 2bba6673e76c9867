/*
 * Routes a view click to one of several holders by an integer code. Each listener instance carries
 * three values: the code, the receiving object and the bound item. On a click, it casts the target
 * and the item to the types that code expects and calls the matching handler. The pairing of code,
 * target type and item type is not checked at construction, so a mismatch appears only as a
 * ClassCastException when the view is clicked.
 */
package com.dornedex.presentation.catalog.filters.adapter

import android.view.View
import com.dornedex.data.model.City
import com.dornedex.data.model.cart.CartItem
import com.dornedex.data.model.cart.ui.CartItemClickType
import com.dornedex.data.model.dashboard.DashboardBlockElement
import com.dornedex.data.model.delivery.DeliveryInterval
import com.dornedex.data.model.filters.FilterSortProperty
import com.dornedex.data.model.geo.GeoAddressSuggest
import com.dornedex.data.model.order.Order
import com.dornedex.data.model.product.ProductShort
import com.dornedex.data.model.product.stock.ProductCity
import com.dornedex.presentation.dashboard.slider.adapter.SliderViewHolder
import com.dornedex.presentation.order.address.intervals.adapter.CheckboxItemViewHolder
import com.dornedex.presentation.order.address.search.adapter.AddressViewHolder
import com.dornedex.presentation.productcard.availability.city.adapter.ProductCityViewHolder
import com.dornedex.presentation.profile.orders.list.adapter.OrderViewHolder
import com.dornedex.presentation.profile.stores.cities.adapter.CityViewHolder
import com.dornedex.presentation.shoppingcart.adapter.ShoppingCartItemViewHolder
import com.dornedex.presentation.stories.products.adapter.ProductViewHolder
import app.spay.C
import app.spay.mi
import app.spay.xd
import ru.evtatia.sdk.kassa.payments.paymentOptionList.P
import ru.evtatia.sdk.kassa.payments.paymentOptionList.b0
import ru.evtatia.sdk.kassa.payments.paymentOptionList.r0

/**
 * Click listener that dispatches a click to the action selected by [clickType].
 * @param clickType Type of performing action.
 * @param target Object that is performing action.
 * @param item Received item.
 */
class ClickDispatcher(
    private val clickType: Int,
    val target: Any,
    private val item: Any
) : View.OnClickListener {
    /**
     * The clicked view is ignored; the outcome depends only on the three constructor values.
     */
    override fun onClick(view: View) {
        when (clickType) {
            // Code 0 hands the bound FilterSortProperty to the sort row's own sortClick.
            0 -> (target as SortViewHolder).sortClick(item as FilterSortProperty)
            1 -> (target as SliderViewHolder).onItemClicked(item as DashboardBlockElement)
            2 -> (target as CheckboxItemViewHolder).onIemClick(item as DeliveryInterval)
            3 -> (target as AddressViewHolder).onItemClick(item as GeoAddressSuggest)
            4 -> (target as ProductCityViewHolder).onClick(item as ProductCity)
            // Only the order id is forwarded, not the whole Order.
            5 -> (target as OrderViewHolder).onDetailsClick((item as Order).id)
            // The callback is invoked through a safe call, so a holder with no onItemClick set
            // drops the click; only the city's cityId is passed on.
            6 -> (target as CityViewHolder).onItemClick?.invoke((item as City).cityId)
            // This branch always reports CartItemClickType.REMOVE, whichever view was clicked.
            7 -> (target as ShoppingCartItemViewHolder).clickListener(item as CartItem, CartItemClickType.REMOVE)
            8 -> (target as ProductViewHolder).onAddToCartClick(item as ProductShort)
            9 -> (target as C).c.invoke(item as xd)
            // The item is forwarded without any cast, and nothing happens when the property a is
            // null.
            10 -> (target as mi).a?.invoke(item)
            else -> {
                // Every code outside 0 to 10, including negative ones, lands in this branch, so an
                // unexpected code fails here with a ClassCastException.
                val host = target as b0
                val paymentOption = item as P
                // A new r0 is built from the item's a and b fields and passed to h on the value
                // reached through host.a.e.
                host.a.e.value.h(
                    r0(
                        paymentOption.a,
                        paymentOption.b
                    )
                )
            }
        }
    }
}
