package app.spay

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody

/** The user's cards for an order; a failed call is reported to the reducer and emits nothing. */
class GetListOfCardsWithOrderIdUseCase(
    private val sPayRepository: SPayRepository,
    private val sPaySdkReducer: SPaySdkReducer,
) {
    operator fun invoke(params: ListOfCardsRequestParams2): Flow<ListOfCardsResponseBody> = flow {
        sPayRepository.listCardsWithOrderId(params.listOfCardsWithOrderIdRequestBody)
            .onCards(sPaySdkReducer) { emit(it) }
    }
}
