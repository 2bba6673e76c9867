/*
 * Handles a click by first pausing the story progress and the current page's player, if there is
 * one. It then asks the view model to open the bottom products for the story, using the position
 * fixed when the listener was built.
 */
package com.dornedex.presentation.stories

import android.view.View

class BottomProductsClickListener(
    private val fragment: StoriesFragment,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.apply {
            binding.storiesProgressView.pause()
            storiesAdapter.players[binding.viewPager.currentItem]?.pause()
            // The story's title (the page's title text of the first commit's story screen).
            val title = storiesViewModel.currentScreenTag
            storiesViewModel.openBottomProducts(
                storyId = storyIndex,
                position = position,
                title = title
            )
        }
    }
}
