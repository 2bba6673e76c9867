/*
 * Shows a bottom sheet that collects a one-to-five star rating and an optional comment, sends them
 * through RateAppViewModel, and switches its layout between collapsed, full-form, success and
 * hidden states. initViews sets the rating from navArgs or saved state and wires the stars, the
 * send button and the close button. setupObservers collects three view-model flows: events drives
 * loading, failure snackbars and the success state; dialogState feeds switchState directly;
 * errorEvents can trigger an in-app review. AppReviewManager is initialized in onAttach, before
 * any of these flows are observed.
 */
package com.dornedex.presentation.profile.rate

import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dornedex.R
import com.dornedex.data.model.RateDialogStateType
import com.dornedex.data.model.base.Resource
import com.dornedex.databinding.FragmentBottomRateAppBinding
import com.dornedex.extensions.SnackbarAction
import com.dornedex.extensions.hideKeyboard
import com.dornedex.presentation.base.BaseBottomSheetDialogFragment.Companion.showSnackbar
import com.dornedex.extensions.setupFullHeightSheet
import com.dornedex.mobileservicescore.appreview.AppReviewManager

class RateAppBottomDialog : HiltRateAppBottomDialog(R.layout.fragment_bottom_rate_app) {

    /**
     * Resolved lazily on first access, which is the init call in onAttach. The cast throws
     * ClassCastException if the returned object is not an AppReviewManager.
     */
    private val appReviewManager: AppReviewManager by lazy { androidx.navigation.V(this, 11)() as AppReviewManager }

    override val destinationId: Int = R.id.rateAppBottomDidalog

    private val viewModel: RateAppViewModel by viewModels()
    private val navArgs by navArgs<RateAppBottomDialogArgs>()

    val binding by viewBinding(FragmentBottomRateAppBinding::bind)

    /**
     * Current star count. It is 0 until initViews sets it, and it is the value that the send
     * button passes to sendRate and that onSaveInstanceState stores.
     */
    private var rating = 0

    override fun onSetup() {
        // no-op
    }

    override fun setupObservers() {
        // Tracks the send request. Loading shows the flipper's loading state, Success swaps to the
        // success layout, and Failure returns to the content and shows a snackbar whose close
        // action sends ResetEvent.
        observeFlow(viewModel.events) { state ->
            when (state) {
                is Resource.Loading -> binding.contentFlipper.setStateLoading(true)
                is Resource.Success -> {
                    binding.contentFlipper.setStateData()
                    switchState(RateDialogStateType.SUCCESS)
                }

                is Resource.Failure -> {
                    binding.contentFlipper.setStateData()
                    val snackbar = showSnackbar(
                        this,
                        binding.linearLayoutRating,
                        state.error.message,
                        SnackbarAction(
                            getString(R.string.close_btn),
                            { viewModel.processAction(UiAction.ResetEvent) },
                        ),
                    )
                    // The high elevation draws the snackbar above sibling views that have a lower
                    // elevation.
                    snackbar?.view?.elevation = 1000f
                }

                is Resource.Idle -> binding.contentFlipper.setStateData()
            }
        }
        // The view model can collapse, expand or hide the sheet by emitting a RateDialogStateType.
        observeFlow(viewModel.dialogState, ::switchState)
        observeFlow(viewModel.errorEvents) { state ->
            when (state) {
                is Resource.Loading -> Unit
                is Resource.Failure -> Unit

                is Resource.Success -> {
                    // Only a Success carrying true requests a review; false and every other state
                    // do nothing.
                    if (state.data) {
                        appReviewManager.lazyPreferences.value.requestReview(requireActivity())
                    }
                }

                is Resource.Idle -> Unit
            }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        with(binding) {
            if (savedInstanceState != null) {
                // Rating is restored on recreation. On first creation it comes from
                // navArgs.rateValue, which is also used when the saved bundle lacks KEY_RATE_VALUE.
                rating = savedInstanceState.getInt(KEY_RATE_VALUE, navArgs.rateValue)
            } else {
                rating = navArgs.rateValue
            }
            // While the comment field has focus, the parent is told not to intercept touches, so
            // dragging inside the field does not move the sheet. On ACTION_UP interception is
            // allowed again and performClick is reported. Returning false still lets the EditText
            // handle every event.
            editTextRateComment.setOnTouchListener { view, event ->
                if (editTextRateComment.hasFocus()) {
                    view.parent.requestDisallowInterceptTouchEvent(true)
                    if (event.actionMasked == MotionEvent.ACTION_UP) {
                        view.parent.requestDisallowInterceptTouchEvent(false)
                        view.performClick()
                    }
                }
                false
            }
            // Star i (zero-based) is filled when rating >= i + 1. For example, rating 3 fills the
            // first three stars and leaves two empty.
            // A tap fills the stars up to the tapped one and opens the full form (comment and send).
            val stars = listOf(
                imageViewRating1,
                imageViewRating2,
                imageViewRating3,
                imageViewRating4,
                imageViewRating5,
            )
            // This is a local function that reads the current rating, so each star listener can
            // call it after changing rating.
            fun fillStars() = stars.forEachIndexed { index, icon ->
                icon.setImageResource(if (rating >= index + 1) R.drawable.ic_star_fill_48 else R.drawable.ic_star_48)
            }
            fillStars()
            stars.forEachIndexed { index, icon ->
                icon.setOnClickListener {
                    rating = index + 1
                    fillStars()
                    switchState(RateDialogStateType.FULL)
                }
            }
            // The keyboard is hidden before sending. The result comes back through
            // viewModel.events.
            buttonSendRate.setOnClickListener {
                hideKeyboard(editTextRateComment)
                viewModel.sendRate(rating, editTextRateComment.text.toString())
            }
            // Closing is routed through the view model instead of dismissing here, so the view
            // model decides how the sheet hides.
            imageViewClose.setOnClickListener { viewModel.processAction(UiAction.HideDialog) }
            contentFlipper.setStateData()
            // Retry repeats the send through the button.
            contentFlipper.setRetryMethod { buttonSendRate.performClick() }
        }
    }

    override fun onPostCreate() {
        // Sets previousDeeplink to the rate-app deep link string.
        previousDeeplink = getString(R.string.deep_link_static_rate_app)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This runs before the view and the observers exist, so the manager is initialized before
        // errorEvents can call requestReview.
        appReviewManager.lazyPreferences.value.init(this)
    }

    override fun onDestroy() {
        // Posts an empty bundle under "dismiss_dialog" before the fragment is destroyed, so a
        // listener for that key learns the sheet went away.
        setFragmentResult("dismiss_dialog", bundleOf())
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keeps a star count the user changed after opening, so that after recreation initViews
        // restores it instead of navArgs.rateValue.
        outState.putInt(KEY_RATE_VALUE, rating)
    }

    /**
     * Hides the titles, stars and comment form, then locks the sheet collapsed and non-draggable.
     * Only views such as the success layout stay visible.
     */
    fun hideRatingViews() {
        binding.viewFlipperTitle.isVisible = false
        binding.ratingBottomTitlesGroup.isVisible = false
        binding.ratingCommentViewsGroup.isVisible = false
        binding.linearLayoutRating.isVisible = false
        behavior?.isDraggable = false
        // This is posted so it runs after layout. measuredHeight then reflects the remaining
        // content, and that height becomes the peek height.
        binding.successView.root.post { behavior?.peekHeight = binding.root.measuredHeight }
        behavior?.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * Maps each dialog state to visibility, title page and sheet behavior.
     */
    fun switchState(type: RateDialogStateType) {
        when (type) {
            RateDialogStateType.HIDE -> hideRatingViews()
            RateDialogStateType.FULL -> {
                binding.viewFlipperTitle.displayedChild = 1
                binding.viewFlipperTitle.isVisible = true
                binding.ratingBottomTitlesGroup.isVisible = true
                binding.ratingCommentViewsGroup.isVisible = true
                // For FULL, title page 1 and the comment form are shown, the sheet is stretched to
                // full height, and peekHeight is set to the view's measured height.
                val bottomSheet = requireDialog().findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
                bottomSheet.setupFullHeightSheet()
                behavior?.apply {
                    peekHeight = requireView().measuredHeight
                    isDraggable = false
                }
                binding.rootView.updatePadding(bottom = 0)
            }

            RateDialogStateType.COLLAPSED -> {
                // For COLLAPSED, title page 0 is shown with only the stars. The sheet uses a fixed
                // peek height from resources and gets bottom padding of 40 pixels.
                binding.viewFlipperTitle.displayedChild = 0
                binding.viewFlipperTitle.isVisible = true
                binding.ratingBottomTitlesGroup.isVisible = false
                binding.ratingCommentViewsGroup.isVisible = false
                behavior?.apply { state = BottomSheetBehavior.STATE_COLLAPSED }
                behavior?.isDraggable = false
                behavior?.peekHeight = resources.getDimensionPixelSize(R.dimen.rate_collapsed_peek_height)
                binding.rootView.updatePadding(bottom = 40)
            }

            RateDialogStateType.SUCCESS -> {
                // The success view is made visible before hideRatingViews, so the posted
                // peek-height measurement includes it.
                binding.successView.root.isVisible = true
                hideRatingViews()
            }
        }
    }

    companion object {
        /**
         * This is the Bundle key for the rating in the saved instance state.
         */
        private const val KEY_RATE_VALUE = "rate_value_saved_state"
    }
}
