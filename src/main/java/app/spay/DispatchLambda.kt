package app.spay

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

// Saves the action's entry on the IO dispatcher.
class DispatchLambda(val viewModel: SPayViewModel2, val action: SaveEntryAction) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The scope is unused. Dispatchers.IO is passed on to save, not switched to here.
        viewModel.storage.save(action.entry, Dispatchers.IO)
    }
}
