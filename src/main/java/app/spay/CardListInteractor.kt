/*
 * Loads the payer's list of payment tools for either an order ID or a purchase ID and hands the
 * result to the SDK. handleSuspend forwards to loadCards, which may first push a loading state,
 * then checks the two identifiers and picks one of two use cases. It waits for both an auth
 * staging call and the card list before going on. Each received list is filtered and reordered,
 * stored through the config provider, shown through the reducer, and followed by a payment session
 * load on the given dispatcher.
 */
package app.spay

import npi.spay.AuthRepositoryCaller
import com.dornedex.R
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.withContext
import spay.sdk.domain.model.response.ContentResponse
import timber.log.Timber

class CardListInteractor(
    private val getListOfCardsWithOrderIdUseCase: GetListOfCardsWithOrderIdUseCase,
    private val getListOfCardsWithPurchaseUseCase: GetListOfCardsWithPurchaseUseCase,
    private val sPaySdkReducer: SPaySdkReducer,
    private val sPayDataContract: ConfigProvider,
    private val sdkAuthDataService: AuthRepositoryCaller,
    private val featuresHandler: FeaturesHandler,
    private val selectCardPreparationHelper: SPayDependencies,
    private val sPayStorage: CardSource
) : SuspendInteractor<CardListParams, Any>() {
    override suspend fun handleSuspend(params: CardListParams, dispatcher: CoroutineDispatcher) {
        loadCards(params, dispatcher)
    }

    /**
     * Метод интерактор загрузки списка карт по ордеру или покупке
     * При единственном инструменте оплаты сначала переключает в состояние загрузки
     */
    suspend fun loadCards(
        params: CardListParams,
        dispatcher: CoroutineDispatcher
    ) {
        val toolList = (sPayDataContract as SPayDataContract).getToolList2()
        // Only when the configured tool list holds exactly one entry is a full loading screen with
        // the spay_load_cards text shown first; a null list or any other size goes straight to the
        // fetch.
        if (toolList != null && toolList.size == 1) {
            val state =
                Loading(FullEmissionLoading(EmissionText(R.string.spay_load_cards, emptyList())))
            sPaySdkReducer.handleAction(
                state
            )
        }
        val accessToken = params.accessToken
        val orderId = params.orderId
        val purchaseId = params.purchaseId
        // Both identifiers at once are not a valid request
        if (orderId != null && purchaseId != null) {
            sPaySdkReducer.handleAction(
                SystemErrorAction
            )
            return
        }
        // With neither identifier set, the inner else branch reports a system error. With only
        // purchaseId set, the purchase use case is used; with only orderId set, the outer else
        // branch uses the order use case.
        if (orderId == null) {
            if (purchaseId != null) {
                val listOfCardsFlow = getListOfCardsWithPurchaseUseCase(
                    GetListOfCardsWithPurchaseUseCaseRequestParams(accessToken, purchaseId),
                )
                // The single-element auth flow is zipped with the card flow, so a list is passed
                // on only after the staging response has also arrived. The response itself is
                // dropped, and because the first flow emits once, at most one list gets through.
                // flowOn moves both upstream flows onto dispatcher, while onEach still runs in the
                // collector's context.
                flow { emit(sdkAuthDataService.getStagingResponse(params.accessToken)) }
                    .zip(listOfCardsFlow) { _, listOfCards -> listOfCards }
                    .flowOn(dispatcher)
                    .onEach { listOfCards ->
                        val list = listOfCards.paymentToolInfo.toolList?.filter { card -> card.isActive != false }
                            ?.sortedByDescending {
                                it.isLinked
                            } ?: listOf()
                        // The list built above keeps tools whose isActive is true or null and puts
                        // those with the higher isLinked value first. For example, A(active,
                        // unlinked), B(inactive), C(isActive null, linked) becomes [C, A]. A null
                        // tool list becomes empty, and the copy replaces only toolList inside
                        // paymentToolInfo.
                        val items = listOfCards.copy(paymentToolInfo = listOfCards.paymentToolInfo.copy(toolList = list))
                        sPayDataContract.onListOfCardsLoaded(ContentResponse.Success(items), items.paymentToolInfo.additionalCards)
                        sPaySdkReducer.handleAction(
                            ShowContentAction(
                                items
                            )
                        )
                        // onEach is not covered by flowOn, so the session load is switched to
                        // dispatcher explicitly; it starts only after the content has been handed
                        // to the reducer.
                        withContext(dispatcher) {
                            selectCardPreparationHelper.loadAndSavePaymentSessionWithRequestParams()
                        }
                    }
                    .collect()
            } else {
                // Timber.tag sets the tag for the next log call only, so it applies to the error
                // logged just after it.
                Timber.tag("ELSE BRANCH ERROR")
                Timber.e("Unpredictable case")
                sPaySdkReducer.handleAction(
                    SystemErrorAction
                )
            }
        } else {
            // This runs the same pipeline as the purchase branch, fed by the order-ID use case;
            // any change to filtering or ordering has to be made in both places.
            val listOfCardsFlow = getListOfCardsWithOrderIdUseCase(
                ListOfCardsRequestParams2(accessToken, orderId),
            )
            flow { emit(sdkAuthDataService.getStagingResponse(params.accessToken)) }
                .zip(listOfCardsFlow) { _, listOfCards -> listOfCards }
                .flowOn(dispatcher)
                .onEach { listOfCards ->
                    val list = listOfCards.paymentToolInfo.toolList?.filter { card -> card.isActive != false }
                        ?.sortedByDescending {
                            it.isLinked
                        } ?: listOf()
                    val items = listOfCards.copy(paymentToolInfo = listOfCards.paymentToolInfo.copy(toolList = list))
                    sPayDataContract.onListOfCardsLoaded(ContentResponse.Success(items), items.paymentToolInfo.additionalCards)
                    sPaySdkReducer.handleAction(
                        ShowContentAction(
                            items
                        )
                    )
                    withContext(dispatcher) {
                        selectCardPreparationHelper.loadAndSavePaymentSessionWithRequestParams()
                    }
                }
                .collect()
        }
    }
}
