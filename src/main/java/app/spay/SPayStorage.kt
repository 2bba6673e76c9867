package app.spay

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The reducer's side of the SDK: takes the actions the screens send. */
interface SPaySdkReducer {
    fun handleAction(action: SdkAction)
}

/** The SDK's current screen and whether it ended in an error. */
data class StorageState(val screen: SdkScreen? = null, val flag: Boolean = false)

interface SPayStorage {
    val state: StateFlow<StorageState>
    fun currentState(): StorageState = state.value
}

class SPayStorageImpl : SPayStorage, CardSelectionStore {
    val mutableState = MutableStateFlow(StorageState())
    override val state: StateFlow<StorageState> = mutableState.asStateFlow()

    fun reduce(screen: SdkScreen) {
        mutableState.value = state.value.copy(screen = screen)
    }
}
