/*
 * Collects payment-check results and mirrors them into the view model's paymentCheck LiveData.
 * Idle and Loading are ignored. Success posts a PaymentSaveInfo and then selects the stored
 * payment type. Failure posts the error and then throws, which ends collection of the flow.
 */
package com.dornedex.presentation.order.payment

import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.payment.PaymentSaveInfo
import com.dornedex.data.model.payment.PaymentType
import kotlinx.coroutines.flow.FlowCollector

class PaymentStateCollector<T>(
    private val viewModel: PaymentViewModel,
    private val bottomNavigationStack: String,
    private val paymentType: PaymentType
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val result = value as Resource<*>
        val liveData = viewModel.paymentCheck

        when (result) {
            is Resource.Idle -> {
                // ignore
            }
            is Resource.Loading -> Unit
            is Resource.Success<*> -> {
                // The Success data is expected to be a Boolean; any other type throws
                // ClassCastException before anything is posted.
                val orderRequired = result.data as Boolean
                liveData
                    .postValue(
                        Resource.Success(PaymentSaveInfo(bottomNavigationStack, orderRequired))
                    )
                viewModel.selectPaymentType(paymentType = paymentType)
            }
            is Resource.Failure -> {
                val processedError = result.error
                liveData
                    .postValue(Resource.Failure(Throwable(processedError.message), processedError))
                throw IllegalStateException(processedError.toString())
            }
        }
    }
}
