package app.spay

/** Hands a card selection state to the screen part that renders it (CardSloCollector's other kind). */
class CardSelectionHandler(val selectionData: Any?) {
    companion object {
        @JvmStatic
        fun handleSelectionState(handler: CardSelectionHandler, state: CardSelectionState, host: SelectionHost, renderer: SelectionRenderer, data: Any?) =
            renderer.render(host, state, data)
    }
}

/** Where a card selection is shown. */
interface SelectionHost

/** Writes a card selection onto its host. */
fun interface SelectionRenderer {
    fun render(host: SelectionHost, state: CardSelectionState, data: Any?)
}
