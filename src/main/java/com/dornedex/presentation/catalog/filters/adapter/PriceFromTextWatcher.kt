/*
 * Forwards each edit of the lower price field to the holder's doAfterPriceFromChange, passing the
 * filter's type and the full text. The before-change and on-change callbacks do nothing.
 */
package com.dornedex.presentation.catalog.filters.adapter

import android.text.Editable
import android.text.TextWatcher
import com.dornedex.data.model.filters.Filter

class PriceFromTextWatcher(
    private val holder: PriceFilterViewHolder,
    private val item: Filter.FilterPrice
) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        // For a null editable, Kotlin's toString() yields the string "null", which is passed on
        // unchanged.
        holder.doAfterPriceFromChange(item.type, editable.toString())
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
