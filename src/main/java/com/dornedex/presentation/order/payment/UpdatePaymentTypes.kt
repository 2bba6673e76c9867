/*
 * Rebuilds the view model's payment type list with selection flags and reports to the view model
 * any selection it had to change.
 */
package com.dornedex.presentation.order.payment

import com.dornedex.data.model.payment.PaymentType

internal suspend fun updatePaymentTypes(viewModel: PaymentViewModel, paymentTypes: List<PaymentType>) {
    // Keep the current selection if it is still offered, otherwise fall back to the first type
    val availableSelectedId = viewModel.selectedPaymentType.value?.id
        ?.takeIf { selectedId -> paymentTypes.any { it.id == selectedId } }
    val selectedPaymentTypeId = availableSelectedId ?: paymentTypes.firstOrNull()?.id
    val updatedPaymentTypeList = paymentTypes.map {
        it.copy(isSelected = selectedPaymentTypeId == it.id)
            .apply {
                // Runs only on fallback: if selected id 3 is gone and the first type has id 1,
                // type 1 is selected.
                if (this.isSelected && availableSelectedId != this.id) {
                    viewModel.selectPaymentType(it)
                }
            }
    }

    viewModel.paymentTypes.value = updatedPaymentTypeList
}
