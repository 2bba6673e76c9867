package app.spay

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

// The fraud-denial screen's view model, state, actions and binding, written from FraudDenyFragment.

/** Lifecycle events the SDK's screens send their view models. */
object ScreenStartedEvent
object ScreenStoppedEvent

sealed class FraudDenyState {
    object Enabled : FraudDenyState()
    object Disabled : FraudDenyState()
}

sealed class FraudDenyAction {
    object ToPaymentMethods : FraudDenyAction()
}

/** The payment was refused by the fraud check: the only way on is back to the payment methods. */
class FraudDenyViewModel(private val reducer: SPaySdkReducer) : ViewModel() {
    private val mutableState = MutableStateFlow<FraudDenyState?>(null)
    val uiState: StateFlow<FraudDenyState?> = mutableState.asStateFlow()

    fun updateState(event: Any) {
        if (event == ScreenStartedEvent) mutableState.value = FraudDenyState.Enabled
    }

    /** The button is disabled at once so that a second tap leaves the SDK only once. */
    fun actionCallback(action: FraudDenyAction) = when (action) {
        FraudDenyAction.ToPaymentMethods -> {
            mutableState.value = FraudDenyState.Disabled
            reducer.handleAction(ExitAction)
        }
    }
}

class FraudDenyBinding(
    val rootView: LinearLayoutCompat,
    val message: AppCompatTextView,
    val title: AppCompatTextView,
    val toPaymentMethods: MaterialButton,
) : ViewBinding {
    override fun getRoot() = rootView
}
