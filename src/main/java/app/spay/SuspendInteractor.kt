package app.spay

import kotlinx.coroutines.CoroutineDispatcher

/** A use case run from a coroutine: execute hands its params to handleSuspend with the dispatcher for its calls. */
abstract class SuspendInteractor<P, R> {
    suspend fun execute(params: P, dispatcher: CoroutineDispatcher) = handleSuspend(params, dispatcher)

    abstract suspend fun handleSuspend(params: P, dispatcher: CoroutineDispatcher)
}
