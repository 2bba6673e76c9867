/*
 * Loads a payment plan and emits the states for it to the given collector. If no cards have loaded
 * yet, it first emits a loading state. The pay strategy in the state holder then picks the
 * six-part or the parts plan request, and both are sent the same request body. Exactly one result
 * or error state follows.
 */
package app.spay

import com.dornedex.R
import kotlinx.coroutines.flow.FlowCollector
import spay.sdk.domain.model.BnplSixPartsPayment
import spay.sdk.domain.model.response.ContentResponse
import spay.sdk.domain.model.response.ErrorEntity

class PaymentPlanCollector(
    private val processor: SPayDataAction,
    private val inputIntent: PaymentPlanRequest
) {
    suspend fun collect(collector: FlowCollector<Any>) {
        // The loading state is emitted only while cardsState has no value yet; when cards are
        // already present, the collector gets just the final state.
        if ((processor.stateHolder as PaymentStateHolder).cardsState.flow.value == null) collector.emit(
            LoadingState(
                ListOfCardsLoading(
                    EmissionText(R.string.spay_empty_string, emptyList())
                )
            )
        )

        val paymentPlanRequest = (processor.stateHolder as PaymentStateHolder).payStrategyState.flow.value

        val paymentPlan =  with(processor.dataActionDispatcher as BnplRepository) {
            // Only a BnplSixPartsPayment strategy selects the six-part plan; any other value, null
            // included, falls to the parts plan.
            when (paymentPlanRequest) {
                is BnplSixPartsPayment -> {
                    fetchSixPartsPlan(inputIntent.body)
                }
                else -> {
                    fetchPartsPlan(inputIntent.body)
                }
            }
        }

        collector.emit(
            when (paymentPlan) {
                is ContentResponse.Failure -> {
                    // An ApiError is passed on unchanged and a timeout gets its own state. Unknown
                    // and every other error become an ErrorMessage with a fixed text.
                    when (paymentPlan.error) {
                        is ErrorEntity.ApiError -> ShowPayResultError(paymentPlan.error)
                        ErrorEntity.TimeOut -> TimeOutState()
                        ErrorEntity.Unknown -> ErrorMessage("Системная или внутренняя ошибка")
                        else -> ErrorMessage("Некорректный формат запроса или ответа")
                    }
                }
                is ContentResponse.Success -> {
                    BnplResult(paymentPlan.data!!)
                }
            }
        )
    }
}
