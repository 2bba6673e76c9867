package com.dornedex.presentation.catalog.filters.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.dornedex.R
import com.dornedex.data.model.filters.FilterSortProperty
import com.dornedex.databinding.LinearRecyclerLabelBinding
import com.dornedex.presentation.base.BindingViewHolder

/**
 * Holder with [RecyclerView] inside. Is used for displaying sort filter list.
 * @constructor
 * @param parent ViewGroup that is the parent of inflated view.
 * @param sortClick Is performing when sort item has been clicked.
 */
class SortSectionViewHolder(
    parent: ViewGroup,
    sortClick: (FilterSortProperty) -> Unit
) : BindingViewHolder<LinearRecyclerLabelBinding>(parent, R.layout.item_filter_sort) {

    override fun createBinding(view: View): LinearRecyclerLabelBinding {
        return LinearRecyclerLabelBinding.bind(view)
    }

    /**
     * One adapter per holder. It is created on first access in init and reuses the constructor's
     * sortClick.
     */
    val sortAdapter by lazy { SortAdapter(sortClick) }

    /**
     * The adapter is attached once at construction, not per bind, so a recycled holder keeps the
     * same nested adapter.
     */
    init {
        (binding as LinearRecyclerLabelBinding).recyclerView.adapter = sortAdapter
    }
}
