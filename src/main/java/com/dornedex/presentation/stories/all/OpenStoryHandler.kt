/*
 * Casts the received value to Story, then launches openStory on the fragment's storyViewModel with
 * the story's id and the bottom navigation stack from the fragment's arguments; any other value
 * makes the cast throw.
 */
package com.dornedex.presentation.stories.all

import com.dornedex.data.model.stories.Story
import com.dornedex.presentation.base.BaseViewModel.Companion.launchCoroutine

class OpenStoryHandler constructor(
    private val fragment: AllProductsFragment,
) : (Any?) -> Unit {

    override fun invoke(story: Any?) {
        with(story as Story) {
            val viewModel = fragment.storyViewModel
            val bottomNavigationStack = fragment.args.bottomNavigationStack

            viewModel.launchCoroutine { openStory(viewModel, bottomNavigationStack, id) }
        }
    }
}
