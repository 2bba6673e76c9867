/*
 * Runs a bottom sheet that rates an order's items one at a time and then the order as a whole,
 * keeping every answer in RateOrderViewModel so the answers outlast view recreation. onSetup
 * resets that view model only when the navigation arguments name a different non-zero order, and
 * it starts loading unless the order is already held. setupObservers redraws the collapsed or
 * expanded item view whenever the dialog state, order, products or product rating state change.
 * initViews feeds the rating bars and text fields straight into the view model's templates. On
 * destroy the order id is added to a viewed-orders string set in preferences.
 */
package com.dornedex.presentation.profile.orders.list.order.rateorder

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dornedex.R
import com.dornedex.data.model.RateOrderDialogStateType
import com.dornedex.data.model.RateOrderTemplate
import com.dornedex.data.model.RateProductTemplate
import com.dornedex.data.model.order.ItemOrder
import com.dornedex.databinding.FragmentBottomRateOrderBinding
import com.dornedex.extensions.loadRemoteImage

class RateOrderBottomDialog : RateOrderBottomSheetBase(R.layout.fragment_bottom_rate_order) {

    override val destinationId: Int = R.id.rateOrderBottomDialog

    val viewModel: RateOrderViewModel by viewModels()
    val navArgs: RateOrderBottomDialogArgs by navArgs()
    /**
     * Lazy, so one adapter is built per fragment instance, and its selection callback writes into
     * the same view model that holds orderRating.
     */
    val reasonsAdapter: RateOrderAdapter by lazy {
        RateOrderAdapter(ReasonSelectionFunction(viewModel))
    }
    val binding: FragmentBottomRateOrderBinding by viewBinding(FragmentBottomRateOrderBinding::bind)

    override fun onSetup() {
        val viewModel = this.viewModel
        val orderId = navArgs.orderId
        val awaitFeedback = navArgs.isOffline
        // Reopening for the same order keeps itemIndex and any partly entered ratings. An orderId
        // of 0 leaves whatever the view model already held.
        if (orderId != viewModel.orderId && orderId != 0L) {
            // A caller that asks for it (the profile's pending store order) starts collapsed.
            viewModel.dialogState.value =
                if (navArgs.isCollapsed) RateOrderDialogStateType.ITEM_COLLAPSED else RateOrderDialogStateType.ITEM_EXPANDED
            viewModel.itemIndex = 0
            viewModel.orderRating = RateOrderTemplate()
            viewModel.ratedProducts = ArrayList()
            viewModel.productRating = RateProductTemplate(0)
            viewModel.orderId = orderId
        }
        // Runs on every setup, so the orderRating template always carries the current order id,
        // whether it is new or kept from before.
        viewModel.orderRating.orderId = viewModel.orderId
        val order = viewModel.order.value?.data
        // The order is already loaded, nothing to request
        if (order != null && order.id == viewModel.orderId) {
            return
        }
        // Otherwise loading starts, with the isOffline argument passed through as awaitFeedback.
        viewModel.init(awaitFeedback)
    }

    override fun setupObservers() {
        val viewModel = this.viewModel
        observeNavigationCommands(viewModel)
        observeLiveData(viewModel.dialogState) { state ->
            when (state) {
                // products.value may still be null here. The update methods then pass a null
                // preview and title and a null item count.
                RateOrderDialogStateType.ITEM_COLLAPSED -> updateCollapsedView(viewModel.products.value)
                RateOrderDialogStateType.ITEM_EXPANDED -> updateExpandedView(viewModel.products.value)
                else -> Unit
            }
        }
        // The rate, success (its screen) and store states go through the rate-order observers: the
        // sent order rating turns the state to SUCCESS, which opens the success screen.
        observeLiveData(viewModel.dialogState, MultiStateObserver(0, this, viewModel))
        observeLiveData(viewModel.orderRatingState, ResultStateObserver(0, this, viewModel))
        observeLiveData(viewModel.order) { updateCollapsedView(viewModel.products.value) }
        // Any state other than ITEM_EXPANDED draws late-arriving products in the collapsed view.
        observeLiveData(viewModel.products) { items ->
            if (viewModel.dialogState.value == RateOrderDialogStateType.ITEM_EXPANDED) {
                updateExpandedView(items)
            } else {
                updateCollapsedView(items)
            }
        }
        observeLiveData(viewModel.productsRatingState) { updateExpandedView(viewModel.products.value) }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        val binding = this.binding
        binding.buttonClose.setOnClickListener { dismiss() }
        val collapsedViewBinding = binding.collapsedViewRateProduct
        val ratingBarRateOrderCollapsed = collapsedViewBinding.ratingBarRateOrderCollapsed
        ratingBarRateOrderCollapsed.max = viewModel.maxRating
        // Only a user touch counts here. It seeds the rank and switches to the expanded view,
        // whose redraw shows that same rank.
        ratingBarRateOrderCollapsed.setOnRatingBarChangeListener { _, rating, fromUser ->
            if (fromUser) {
                viewModel.productRating.rank = rating.toInt()
                viewModel.dialogState.value = RateOrderDialogStateType.ITEM_EXPANDED
            }
        }
        val expandedViewImprove = binding.expandedViewImprove
        expandedViewImprove.recyclerViewImproveList.adapter = reasonsAdapter
        val expandedViewBinding = binding.expandedViewRateProduct
        val ratingBarRateOrderExpanded = expandedViewBinding.ratingBarRateOrderExpanded
        ratingBarRateOrderExpanded.max = viewModel.maxRating
        ratingBarRateOrderExpanded.rating = viewModel.productRating.rank.toFloat()
        // Also fires when updateExpandedView sets the rating in code, so the send button tracks
        // every change, and a rating of 0 disables it.
        ratingBarRateOrderExpanded.setOnRatingBarChangeListener { _, rating, _ ->
            viewModel.productRating.rank = rating.toInt()
            expandedViewBinding.buttonRateOrderExpandedSendReview.isEnabled = rating > 0
        }
        val editTextRateOrderExpanded = expandedViewBinding.editTextRateOrderExpanded
        editTextRateOrderExpanded.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // A null editable is stored as the text "null", because Kotlin's toString on a
                // nullable value returns that.
                viewModel.productRating.comment = editable.toString()
            }
        })
        // Commits the current product rating and starts a blank one for the next item. For
        // example, with 3 items, itemIndex reaches 3 after the third send.
        expandedViewBinding.buttonRateOrderExpandedSendReview.setOnClickListener {
            expandedViewBinding.editTextRateOrderExpanded.clearFocus()
            viewModel.ratedProducts.add(viewModel.productRating)
            viewModel.productRating = RateProductTemplate(0)
            viewModel.itemIndex += 1
        }
        // Focus landing on the container takes it away from the comment field.
        expandedViewBinding.constraintLayoutContainer.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                editTextRateOrderExpanded.clearFocus()
            }
        }
        // Copies a user-chosen service rating into the improve bar. That bar's own listener then
        // stores the same value again.
        binding.expandedViewRateService.ratingBar.setOnRatingBarChangeListener { _, rating, fromUser ->
            if (fromUser) {
                viewModel.orderRating.rate = rating.toInt()
                this.binding.expandedViewImprove.ratingBarImprove.rating = rating
            }
        }
        val ratingBarImprove = expandedViewImprove.ratingBarImprove
        // Fires for both code and user changes, so this listener is the last to write
        // orderRating.rate.
        ratingBarImprove.setOnRatingBarChangeListener { _, rating, _ ->
            viewModel.orderRating.rate = rating.toInt()
        }
        val editTextImprove = expandedViewImprove.editTextImprove
        editTextImprove.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                viewModel.orderRating.comment = editable.toString()
            }
        })
        expandedViewImprove.constraintLayoutContainer.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                editTextImprove.clearFocus()
            }
        }
        expandedViewImprove.buttonImproveSendReview.setOnClickListener {
            editTextImprove.clearFocus()
            // The comment field is unfocused first, so the reasons, rate and comment gathered
            // above go out together in orderRating.
            viewModel.sendOrderRating()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // Sets the height the sheet shows in STATE_COLLAPSED, the state that
            // updateCollapsedView switches to.
            behavior.peekHeight = resources.getDimensionPixelSize(R.dimen.rate_order_peek_height)
        }
    }

    override fun onDestroy() {
        val viewModel = this.viewModel
        val preferencesStorage = viewModel.preferencesStorage
        // An order id of 0 means no order was set, so nothing is recorded.
        if (viewModel.orderId != 0L) {
            val stringSet = preferencesStorage.prefs.getStringSet("keyViewedOrders", LinkedHashSet())
            // Android's getStringSet result must not be changed in place, so a copy is edited, and
            // a null result becomes an empty set.
            val set = (stringSet ?: emptySet()).toMutableSet()
            set.add(viewModel.orderId.toString())
            val editor = preferencesStorage.prefs.edit()
            editor.putStringSet("keyViewedOrders", set)
            editor.apply()
        }
        super.onDestroy()
    }

    /**
     * Shows the item at itemIndex. For example, index 1 of 3 items gives count arguments 2 and 3.
     * getOrNull yields a null preview and title when items is null or the index is past the end.
     */
    fun updateExpandedView(items: List<ItemOrder>?) {
        val expandedViewBinding = binding.expandedViewRateProduct
        val submitButton: View = expandedViewBinding.buttonRateOrderExpandedSendReview
        val editTextRateOrderExpanded = expandedViewBinding.editTextRateOrderExpanded
        submitButton.isEnabled = viewModel.productRating.rank > 0
        expandedViewBinding.textViewRateOrderExpandedItemCount.text = getString(
            R.string.rate_order_item_count_placeholder,
            viewModel.itemIndex + 1, items?.size
        )
        expandedViewBinding.imageViewRateOrderExpandedItem.loadRemoteImage(items?.getOrNull(viewModel.itemIndex)?.preview)
        expandedViewBinding.textViewRateOrderExpandedSubtitle
            .text = items?.getOrNull(viewModel.itemIndex)?.title
        expandedViewBinding.ratingBarRateOrderExpanded.rating = viewModel.productRating.rank.toFloat()
        // Clearing the field fires its watcher, which writes an empty comment into productRating
        // on every redraw.
        editTextRateOrderExpanded.setText("")
        editTextRateOrderExpanded.clearFocus()
        expandedViewBinding.rootView.fullScroll(View.FOCUS_UP)
        behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun updateCollapsedView(items: List<ItemOrder>?) {
        val collapsedViewBinding = binding.collapsedViewRateProduct
        val textViewRateOrderCollapsedTitle = collapsedViewBinding.textViewRateOrderCollapsedTitle
        val orderData = viewModel.order.value
        textViewRateOrderCollapsedTitle.text =
            getString(R.string.rate_order_title_placeholder, orderData?.data?.id.toString())
        collapsedViewBinding.imageViewRateOrderCollapsedItem.loadRemoteImage(items?.getOrNull(viewModel.itemIndex)?.preview)
        collapsedViewBinding.textViewRateOrderCollapsedSubtitle.text = items?.getOrNull(viewModel.itemIndex)?.title
        behavior?.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    companion object
}
