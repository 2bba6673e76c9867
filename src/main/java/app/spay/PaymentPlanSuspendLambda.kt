/*
 * When invoked, runs the card list interactor with its stored params and dispatcher.
 */
package app.spay

import kotlinx.coroutines.CoroutineDispatcher

class PaymentPlanSuspendLambda(
    val action: CardListInteractor,
    val argument: CardListParams,
    val dispatcher: CoroutineDispatcher,
) {
    suspend operator fun invoke() {
        action.execute(argument, dispatcher)
    }
}
