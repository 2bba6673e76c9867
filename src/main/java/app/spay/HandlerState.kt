package app.spay

// The no-internet state and its holder, written from SPayFeatureStore.

/**
 * The screen shown when a request failed: [handler] makes the request again; [message] tells what
 * failed where it was not the connection.
 */
class HandlerState(val handler: () -> Unit, val message: String? = null) : SdkScreen

class HandlerHolder(val handler: () -> Unit)

/** The SDK storage as the card selection screens take it: the card chosen to pay with. */
interface CardSelectionStore {
    val holder: CardSelectionHolder
    val selection: kotlinx.coroutines.flow.MutableStateFlow<CardSelectionState> get() = holder.state
}

/** A screen was opened while the SDK storage held another state than it needs. */
class UnexpectedStateException(state: String) : IllegalStateException(state)
