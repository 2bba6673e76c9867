package app.spay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

// Starts the selected card collection each time the owner reaches STARTED.
@Suppress("UNCHECKED_CAST")
suspend fun LifecycleCollectorLambda(owner: SelectedCardFragment, flow: Flow<*>, collector: CardLogoLoadingState2, fragment: SelectedCardFragment) {
    // The fragment is its own owner here. The block is cancelled below STARTED and restarted on
    // return.
    owner.repeatOnLifecycle(
        Lifecycle.State.STARTED,
        SelectedCardCollectLambda(null, flow, collector, fragment) as suspend CoroutineScope.() -> Unit
    )
}
