/*
 * Loads the profile's gift cards after a screen ping and turns them into a flat list of rows for
 * the fragment. init hands mutableOrderResult to launchLoadData; the block posts giftCardItems
 * itself and returns the ping result as its value. Card clicks and add clicks become navigation
 * commands, and a card click first publishes the chosen card through a single-fire event.
 */
package com.dornedex.presentation.profile.certificate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.ActionOnlyNavDirections
import com.dornedex.R
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.giftcard.GiftCardPingScreenType
import com.dornedex.data.model.giftcard.order.GiftCardPingError
import com.dornedex.data.model.giftcard.profile.GiftCardItem
import com.dornedex.data.model.giftcard.profile.GiftCardStatus
import com.dornedex.domain.repository.GiftCardRepository
import com.dornedex.extensions.formatPrice
import com.dornedex.presentation.base.BaseViewModel
import com.dornedex.presentation.base.NavigationCommand
import com.dornedex.presentation.base.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class GiftCardProfileViewModel @Inject constructor(
    private val giftCardRepository: GiftCardRepository,
    val destinations: GiftCardDestinations
) : BaseViewModel() {

    private val mutableGiftCardItems: MutableLiveData<List<GiftCardItem>> = MutableLiveData()
    val giftCardItems: LiveData<List<GiftCardItem>> = mutableGiftCardItems

    private val mutableOrderResult = MutableLiveData<Resource<GiftCardPingError>>()
    val orderResult: LiveData<Resource<GiftCardPingError>> = mutableOrderResult

    private val mutableCardSelectedEvent: SingleLiveEvent<GiftCardItem.GiftCardInfo> = SingleLiveEvent()
    val cardSelectedEvent: SingleLiveEvent<GiftCardItem.GiftCardInfo> = mutableCardSelectedEvent

    /** A card row: the full-info screen, which shares this view model, shows the card. */
    fun onCardClick(card: GiftCardItem.GiftCardInfo) {
        // The selection is set before navigating, so it is in place when the full info screen
        // starts observing.
        mutableCardSelectedEvent.setValue(card)
        navigate(NavigationCommand.ToCommand(ActionOnlyNavDirections(R.id.action_giftCardProfileFragment_to_giftCardFullInfoFragment)))
    }

    /**
     * Navigates straight to the addGiftCardBottomFragment destination; the fragment reloads on the
     * add-card result key.
     */
    fun onAddClick() = navigate(NavigationCommand.ToCommand(ActionOnlyNavDirections(R.id.addGiftCardBottomFragment)))

    // Pings the screen first; the card list is only loaded when the ping returns no error text
    fun init() {
        launchLoadData(mutableOrderResult) {
            val errors = giftCardRepository.pingGiftCardScreen(GiftCardPingScreenType.PROFILE)
            // A non-empty errorText ends the block early with the ping result and leaves
            // giftCardItems as any earlier load set it.
            if (errors.errorText.isNotEmpty()) return@launchLoadData errors
            val giftCards = giftCardRepository.getGiftCards(null)
            // Rows go in this order: active cards, one add row, a header, then not-active cards;
            // e.g. 2 active and 1 not-active give 5 rows, while no cards of either kind give an
            // empty list.
            val giftCardList: MutableList<GiftCardItem> = mutableListOf()

            // currentAmount goes through toLong before formatPrice, so any fractional part is
            // dropped.
            giftCardList.addAll(
                giftCards.active.map { card ->
                    GiftCardItem.GiftCardInfo(
                        id = card.id,
                        viewType = R.layout.item_gift_card_info,
                        title = card.number,
                        expirationDate = card.expirationDate,
                        balance = card.currentAmount.toLong().formatPrice(),
                        imageUrlPreview = card.imagePreviewUrl,
                        imageUrl = card.imageUrl,
                        statusText = card.statusText,
                        status = GiftCardStatus.ACTIVE
                    )
                }
            )
            // The add row needs at least one card of either kind.
            if (giftCards.active.isNotEmpty() || giftCards.notActive.isNotEmpty())
                giftCardList.add(
                    GiftCardItem.GiftCardAdd(
                        id = "add_id",
                        viewType = R.layout.item_gift_card_add,
                        title = R.string.profile_add_address,
                    )
                )
            // The header goes in only when not-active cards follow it.
            if (giftCards.notActive.isNotEmpty())
                giftCardList.add(
                    GiftCardItem.GiftCardHeader(
                        id = "header_id",
                        viewType = R.layout.item_list_header,
                        title = R.string.gift_card_not_active_title
                    )
                )
            giftCardList.addAll(
                giftCards.notActive.map { card ->
                    GiftCardItem.GiftCardInfo(
                        id = card.id,
                        viewType = R.layout.item_gift_card_info,
                        title = card.number,
                        expirationDate = card.expirationDate,
                        balance = card.currentAmount.toLong().formatPrice(),
                        imageUrlPreview = card.imagePreviewUrl,
                        imageUrl = card.imageUrl,
                        statusText = card.statusText,
                        status = GiftCardStatus.NOT_ACTIVE
                    )
                }
            )
            // setValue requires the main thread, so this relies on the block running there;
            // observers get the list before the returned result.
            mutableGiftCardItems.value = giftCardList

            // On success the block also returns the ping result, whose errorText is empty.
            return@launchLoadData errors
        }
    }
}
