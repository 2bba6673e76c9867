/*
 * Picks the default card, records it as the current selection, and republishes the tool items from
 * the view model's item source.
 */
package app.spay

import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody

class SelectDefaultCardCoroutine(
    private val viewModel: CardsViewModel
) {
    suspend fun selectDefaultCard(): ListOfCardsResponseBody.PaymentToolInfo.Tool? {
        // With alwaysSelectFirstCard set, any stored selection is ignored, and an empty tool list
        // gives no card.
        val selectedCard = if (viewModel.alwaysSelectFirstCard) {
            viewModel.responseFlow.value?.paymentToolInfo?.toolList?.firstOrNull()
        } else {
            // Without the flag, a stored selection wins, then the first priority card, then the
            // first card. For example, no stored selection and tools [A, B priority] gives B.
            val cardSelectionState = (viewModel.storage as CardSelectionStore).holder.state.value as CardSelectionState
            cardSelectionState.selectedTool
                ?: viewModel.responseFlow.value?.paymentToolInfo?.toolList?.firstOrNull { it.priorityCard }
                ?: viewModel.responseFlow.value?.paymentToolInfo?.toolList?.firstOrNull()
        }
        // A null choice leaves the stored selection untouched. A found card replaces only
        // selectedTool, keeping the rest of the state.
        selectedCard?.also {
            val store = viewModel.storage as CardSelectionStore
            store.selection.value =
                (store.selection.value as CardSelectionState).copy(selectedTool = it)
        }
        // Runs whether or not a card was found, so every call refreshes the item list.
        viewModel.resultFlow.value = viewModel.itemsSource.items().map { ToolItem(it.key, it.value) }.toList()
        return selectedCard
    }
}
