/*
 * Supplies a ViewPager2 with two order-list pages, each a new OrdersListFragment whose arguments
 * carry that page's orders type and the bottom navigation stack given to this adapter.
 */
package com.dornedex.presentation.profile.orders

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dornedex.presentation.profile.orders.list.OrdersListFragment
import com.dornedex.presentation.profile.orders.list.OrdersListFragmentArgs

class OrdersPagerAdapter(
    fragment: OrdersFragment,
    private val bottomNavigationStack: String
) : FragmentStateAdapter(fragment) {

    override fun getItemCount() = 2

    override fun createFragment(position: Int): Fragment {
        // Position 0 maps to ONLINE and 1 to OFFLINE; any other position throws
        // IllegalStateException.
        val ordersType = when (position) {
            0 -> OrdersType.ONLINE
            1 -> OrdersType.OFFLINE
            else -> error("Invalid tab position")
        }
        return OrdersListFragment().apply {
            arguments = OrdersListFragmentArgs(ordersType, bottomNavigationStack).toBundle()
        }
    }
}
