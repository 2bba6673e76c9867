package com.dornedex.presentation.stories.all

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.paging.PagingData
import androidx.paging.filter
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornedex.R
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.product.ProductIdentity
import com.dornedex.data.model.stories.Story
import com.dornedex.databinding.FragmentAllProductsBinding
import com.dornedex.presentation.mainactivity.MainActivityViewModel
import com.dornedex.presentation.base.BaseViewModel.Companion.launchCoroutine
import com.dornedex.presentation.stories.StoriesListViewModel
import com.dornedex.presentation.stories.all.adapter.ProductStoryAdapter
import com.dornedex.presentation.stories.all.adapter.StoryAdapter
import com.dornedex.presentation.wishlist.WishListViewModel
import com.dornedex.utils.Option
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import com.dornedex.presentation.catalog.filters.subfilter.SubFilterClickListener2

class AllProductsFragment : AllProductsBaseFragment(R.layout.fragment_all_products) {

    val args: AllProductsFragmentArgs by navArgs()
    val storyViewModel: AllProductsViewModel by viewModels()
    /**
     * Scoped to the storiesListFragment navigation graph, so this instance is shared with the
     * other screens of that graph for as long as the graph is on the back stack.
     */
    private val storiesViewModelDelegate by hiltNavGraphViewModels<StoriesListViewModel>(R.id.storiesListFragment)
    val mainViewModelDelegate by activityViewModels<MainActivityViewModel>()
    val wishListViewModelDelegate by activityViewModels<WishListViewModel>()
    internal val productsAdapter by lazy {
        ProductStoryAdapter(ProductClickHandler(this), wishListViewModelDelegate.wishlistViewModelDelegateImpl::updateWishlist) {
            storyViewModel.shownProductIds.add(it)
        }
    }
    internal val storiesAdapter by lazy { StoryAdapter() }

    override val binding: FragmentAllProductsBinding by viewBinding(FragmentAllProductsBinding::bind)
    override val destinationId: Int = R.id.allProductsFragment
    override fun shouldShowBottomNav(): Boolean = false

    override fun initViews() {

        with(storyViewModel) {
            with(storyState) {
                val story = pagedStories?.let { Option.Some(it) } ?: Option.None
                // A null pagedStories becomes Option.None, which handleState ignores, so the story
                // list stays empty.
                value = StoryState(story)
            }
            // Products are loaded for the story this screen was opened with.
            launchLoadData(mutableProducts) { getAllProducts(this, args.storyId) }
        }


        wishListViewModelDelegate.wishlistViewModelDelegateImpl.apply {
            addToWishListEvent.observe(this@AllProductsFragment) {
                when (it) {
                    is Resource.Loading<*> -> {}
                    is Resource.Failure<*> -> showSnackbar(-1, it.error.message)
                    is Resource.Success<*> -> {
                        // Success data is cast to ProductIdentity, and its id is passed on as a
                        // string.
                        val product = it.data as ProductIdentity
                        // Only adding is reported to storyViewModel; removal below updates just
                        // the adapter.
                        storyViewModel.launchCoroutine { addToWishlistAnalytics(storyViewModel, product.id.toString()) }
                        // true marks the product as liked in the list; the remove path
                        // passes false.
                        productsAdapter.setProductLiked(product.id.toString(), true)
                    }

                    Resource.Idle -> {}
                }
            }

            removeFromWishListEvent.observe(this@AllProductsFragment) {
                when (it) {
                    is Resource.Loading<*> -> {}
                    is Resource.Failure<*> -> showSnackbar(-1, it.error.message)
                    is Resource.Success<*> -> {
                        val product = it.data as ProductIdentity
                        productsAdapter.setProductLiked(product.id.toString(), false)
                    }

                    Resource.Idle -> {}
                }
            }
        }
    }

    override fun onDestroyView() {
        // Runs each time the view is destroyed, before the base class tears it down.
        storyViewModel.launchCoroutine { listViewAnalytics(storyViewModel) }
        super.onDestroyView()
    }

    override fun observeData() {
        with(storyViewModel) {
            observeNavigationCommands(this)
            products.observeLiveData(AllProductsStateHandler(this@AllProductsFragment, this))
            storyState.observeLiveData(this@AllProductsFragment::handleState)
        }
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        binding.apply {
            recyclerViewStories.adapter = storiesAdapter.apply { onItemClick = OpenStoryHandler(this@AllProductsFragment) }
            recyclerViewProducts.adapter = productsAdapter
            toolbarStoryAllProducts.setNavigationOnClickListener(SubFilterClickListener2(this@AllProductsFragment, 6))
            buttonViewShare.setOnClickListener(ShareClickListener(this@AllProductsFragment))
            // Opens the first story of the list again; nothing happens before the list has loaded.
            buttonViewLookFirst.setOnClickListener {
                storiesViewModelDelegate.stories.value?.data?.firstOrNull()?.let(OpenStoryHandler(this@AllProductsFragment))
            }

            setBackPressCallback { storyViewModel.navigateWith(R.id.dashboardFragment, false) }

            recyclerViewStories.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // RecyclerView also calls onScrolled with zero deltas after layout changes, so
                    // this can fire without a user scroll.
                    storyViewModel.launchCoroutine { scrollStoriesEvent(storyViewModel) }
                }
            })
        }
    }

    private fun handleState(state: StoryState) {
        val story = state.story
        if (story is Option.Some) {
            submitStories(story.value)
        }
    }

    fun submitStories(stories: Flow<PagingData<Story>>) {
        // Collection is tied to the view lifecycle and stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            stories.collect { data: PagingData<Story> ->
                // The story opened on this screen is not listed among the other stories
                storiesAdapter.submitData(data.filter { it.id != args.storyId })
            }
        }
    }
}
