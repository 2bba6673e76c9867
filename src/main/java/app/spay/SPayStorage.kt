package app.spay

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The reducer's side of the SDK: takes the actions the screens send. */
interface SPaySdkReducer {
    fun handleAction(action: SdkAction)
}

/** The SDK's current screen and whether it ended in an error. */
data class StorageState(val screen: SdkScreen? = null, val flag: Boolean = false) {
    /** The anti-fraud check's outcome while its screen shows. */
    val outcomeState: FraudStatus? get() = (screen as? FraudCheckScreen)?.status
}

interface SPayStorage {
    val state: StateFlow<StorageState>
    fun currentState(): StorageState = state.value
}

class SPayStorageImpl : SPayStorage, CardSelectionStore, CardSource {
    val mutableState = MutableStateFlow(StorageState())
    override val state: StateFlow<StorageState> = mutableState.asStateFlow()
    override val holder = CardSelectionHolder()

    fun reduce(screen: SdkScreen) {
        mutableState.value = state.value.copy(screen = screen)
    }
}
