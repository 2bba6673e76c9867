/*
 * Loads the user's cards for a purchase as a cold flow. The repository is only called when the
 * flow is collected. The response is passed to onCards, which emits the body on success and
 * otherwise reports a PaymentErrorAction to the reducer. GetListOfCardsWithOrderIdUseCase shares
 * onCards.
 */
package app.spay

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import spay.sdk.domain.model.response.ContentResponse
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody

/** The user's cards for a purchase; a failed call is reported to the reducer and emits nothing. */
class GetListOfCardsWithPurchaseUseCase(
    private val sPayRepository: SPayRepository,
    private val sPaySdkReducer: SPaySdkReducer,
) {
    /**
     * Each collection makes a new repository call and emits at most one body.
     */
    operator fun invoke(params: GetListOfCardsWithPurchaseUseCaseRequestParams): Flow<ListOfCardsResponseBody> = flow {
        sPayRepository.listCardsWithPurchase(params.listOfCardsWithPurchaseRequestBody)
            .onCards(sPaySdkReducer) { emit(it) }
    }
}

/**
 * A Success with null data reports PaymentErrorAction(null), and a Failure reports its error. In
 * both cases nothing is emitted.
 */
internal suspend fun ContentResponse<ListOfCardsResponseBody>.onCards(
    reducer: SPaySdkReducer,
    emit: suspend (ListOfCardsResponseBody) -> Unit,
) = when (this) {
    is ContentResponse.Success -> data?.let { emit(it) } ?: reducer.handleAction(PaymentErrorAction(null))
    is ContentResponse.Failure -> reducer.handleAction(PaymentErrorAction(error))
}
