package com.dornedex.presentation.catalog.search

import android.text.Editable
import android.text.TextWatcher

/**
 * Text watcher that either forwards the query to the search screen's view model
 * or hands the edited text to a callback.
 */
class CatalogSearchTextWatcher : TextWatcher {
    /**
     * 0 means forward to the fragment's view model. Any other value means call the callback.
     */
    val mode: Int
    /**
     * Holds either the fragment or the callback, depending on mode.
     */
    val target: Any

    constructor(function: (Editable?) -> Unit) {
        mode = 1
        target = function
    }

    constructor(fragment: CatalogSearchFragment) {
        mode = 0
        target = fragment
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    @Suppress("UNCHECKED_CAST")
    override fun afterTextChanged(s: Editable?) {
        when (mode) {
            0 -> {
                val fragment = target as CatalogSearchFragment
                // A null Editable is submitted as an empty query, not skipped.
                fragment.searchViewModel.submitQuery(s?.toString().orEmpty())
            }
            else -> (target as (Editable?) -> Unit).invoke(s)
        }
    }
}
