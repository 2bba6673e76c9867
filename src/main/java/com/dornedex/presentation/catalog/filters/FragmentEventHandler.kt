/*
 * Routes two-argument callbacks by kind, casting the fragment and arguments per branch, and always
 * returns Unit. Kind 0 is the range-start counterpart of the dispatcher's kind 0. Kind 1 refreshes
 * the orders list adapter and ignores both arguments. Any other kind only performs the casts.
 */
package com.dornedex.presentation.catalog.filters

import android.os.Bundle
import com.dornedex.data.model.filters.FilterType
import com.dornedex.presentation.base.BaseFragment
import com.dornedex.presentation.profile.orders.list.OrdersListFragment
import com.dornedex.presentation.profile.subscriptions.SubscriptionsFragment

class FragmentEventHandler(
    private val fragment: BaseFragment,
    private val kind: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                val filterFragment = fragment as FilterFragment
                val type = p1 as FilterType
                val isVisible = p2 as Boolean
                // As with the range end, nothing happens when p2 is true. Focus moves to the root
                // first, then the start for the FilterType in p1 is applied.
                if (!isVisible) {
                    filterFragment.binding.root.requestFocus()
                    filterFragment.filterViewModel.applyRangeStart(type)
                }
                Unit
            }
            1 -> {
                val ordersFragment = fragment as OrdersListFragment
                ordersFragment.adapter.refresh()
                Unit
            }
            // The subscriptions screen registers this result with a listener of its own in this
            // version.
            else -> {
                fragment as SubscriptionsFragment
                p1 as String
                p2 as Bundle
                Unit
            }
        }
    }
}
