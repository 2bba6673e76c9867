/*
 * Shows the pages of one story in a ViewPager2, with one StoriesProgressView segment per page and
 * media played through the injected StoryAdapter. initViews requests the story named by the
 * navigation argument, and observeData then feeds its content to both the adapter and the progress
 * view. Progress callbacks move the pager or open the products screen, and each page change
 * rebinds the share and products buttons, plays that page and logs analytics. currentPosition is
 * shared between the page callback, the progress view and the touch handlers, and players are
 * stopped on pause and stop and released when the view is destroyed.
 */
package com.dornedex.presentation.stories

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornedex.R
import com.dornedex.data.model.stories.StoryContent
import com.dornedex.databinding.FragmentStoriesBinding
import com.dornedex.presentation.base.NavigationCommand
import com.dornedex.presentation.landing.adapter.LandingClickListener
import com.dornedex.presentation.stories.adapter.StoryAdapter
import com.dornedex.presentation.views.storiesprogress.StoriesProgressView
import javax.inject.Inject

class StoriesFragment : StoriesFragmentBase(R.layout.fragment_stories),
    StoriesProgressView.StoriesProgressListener {

    val storiesViewModel: StoriesViewModel by viewModels()

    /**
     * Scoped to the storiesListFragment navigation graph, so this instance is shared with other
     * screens in that graph; its currentPosition drives which page the pager shows.
     */
    private val storiesListViewModel: StoriesListViewModel by hiltNavGraphViewModels(R.id.storiesListFragment)

    private val navArgs: StoriesFragmentArgs by navArgs()

    /**
     * Read once from the navigation arguments; a value of -1 makes initViews call navigateWith
     * before loading.
     */
    val storyIndex: Int by lazy { navArgs.storyId }

    /**
     * Page whose progress segment is resumed or restarted; it changes only while the fragment is
     * visible.
     */
    var currentPosition = 0

    override val binding: FragmentStoriesBinding by viewBinding(FragmentStoriesBinding::bind)

    // Each story is a page of the stories list, whose actions this page's commands name.
    override val destinationId: Int = R.id.storiesListFragment

    override fun shouldShowBottomNav(): Boolean = false

    @Inject
    lateinit var storiesAdapter: StoryAdapter

    /**
     * Called by the progress view to advance one page, e.g. from item 2 to 3, which in turn fires
     * onPageSelected.
     */
    override fun onNext() {
        val newPosition = binding.viewPager.currentItem + 1
        binding.viewPager.setCurrentItem(newPosition)
    }

    override fun onPrevious() {
        val newPosition = binding.viewPager.currentItem - 1
        binding.viewPager.setCurrentItem(newPosition)
    }

    /**
     * Navigation only happens while resumed, so a segment finishing in the background does not
     * leave the screen; a missing products URL is passed as an empty string.
     */
    override fun onComplete() {
        if (isResumed) {
            val storyProducts = storiesViewModel.storyProducts.value?.data
            storiesViewModel.navigate(
                NavigationCommand.ToCommand(
                    ActionStoriesListFragmentToAllProductsFragment(
                        storyIndex,
                        storyProducts?.url.orEmpty()
                    )
                )
            )
        }
    }

    private val pageChangeListener: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                // getOrNull gives null when the content is not loaded yet or the position is past
                // its end.
                val storyContent =
                    storiesViewModel.storyProducts.value?.data?.content?.getOrNull(position)

                // Rebound on every page so the share action carries the content of the page now
                // shown.
                binding.imageViewShare.setOnClickListener(
                    LandingClickListener(
                        2,
                        storyContent,
                        this@StoriesFragment
                    )
                )
                // With null content the button keeps whatever the previous page set.
                storyContent?.updateProductsButton()
                binding.textViewAllProducts.setOnClickListener(
                    BottomProductsClickListener(
                        this@StoriesFragment,
                        position
                    )
                )

                storiesAdapter.playAt(position)

                storiesViewModel.photoViewAnalytic(storyIndex, position, storyContent)

                // An invisible fragment does not overwrite the remembered page.
                if (isVisible) {
                    currentPosition = position
                }

            }
        }

    override fun initViews() {
        if (storyIndex == -1) {
            storiesViewModel.navigateWith()
        }

        storiesViewModel.getStory(storyIndex)
    }

    override fun observeData() {
        with(storiesViewModel) {
            observeNavigationCommands(this)
            // Every emission resubmits the list, resets the segment count and listener, and
            // restarts progress at currentPosition rather than at the first page.
            storyProducts.observeLiveData {
                storiesAdapter.submitList(it?.data?.content)
                it?.data?.content?.let { content ->
                    binding.storiesProgressView.setStoriesCount(content.size)
                    binding.storiesProgressView.setStoriesListener(this@StoriesFragment)
                    binding.storiesProgressView.playProgress(currentPosition)
                }
            }
            // The pager follows the position held by the shared list view model.
            storiesListViewModel.currentPosition.observeLiveData { position ->
                position?.let { binding.viewPager.currentItem = it }
            }
        }

    }

    @SuppressLint("ClickableViewAccessibility")
    override fun restoreState(bundle: Bundle?) {
        binding.apply {
            viewPager.registerOnPageChangeCallback(pageChangeListener)
            viewPager.adapter = storiesAdapter
            // Keeps one neighbouring page bound on each side, so the page reached by next or
            // previous is already prepared.
            viewPager.offscreenPageLimit = 1

            viewLeft.setOnClickListener {
                storiesProgressView.reverse()
            }
            viewRight.setOnClickListener {
                storiesProgressView.skip()
            }

            imageViewClose.setOnClickListener {
                findNavController().popBackStack()
            }

            setBackPressCallback {
                findNavController().popBackStack()
            }

            // Holding a side area pauses the story; a long hold is not treated as a tap.
            var pressTime = 0L

            arrayOf(viewLeft, viewRight).forEach {
                it.setOnTouchListener { _, event ->
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            // Returning false lets the view still receive the click that reverses
                            // or skips.
                            pressTime = System.currentTimeMillis()
                            storiesProgressView.pause()
                            false
                        }
                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                            storiesProgressView.resume(currentPosition)
                            // Returning true consumes the release so no click fires: with a 400 ms
                            // timeout, an 800 ms hold only pauses and resumes, while a 200 ms tap
                            // also skips or reverses.
                            System.currentTimeMillis() - pressTime > ViewConfiguration.getLongPressTimeout()
                        }
                        else -> false
                    }
                }
            }
        }
        storiesViewModel.viewAnalytic()
    }


    /**
     * Players are looked up by the pager index, and a page without one yields null and is skipped;
     * seekTo(1) puts the video back near its start before it is stopped.
     */
    override fun onPause() {
        binding.storiesProgressView.pause()
        val currentPlayer =
            storiesAdapter.players[binding.viewPager.currentItem]
        currentPlayer?.seekTo(1)
        currentPlayer?.stop()
        super.onPause()
    }

    override fun onStop() {
        val currentPlayer =
            storiesAdapter.players[binding.viewPager.currentItem]
        currentPlayer?.seekTo(1)
        currentPlayer?.stop()
        super.onStop()
    }

    override fun onResume() {
        super.onResume()

        // Restarts the current page's media and its progress segment together.
        storiesAdapter.playAt(binding.viewPager.currentItem)
        binding.storiesProgressView.resume(currentPosition)
    }

    /**
     * Stops and releases every player, then clears the map, so a later view starts with no stale
     * players; the adapter is detached from the pager last.
     */
    override fun onDestroyView() {
        binding.storiesProgressView.setStoriesListener(null)
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeListener)
        storiesAdapter.run {
            players.onEach {
                it.value.stop()
                it.value.release()
            }
            players.clear()
        }
        binding.viewPager.adapter = null
        super.onDestroyView()
    }

    /**
     * INVISIBLE hides the button while keeping its layout space, and the label depends on whether
     * the page has a video.
     */
    private fun StoryContent.updateProductsButton() {
        val hide = products.isEmpty()

        binding.textViewAllProducts.apply {
            visibility = if (hide) View.INVISIBLE else View.VISIBLE
            setText(
                if (video == null)
                    R.string.products_on_photo
                else
                    R.string.products_on_video
            )
        }
    }

}
