/*
 * Holds the gift card banner row, inflated from item_category_banner, and keeps the callback that
 * the banner's click listener calls with a deep link string.
 */
package com.dornedex.presentation.catalog.categories.adapter

import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.dornedex.R
import com.dornedex.databinding.CardBinding
import com.dornedex.presentation.base.BindingViewHolder

class BannerViewHolder(
    parent: ViewGroup,
    val onBannerClick: (String) -> Unit
) : BindingViewHolder<CardBinding>(parent, R.layout.item_category_banner) {

    override fun createBinding(view: View): CardBinding {
        return CardBinding.bind(view)
    }

}
