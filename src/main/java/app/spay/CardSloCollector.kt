/*
 * Fills one of two included card layouts, or passes a selection state on, depending on kind. For
 * kind 0, first, second and third must be the binding, a Context and a SelectedCardFragment, and
 * each value must be a SelectedCardInfo. For other kinds they must be a CardSelectionHandler, a
 * SelectionHost and a SelectionRenderer, and each value a CardSelectionState. Any other type fails
 * with ClassCastException on the first emission.
 */
package app.spay

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.FlowCollector
import spay.sdk.view.CardLogoCompositeView

// Kind 0 shows either the compound wallet or the selected card; any other kind hands the card selection state to its handler.
class CardSloCollector(val first: Any, val second: Any, val third: Any, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val context = second as Context
                val fragment: Fragment = third as SelectedCardFragment
                val binding = first as CardLogoLoadingState2
                val info = value as SelectedCardInfo
                val pluralsRes = info.pluralsRes()
                val logo = info.logo
                val logoView: CardLogoCompositeView
                // A non-null plurals resource selects the compound wallet layout, whose
                // description also carries a count; otherwise the plain selected card layout is
                // used.
                if (pluralsRes != null) {
                    val wallet = binding.spaySloIncludeCompoundWallet
                    wallet.root.visibility = View.VISIBLE
                    // The wallet was just made VISIBLE, so this always gives GONE for the selected
                    // card.
                    binding.spaySloIncludeSelectedCard.root.visibility =
                        if (wallet.root.visibility != View.VISIBLE) View.VISIBLE else View.GONE
                    wallet.title.text = SPayCheckoutState.resolveTitle(info.title(), context)
                    val number = info.pluralsRes()
                    val quantityString = if (number != null) {
                        // The same quantity picks the plural form and fills its format argument: a
                        // quantity of 3 picks the form for 3 and puts 3 into the text.
                        fragment.resources.getQuantityString(
                            number,
                            SPayCheckoutState.toQuantity(info.quantity()),
                            SPayCheckoutState.toQuantity(info.quantity())
                        )
                    } else {
                        null
                    }
                    // Hiding the card name drops it from the format arguments, so descriptionRes
                    // has to fit one argument fewer in that case.
                    wallet.description.text = if (info.hideCardName()) {
                        fragment.getString(info.descriptionRes(), info.cardNumber(), quantityString)
                    } else {
                        fragment.getString(info.descriptionRes(), info.cardName(), info.cardNumber(), quantityString)
                    }
                    logoView = wallet.cardLogo
                } else {
                    val selectedCard = binding.spaySloIncludeSelectedCard
                    binding.spaySloIncludeCompoundWallet.root.visibility = View.GONE
                    // The wallet is GONE by now, so the selected card always becomes VISIBLE.
                    selectedCard.root.visibility =
                        if (binding.spaySloIncludeCompoundWallet.root.visibility != View.VISIBLE) View.VISIBLE else View.GONE
                    selectedCard.title.text = SPayCheckoutState.resolveTitle(info.title(), context)
                    selectedCard.description.text = if (info.hideCardName()) {
                        fragment.getString(info.descriptionRes(), info.cardNumber())
                    } else {
                        fragment.getString(info.descriptionRes(), info.cardName(), info.cardNumber())
                    }
                    logoView = selectedCard.cardLogo
                }
                // The logo goes to whichever layout was filled above.
                logoView.showLogo(logo)
            }
            else -> {
                val state = value as CardSelectionState
                val handler = first as CardSelectionHandler
                CardSelectionHandler.handleSelectionState(
                    handler,
                    state,
                    second as SelectionHost,
                    third as SelectionRenderer,
                    handler.selectionData
                )
            }
        }
    }
}
