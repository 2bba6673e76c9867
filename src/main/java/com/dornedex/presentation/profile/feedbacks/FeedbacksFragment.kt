/*
 * Shows a paged list of feedback with a button for writing new feedback. restoreState wires the
 * clicks, the adapter, the retry action, back handling and the view analytic. observeData then
 * passes paged reviews into the adapter and maps each Resource state onto the view flipper and the
 * write-feedback layout. The adapter's own load states flow back into the view model through
 * applyLoadState.
 */
package com.dornedex.presentation.profile.feedbacks

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornedex.R
import com.dornedex.data.model.base.Resource
import com.dornedex.databinding.FragmentFeedbacksBinding
import com.dornedex.extensions.addDividerDrawable

class FeedbacksFragment : FeedbacksFragmentBase(R.layout.fragment_feedbacks) {

    override val binding by viewBinding(FragmentFeedbacksBinding::bind)

    override fun shouldShowBottomNav() = false

    override val destinationId = R.id.feedbacksFragment


    val viewModel by viewModels<FeedbacksViewModel>()

    private val adapter by lazy { FeedbackAdapter() }

    val navArgs by navArgs<FeedbacksFragmentArgs>()


    override fun applyInsets() {}

    override fun initViews() {}

    override fun restoreState(savedInstanceState: Bundle?) {

        binding.toolbarFeedbacks.setNavigationOnClickListener { viewModel.goBack() }

        // The write-feedback screen gets the bottomNavigationStack taken from this screen's
        // navigation arguments.
        binding.buttonWriteFeedback.setOnClickListener { viewModel.openWriteFeedback(navArgs.bottomNavigationStack) }

        // The loader shows first, so the list stays hidden until the first state arrives.
        binding.stateViewFlipper.setStateLoading(true)

        binding.recyclerViewFeedback.adapter = adapter

        binding.recyclerViewFeedback.addDividerDrawable(R.drawable.view_recycler_divider_default)

        // Retry goes to the paging adapter, which repeats its failed load instead of going through
        // the view model.
        binding.stateViewFlipper.setRetryMethod {
            adapter.retry()
        }

        setBackPressCallback { viewModel.goBack() }

        viewModel.viewAnalytic()
    }

    override fun observeData() {

        viewModel.observeNavigationCommands()

        viewModel.reviews.observeFlowLatest { pagingData ->
            adapter.submitData(pagingData)
        }

        // The write-feedback layout is visible only in the Success and Idle states, and hidden
        // during Loading and Failure.
        viewModel.state.observeFlowLatest { state ->
            when (state) {
                is Resource.Loading -> {
                    binding.layoutWriteFeedback.isVisible = false
                    binding.stateViewFlipper.setStateLoading(true)
                }
                is Resource.Success -> {
                    binding.layoutWriteFeedback.isVisible = true
                    binding.stateViewFlipper.setStateData()
                    // The average rating is requested once the feedback list is shown
                    viewModel.getTotalRating()
                }
                is Resource.Failure -> {
                    binding.layoutWriteFeedback.isVisible = false
                    binding.stateViewFlipper.setStateError(state.error)
                }
                is Resource.Idle -> {
                    binding.layoutWriteFeedback.isVisible = true
                    binding.stateViewFlipper.setStateData()
                }
            }
        }
        viewModel.reviewsResult.observeLiveData { androidx.navigation.internal.o(this, 6)(it) }


        // Every load state of the adapter is passed to the view model, so paging progress and
        // errors can reach the state flow observed above.
        adapter.loadStateFlow.observeFlowLatest(viewModel::applyLoadState)

    }

    companion object
}
