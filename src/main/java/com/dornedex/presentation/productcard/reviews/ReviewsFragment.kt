/*
 * Bottom sheet listing a product's reviews in one RecyclerView through a ConcatAdapter, in this
 * order: the rating totals, the paged reviews, then a footer for load or empty state. onSetup
 * requests the rating for the product id passed as a navigation argument. setupObservers forwards
 * navigation commands, hands reviews LiveData to a ProductAdapterCallback, and submits paging data
 * to the reviews adapter. The load-state listener added in initViews is removed in onDestroyView.
 * The reviews adapter lives as long as the fragment, so without that removal it would keep calling
 * into an adapter tied to a destroyed view.
 */
package com.dornedex.presentation.productcard.reviews

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornedex.R
import com.dornedex.databinding.FragmentReviewsBinding
import com.dornedex.extensions.addDividerDrawable
import com.dornedex.extensions.setBottomSheetMinHeight
import com.dornedex.presentation.order.payment.StateObserver
import com.dornedex.presentation.productcard.reviews.adapter.ProgressEmptyAdapter
import com.dornedex.presentation.productcard.reviews.adapter.ReviewsAdapter
import com.dornedex.presentation.productcard.reviews.total.RatingTotalsAdapter
import com.dornedex.presentation.base.adapters.ProductAdapterCallback

class ReviewsFragment : ReviewsBottomSheetBase(R.layout.fragment_reviews) {

    private val viewModel by viewModels<ReviewsViewModel>()
    private val args by navArgs<ReviewsFragmentArgs>()
    private val binding by viewBinding(FragmentReviewsBinding::bind)

    override val destinationId: Int = R.id.reviewsFragment

    /**
     * Both lazy adapters belong to the fragment rather than the view. They survive view recreation
     * and are attached again to each new RecyclerView in initViews.
     */
    val totalAdapter by lazy { RatingTotalsAdapter() }

    private val reviewsAdapter by lazy { ReviewsAdapter() }

    private var loadStateObserver: StateObserver? = null

    override fun onSetup() {
        viewModel.getProductRating(args.productId)
    }

    override fun setupObservers() {
        viewModel.run {
            observeNavigationCommands(this)
            // A new ProductAdapterCallback is built on every emission and invoked with the emitted
            // value. It receives this fragment and the view model.
            observeLiveData(reviews) { ProductAdapterCallback(1, this@ReviewsFragment, viewModel)(it) }
            observeFlow(reviewsPagingFlow) { reviewsAdapter.submitData(it) }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {

        with(binding) {
            setBottomSheetMinHeight()
            toolbar.setNavigationOnClickListener { dismiss() }
            recyclerViewReviewsHistory.run {
                // The footer adapter is created for each view, unlike the two lazy adapters.
                val loadStateAdapter = ProgressEmptyAdapter()

                // Keep the footer's load state in sync with the reviews paging adapter
                val observer = StateObserver(3, loadStateAdapter, reviewsAdapter)
                // Stored so onDestroyView can remove exactly this listener.
                loadStateObserver = observer
                reviewsAdapter.addLoadStateListener(observer)

                val concatAdapter = ConcatAdapter(
                    totalAdapter,
                    reviewsAdapter,
                    loadStateAdapter
                )
                adapter = concatAdapter

                addDividerDrawable(R.drawable.view_recycler_divider_default)
            }
        }

        viewModel.viewAnalytic()
    }

    override fun onPostCreate() {
        // Points the inherited previousDeeplink at this sheet's static feedback deep link.
        previousDeeplink = getString(R.string.deep_link_static_feedbacks)
    }

    override fun onDestroyView() {

        // Clearing the adapter first lets the RecyclerView let go of the fragment-scoped adapters.
        // binding is still readable here because super.onDestroyView runs last.
        binding.recyclerViewReviewsHistory.adapter = null
        loadStateObserver?.let { reviewsAdapter.removeLoadStateListener(it) }
        loadStateObserver = null

        super.onDestroyView()
    }

    companion object
}
