/*
 * Starts the order-screen data pipeline for a BNPL plan. It loads the saved BNPL plan flow and,
 * when paying with bonuses, a bonuses flow. It zips one of them with the plan input and wraps the
 * result in an OrderScreenDataFlow on the given dispatcher. It then launches that in the caller's
 * scope, where each emission updates repository state.
 */
package app.spay

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.zip

import spay.sdk.domain.model.PayStrategy

class BnplPlanFlow(
    private val initialRequest: OrderScreenInteractorRequestParams,
    private val initialRepository: Repository,
    private val planFlowInput: Flow<*>,
    private val dispatcher: CoroutineDispatcher
) {
    suspend operator fun invoke(
        collectorScope: CoroutineScope,
    ): OrderScreenInteractorRequestParams = with(initialRequest) {
        val savedFlow = initialRepository.loadBnplPlan(orderDetails, bnplPlanRequest)

        // Bonuses are only requested when paying with bonuses and a bonuses request is present
        val bonusesFlow = if (
            (initialRepository.sdkState as SPayState).payStrategy.stateFlow.value as PayStrategy? == PayStrategy.PayWithBonuses &&
            bonusesRequest != null
        ) {
            initialRepository.bonusesService.getSpasiboBonuses(
                SpasiboBonusesParams(orderDetails, bonusesRequest),
                Dispatchers.IO
            )
        } else null

        // Pair the input with the BNPL plan, else with the bonuses, else use the input alone
        val requestFlow = when {
            // zip pairs items one to one and completes when either flow does, so the shorter flow
            // caps how many requests are built.
            savedFlow != null -> savedFlow.zip(planFlowInput, CombineWithBnplPlan())
            bonusesFlow != null -> bonusesFlow.zip(planFlowInput, CombineWithBonuses())
            else -> kotlinx.coroutines.flow.e.u(planFlowInput, TransformInput())
        }

        // launchIn returns at once while collection runs in collectorScope, so initialRequest is
        // returned before any emission arrives.
        OrderScreenDataFlow(requestFlow, initialRepository, initialRequest, dispatcher)
            .flowOn(dispatcher)
            .onEach(OrderScreenStateUpdater(initialRepository))
            .launchIn(collectorScope)
        initialRequest
    }
}
