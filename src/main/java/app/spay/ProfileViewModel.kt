package app.spay

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.repeatOnLifecycle
import com.dornedex.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The loading screen's view model: what it says while the SDK loads, and the session it runs in. */
class ProfileViewModel(private val reducer: SPaySdkReducer, private val storage: SPayStorage) : ViewModel() {
    val state: StateFlow<EmissionText?> = MutableStateFlow(
        EmissionText(if (storage.currentState().screen is PaymentScreen) R.string.spay_pay_loading_text else R.string.spay_load_cards, emptyList())
    )

    /** The local session id shown in the corner (none until a session is opened). */
    val selectedPhoneNumber: StateFlow<String?> = MutableStateFlow(null)

    /** How long the loading screen waits (LongSetter sets it). */
    var timeoutMillis: Long = 0
}

/** Shows the loading text while the loading screen is started. */
class LoadingStateObserver(
    private val fragment: LoadingFragment,
    private val states: Flow<EmissionText>,
    unused: Any?,
    private val owner: LoadingFragment,
    private val context: Context,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
        states.collect { text ->
            owner.binding?.loadingText?.text = context.getString(text.resId, *text.args.toTypedArray())
        }
    }
}

/** Shows the session id when there is one. */
class PhoneNumberObserver(
    private val fragment: LoadingFragment,
    private val values: Flow<String?>,
    unused: Any?,
    private val owner: LoadingFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
        values.collect { owner.binding?.localSessionId?.text = it.orEmpty() }
    }
}
