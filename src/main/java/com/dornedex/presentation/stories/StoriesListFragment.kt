/*
 * Shows a horizontal pager with one StoriesFragment page per story, using the list loaded by
 * StoriesListViewModel. observeData subscribes to that list. On each successful result,
 * renderStoryList installs a new adapter and jumps to a page: the one saved when the view was last
 * destroyed, or else the story named in the navigation argument. Created page fragments are
 * tracked in fragmentsByPosition, which the page-change callback and the fragment result listener
 * use to resume a story's progress view. onDestroyView saves the page and then releases the
 * callback, the adapter and the tracked pages before the binding goes away.
 */
package com.dornedex.presentation.stories

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornedex.R
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.stories.Story
import com.dornedex.databinding.FragmentStoriesListBinding
import com.dornedex.utils.PageTransformer

internal class StoriesListFragment :
    StoriesListFragmentBase(
        R.layout.fragment_stories_list,
    ) {
    override val binding: FragmentStoriesListBinding by viewBinding(FragmentStoriesListBinding::bind)
    private var savedPageIndex: Int? = null
    private val navArgs by navArgs<StoriesListFragmentArgs>()
    override val destinationId: Int = R.id.storiesListFragment
    override fun onDestroyView() {
        // Read by renderStoryList after the view is recreated, so the pager reopens on this page
        // instead of the linked story.
        savedPageIndex = binding.viewPager.currentItem
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        binding.viewPager.adapter = null
        // The tracked fragments belong to the old pager, so they are dropped and later callbacks
        // never resume them.
        fragmentsByPosition.clear()
        super.onDestroyView()
    }

    /**
     * Scoped to the storiesListFragment graph entry, so the loaded list outlives the view and is
     * delivered again after recreation.
     */
    val viewModel: StoriesListViewModel by hiltNavGraphViewModels(R.id.storiesListFragment)
    private val fragmentsByPosition = mutableMapOf<Int, StoriesFragment>()

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            // Waiting for the idle state means progress resumes only after a swipe has settled,
            // and only on tracked pages that are resumed.
            if (state == ViewPager2.SCROLL_STATE_IDLE) {
                fragmentsByPosition.entries.forEach { (_, fragment) ->
                    if (fragment.isResumed) {
                        fragment.binding.storiesProgressView.resume()
                    }
                }
            }
        }
    }

    override fun observeData() {
        with(viewModel) {
            observeNavigationCommands(viewModel)
            stories.observeLiveData(this@StoriesListFragment::renderStoryList)
        }
    }

    override fun initViews() {
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        with(binding) {
            viewPager.registerOnPageChangeCallback(pageChangeCallback)
            viewPager.setPageTransformer(PageTransformer())
            @Suppress("MagicNumber")
            viewPager.offscreenPageLimit = 1
            // Retry loads into the same mutableStories that observeData renders, so a successful
            // retry rebuilds the pager.
            contentFlipper.setRetryMethod {
                viewModel.launchLoadData(viewModel.mutableStories) { viewModel.getStoriesList() }
            }
        }
    }

    override fun applyInsets() {
    }

    override fun setupAfterCreate() {
        // Records the story link built from the storyId argument.
        previousDeeplink =
            getString(
                R.string.deep_link_template_story,
                navArgs.storyId,
            )
    }

    override fun setupBeforeCreate() {
        // Resumes only the current page; if no fragment is tracked for that position, the safe
        // calls make this do nothing.
        setFragmentResultListener("resume_stories_request") { _, _ ->
            fragmentsByPosition[binding.viewPager.currentItem]
                ?.binding
                ?.storiesProgressView
                ?.resume()
        }
    }

    /**
     * One page per story; the list opens on the page it was left on, else on the story of the
     * link.
     */
    fun renderStoryList(resource: Resource<List<Story>>?) {
        resource ?: return
        // Runs before the success check, so loading and error states also reach the flipper.
        binding.contentFlipper.setStateFromResult(resource)
        if (resource !is Resource.Success) return
        val stories = resource.data
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = stories.size

            // The stack is always "DASHBOARD" and fromDeepLink always true, whatever the position.
            override fun createFragment(position: Int): Fragment = StoriesFragment().apply {
                arguments = bundleOf(
                    "bottomNavigationStack" to "DASHBOARD",
                    "storyId" to stories[position].id,
                    "fromDeepLink" to true
                )
                // Recreating a position overwrites the older entry, so the map holds the latest
                // fragment for each page.
                fragmentsByPosition[position] = this
            }
        }
        // With no saved index and storyId found at index 3, the page is 3; if the id is missing,
        // indexOfFirst gives -1 and coerceAtLeast turns it into 0.
        val page = savedPageIndex ?: stories.indexOfFirst { it.id == navArgs.storyId }.coerceAtLeast(0)
        binding.viewPager.setCurrentItem(page, false)
    }

    companion object
}
