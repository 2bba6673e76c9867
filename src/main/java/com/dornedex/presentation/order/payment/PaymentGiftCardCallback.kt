/*
 * Acts as the listener function that PaymentFragment passes around. callbackType, fixed at
 * construction, decides how the value is read: as a chosen gift card forwarded to the view model,
 * or as a list state that shows or hides the gift card views and feeds the adapter.
 */
package com.dornedex.presentation.order.payment

import androidx.core.view.isVisible
import com.dornedex.data.model.giftcard.profile.GiftCardActiveListUiState
import com.dornedex.data.model.giftcard.profile.GiftCardProfileInfo

// Type 0 handles a gift card selection, any other type renders the gift card list state.
class PaymentGiftCardCallback(
	private val fragment: PaymentFragment,
	private val callbackType: Int,
) : (Any?) -> Unit {

	override fun invoke(value: Any?) {
		when (callbackType) {
			0 -> {
				// The cast is unchecked against the type, so a type 0 callback given any other
				// value throws ClassCastException here.
				val selectedItem = value as GiftCardProfileInfo
				fragment.viewModel.updateSelectedGiftCardInCart(selectedItem)
			}

			else -> {
				val giftCardListUiState = value as GiftCardActiveListUiState
				with(fragment.binding) {
					// When isOnlinePayment is false, all three views are hidden whatever the list
					// and error flags say.
					val isGiftCardBlockVisible = giftCardListUiState.isOnlinePayment
					buttonAddGiftCard.isVisible = isGiftCardBlockVisible
					recyclerViewGiftCardList.isVisible =
						isGiftCardBlockVisible && giftCardListUiState.isListVisible
					textViewGiftCardErrorMessage.isVisible =
						isGiftCardBlockVisible && giftCardListUiState.isErrorMessageVisible
				}
				fragment.giftCardAdapter.submitList(giftCardListUiState.activeGiftCardList)
			}
		}
	}
}
