/*
 * Runs the state holder's interactor with the given params on Dispatchers.IO and suspends until it
 * finishes.
 */
package app.spay

import kotlinx.coroutines.Dispatchers

class ObserveStateSuspendLambda(
    private val stateHolder: StateHolder,
    private val params: StateParams
) {
    suspend fun invoke() {
        stateHolder.interactor.execute(params, Dispatchers.IO)
    }
}
