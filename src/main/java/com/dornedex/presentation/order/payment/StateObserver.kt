/*
 * Routes each emitted value to one of four screen handlers chosen by kind, casting owner and extra
 * to that screen's types. Kinds 0 to 2 take a Resource and make two passes: the first reacts to
 * Success and the second to Failure, with Loading skipped by both. Kind 0 gates the gift-card
 * button on a ping result, kind 1 loads products to rate or dismisses its dialog, and kind 2
 * navigates or shows a snackbar. Any other kind merges paging load states into one state for a
 * progress-or-empty adapter.
 */
package com.dornedex.presentation.order.payment

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.giftcard.order.GiftCardPingError
import com.dornedex.data.model.giftcard.profile.GiftCardActiveListUiState
import com.dornedex.data.model.order.Order
import com.dornedex.extensions.isPagingEmpty
import com.dornedex.presentation.base.NavigationCommand
import com.dornedex.presentation.productcard.reviews.adapter.ProgressEmptyAdapter
import com.dornedex.presentation.profile.orders.list.order.rateorder.RateOrderBottomDialog
import com.dornedex.presentation.profile.orders.list.order.rateorder.RateOrderViewModel
import com.dornedex.presentation.profile.subscriptions.SubscriptionsFragment
import com.dornedex.presentation.profile.subscriptions.SubscriptionsViewModel

/** Observer shared by several screens; [kind] selects which one it serves. */
class StateObserver(
    val kind: Int,
    val owner: Any,
    val extra: Any,
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // For kind 0, owner must be a PaymentFragment and extra a PaymentViewModel, or the
                // casts fail.
                val cardHolder = owner as PaymentFragment
                val paymentViewModel = extra as PaymentViewModel
                val state = p1 as Resource<*>
                val isSuccess = state is Resource.Success
                val progress = cardHolder.binding.buttonAddGiftCard
                // The add-gift-card button is enabled only on Success, and then only if the ping
                // returned no error text; Loading, Failure and Idle all disable it.
                progress.isEnabled = isSuccess
                val isLoading = state is Resource.Loading
                if (isLoading || state is Resource.Failure) {
                } else if (isSuccess) {
                    val errorText: String = ((state as Resource.Success<*>).data as GiftCardPingError).errorText
                    // An empty error text leaves the previous message in place rather than
                    // clearing it.
                    if (errorText.length > 0) {
                        cardHolder.binding.textViewGiftCardErrorMessage.setText(errorText)
                    }
                    progress.isEnabled = errorText.length == 0
                } else if (state is Resource.Idle) {
                } else {
                    throw NoWhenBranchMatchedException()
                }
                if (!isLoading) {
                    if (state is Resource.Failure) {
                        val giftCardProfileData3 = paymentViewModel.giftCardProfile
                        // On failure the gift-card profile is replaced by a fixed state with an
                        // empty card list.
                        val activeListUiState = GiftCardActiveListUiState(true, false, true, emptyList())
                        giftCardProfileData3.value = activeListUiState
                    } else if (isSuccess) {
                    } else if (state is Resource.Idle) {
                    } else {
                        throw NoWhenBranchMatchedException()
                    }
                }
            }
            1 -> {
                val dialog1 = owner as RateOrderBottomDialog
                val viewModel1 = extra as RateOrderViewModel
                val state = p1 as Resource<*>
                val isLoading = state is Resource.Loading
                if (isLoading || state is Resource.Failure) {
                } else if (state is Resource.Success) {
                    // The first product's barcode and row receipt are copied into the rating
                    // before the product list is published; an empty list skips the copy and
                    // closes the dialog.
                    val productsList = (state as Resource.Success<Order>).data._items
                    val first = productsList.firstOrNull()
                    if (first != null) {
                        val productRating = viewModel1.productRating
                        productRating.barcode = first.barcode
                        productRating.rowReceipt = first.rowReceipt
                    }
                    viewModel1.products.value = productsList.toList()
                    if (productsList.isEmpty()) {
                        dialog1.dismiss()
                    }
                } else if (state is Resource.Idle) {
                } else {
                    throw NoWhenBranchMatchedException()
                }
                if (!isLoading) {
                    if (state is Resource.Failure) {
                        // A failed load also closes the dialog.
                        dialog1.dismiss()
                    } else if (state is Resource.Success) {
                    } else if (state is Resource.Idle) {
                    } else {
                        throw NoWhenBranchMatchedException()
                    }
                }
            }
            2 -> {
                // Unlike the other kinds, owner here is the view model and extra the fragment.
                val activity = owner as SubscriptionsViewModel
                val activity1 = extra as SubscriptionsFragment
                val state = p1 as Resource<*>
                val isLoading = state is Resource.Loading
                if (isLoading || state is Resource.Failure) {
                } else if (state is Resource.Success) {
                    // Success navigates from subscriptions to the recipient screen with both flags
                    // false.
                    activity.navigate(NavigationCommand.ToCommand(com.dornedex.presentation.profile.subscriptions.ActionSubscriptionsFragmentToRecipientFragment(false, false)))
                } else if (state is Resource.Idle) {
                } else {
                    throw NoWhenBranchMatchedException()
                }
                if (!isLoading) {
                    if (state is Resource.Failure) {
                        val error = (state as Resource.Failure).error
                        activity1.showSnackbar(-1, error.message)
                    } else if (state is Resource.Success) {
                    } else if (state is Resource.Idle) {
                    } else {
                        throw NoWhenBranchMatchedException()
                    }
                }
            }
            else -> {
                val prs = owner as ProgressEmptyAdapter
                val pagingAdapter = extra as PagingDataAdapter<*, *>
                val states = p1 as CombinedLoadStates
                // The merged state is chosen in order: idle gives NotLoading with append's
                // end-of-pagination flag, any error picks the refresh error, else append's, else
                // prepend's, and anything else is Loading; e.g. refresh NotLoading with append
                // Error yields append's error.
                val sourceLoadStates: LoadState = states.append
                val mediatorLoadStates: LoadState = if (states.isIdle) LoadState.NotLoading(sourceLoadStates.endOfPaginationReached)
                else if (states.hasError) (states.refresh as? LoadState.Error)
                    ?: ((sourceLoadStates as? LoadState.Error)
                        ?: states.prepend as LoadState.Error)
                else LoadState.Loading
                // The adapter's single item is shown while loading or when the list is empty;
                // the served LoadStateAdapter's loadState setter itself notifies the remove,
                // insert or change at position 0 when the value changes.
                prs.loadState = mediatorLoadStates
                // The empty placeholder is wanted only when loading finished at the end of
                // pagination and the paging adapter holds no items.
                val emptyVisible =
                    (prs.loadState as? LoadState.NotLoading)?.endOfPaginationReached == true && pagingAdapter.isPagingEmpty()
                // Extra notifications follow only a change in placeholderEnabled, and since the
                // two values differ here one branch always runs: while Loading the row shows
                // either way, so it changes; otherwise true to false removes it and false to true
                // inserts it.
                if (prs.placeholderEnabled != emptyVisible) {
                    val prevShowEmptyIcon: Boolean =
                        prs.loadState is LoadState.Loading || prs.placeholderEnabled
                    val showEmptyIcon: Boolean =
                        prs.loadState is LoadState.Loading || emptyVisible
                    if (prevShowEmptyIcon && !showEmptyIcon) {
                        prs.notifyItemRemoved(0)
                    } else if (showEmptyIcon && !prevShowEmptyIcon) {
                        prs.notifyItemInserted(0)
                    } else if (prevShowEmptyIcon && showEmptyIcon) {
                        prs.notifyItemChanged(0)
                    }
                    // Updated last so the checks above read the previous value.
                    prs.placeholderEnabled = emptyVisible
                }
            }
        }
    }
}
