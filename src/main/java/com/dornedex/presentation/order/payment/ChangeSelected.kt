/*
 * Marks one payment type as selected, saves that choice on the server and routes each result to
 * its handler. The list in paymentTypesData is rebuilt by matching ids. The save for the matching
 * item runs inside map, and its results are collected there too. The new list is published only
 * after that.
 */
package com.dornedex.presentation.order.payment

import kotlinx.coroutines.flow.FlowCollector

suspend fun PaymentViewModel.changeSelected(paymentTypeId: Int) {
    val paymentTypes = paymentTypesData.value
    // With no list loaded there is nothing to select, so an empty list is published instead.
    if (paymentTypes == null) {
        paymentTypesData.value = emptyList()
        return
    }

    val newPaymentTypes = paymentTypes.map {
        // Every item is copied with isSelected set from an id match, so any earlier selection is
        // cleared.
        val newItem = it.copy(isSelected = it.id == paymentTypeId)

        if (newItem.isSelected) {
            val selectedOrderKind = orderKind

            loadData {
                newItem.savePaymentType(
                    viewModel = this@changeSelected,
                    orderKind = selectedOrderKind
                )
            }.collect(
                object : FlowCollector<DataNetworkResult> {

                    override suspend fun emit(value: DataNetworkResult) {
                        // A network error offers a retry of this same selection only once
                        // initialOperationIsDone is set. A failed redirect falls back to
                        // updateDeliveryHandler with the chosen type and order kind.
                        when (value) {
                            is InternalServerError -> value.processCommon()
                            is NetworkError -> value.processCommon(
                                loadData = if (this@changeSelected.initialOperationIsDone) {
                                    { changeSelected(paymentTypeId = newItem.id) }
                                } else {
                                    null
                                }
                            )

                            is ResultFail.Common -> value.processCommon()
                            is ResultFail.Redirect -> value.processRedirect(
                                onSuccess = { onSuccessSavePayment() },
                                onFail = {
                                    updateDeliveryHandler(
                                        selectedPaymentType = newItem,
                                        selectedOrderKind = selectedOrderKind
                                    )
                                }
                            )

                            is ResultSuccess.Common -> value.processCommon(
                                onSuccess = { onSuccessSavePayment() }
                            )
                        }
                    }
                }
            )
        }

        newItem
    }

    // Because collect suspends inside map, this runs only after every save flow has finished.
    paymentTypesData.value = newPaymentTypes
}
