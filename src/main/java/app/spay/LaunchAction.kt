/*
 * Callback that starts ObserveStateSuspendLambda in the view model's scope and returns at once
 * without waiting for it.
 */
package app.spay

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class LaunchAction(
    private val store: SpayViewModel,
    private val action: PaymentAction
) : () -> Unit {

    override fun invoke() {
        // viewModelScope is cancelled when the view model is cleared, which stops the launched
        // work.
        store.viewModelScope.launch { ObserveStateSuspendLambda(store, action).invoke() }
    }
}
