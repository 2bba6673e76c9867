/*
 * UI event carrying a BankCard in selectedCardPosition.
 */
package app.spay

class SelectedCardEvent(
    val selectedCardPosition: BankCard
) : UiEvent()
