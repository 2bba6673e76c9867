/*
 * Click listener that passes the store captured at bind time to the holder's onStoreClick
 * function.
 */
package com.dornedex.presentation.catalog.filters.warehouse.adapter

import android.view.View
import com.dornedex.data.model.Store

class StoreClickListener(
    private val holder: StoreViewHolder,
    private val store: Store
) : View.OnClickListener {
    override fun onClick(v: View) {
        holder.onStoreClick(store)
    }
}
