/*
 * A suspend function object that, when invoked, deletes one gift card by id and code through the
 * view model's repository and returns its untyped result.
 */
package com.dornedex.presentation.order.payment

internal class PaymentViewModelDeleteGiftCard(
    private val viewModel: PaymentViewModel,
    private val giftCardId: String,
    private val giftCardCode: String,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return viewModel.giftCardRepository.deleteGiftCard(giftCardId, giftCardCode)
    }
}
