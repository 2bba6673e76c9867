/*
 * Holds one city row inflated from item_product_city through BindingViewHolder, and keeps the
 * click callback that ProductCityAdapter invokes with the bound city.
 */
package com.dornedex.presentation.productcard.availability.city.adapter

import android.view.View
import android.view.ViewGroup
import com.dornedex.R
import com.dornedex.data.model.product.stock.ProductCity
import com.dornedex.databinding.ItemProductCityBinding
import com.dornedex.presentation.base.BindingViewHolder

class ProductCityViewHolder(parent: ViewGroup, val onClick: (ProductCity) -> Unit) :
    BindingViewHolder<ItemProductCityBinding>(parent, R.layout.item_product_city) {

    override fun createBinding(view: View) =
        ItemProductCityBinding.bind(view)
}
