/*
 * Supplies one page fragment per block to a ViewPager2, passing each block's id under the key
 * blockId that DashboardBlockFragmentArgs.fromBundle reads.
 */
package com.dornedex.presentation.dashboard.slider

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dornedex.data.model.dashboard.DashboardBlock

class DashboardBlocksAdapter(fragment: Fragment, val blocks: List<DashboardBlock>) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = blocks.size

    override fun createFragment(position: Int): Fragment {
        // position indexes blocks directly, so it must stay below getItemCount.
        val blockId = blocks[position].id
        return DashboardBlockFragment().apply {
            arguments = Bundle().apply { putInt("blockId", blockId) }
        }
    }
}
