/*
 * Feeds ViewPager2 pages from a map of position to fragment factory, and each page gets a new
 * fragment from its factory. The keys must be exactly 0 until the map's size, because getValue
 * throws for a missing position.
 */
package com.dornedex.presentation.profile.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class TabsPagerAdapter(
    fragment: Fragment,
    private val map: Map<Int, (() -> Fragment)>
) :
    FragmentStateAdapter(fragment) {

    override fun getItemCount() = map.size

    override fun createFragment(position: Int) = map.getValue(position).invoke()
}
