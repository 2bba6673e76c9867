/*
 * Supplies, when invoked, one of two objects for a GiftCardFragment depending on the kind fixed at
 * construction: a custom sum watcher already registered on the fragment's input field, or a new
 * design adapter.
 */
package com.dornedex.presentation.catalog.giftcard

import androidx.navigation.internal.n

import com.dornedex.presentation.catalog.giftcard.adapter.GiftCardDesignAdapter

class GiftCardFragmentSupplier(private val fragment: GiftCardFragment, private val kind: Int) : () -> Any {

    // kind 0 attaches the custom sum watcher, any other kind builds the design adapter
    override fun invoke(): Any = when (kind) {
        0 -> {
            val editTextCustomSum = fragment.viewBinding.editTextCustomSum
            val watcher = GiftCardFragment.CustomSumTextWatcher(fragment)
            editTextCustomSum.addTextChangedListener(watcher)
            // The registered watcher itself is returned, so the caller holds the same instance the
            // field notifies.
            watcher
        }
        else -> GiftCardDesignAdapter(n(fragment, 3))
    }
}
