/*
 * Suspend block returning the state value as a string; throws unless the state is an SPayState.
 */
package app.spay

import kotlinx.coroutines.CoroutineScope

class ValueToStringCoroutine(
    private val viewModel: StateHolder,
) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String =
        (viewModel.state as SPayState).value.toString()
}
