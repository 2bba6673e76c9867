/*
 * Shows the fraud-review screen and sends the user's choice on to the reducer. The view model
 * keeps a nullable screen state in a StateFlow and creates it on the first ScreenStartedEvent. A
 * confirm or cancel tap first disables both buttons and then dispatches an action to the reducer.
 * Confirm also reads the review's check result from the storage's current screen.
 * FraudReviewStateCollector collects the states while the owner is started and writes the title,
 * message and button enablement onto the fragment's binding.
 */
package app.spay

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import com.dornedex.R
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

// The fraud-review (OTP) screen's view model, state, events and binding, written from FraudReviewOtpFragment.

class FraudReviewOtpState(val title: Int, val message: Int, val enabled: Boolean)

/**
 * The two taps the screen forwards to handleEvent, besides ScreenStartedEvent.
 */
sealed class FraudReviewOtpEvent {
    object Confirm : FraudReviewOtpEvent()
    object Cancel : FraudReviewOtpEvent()
}

/**
 * The bank holds the payment for review: confirming goes on to the code check with the review's
 * result, cancelling leaves the SDK. The buttons are disabled after the first tap.
 */
class FraudReviewViewModel(private val reducer: SPaySdkReducer, private val storage: SPayStorage) : ViewModel() {
    /**
     * Stays null until the screen first starts, and the collector shows nothing while it is null.
     */
    private val mutableState = MutableStateFlow<FraudReviewOtpState?>(null)
    val screenState: StateFlow<FraudReviewOtpState?> = mutableState.asStateFlow()

    fun handleEvent(event: Any) {
        when (event) {
            // The state is only created when none exists. A later start, such as coming back to
            // the screen after a tap, keeps the buttons disabled instead of enabling them again.
            ScreenStartedEvent -> if (mutableState.value == null) mutableState.value = FraudReviewOtpState(
                R.string.spay_fraud_review_title, R.string.spay_fraud_review_message, true
            )
            FraudReviewOtpEvent.Confirm -> {
                disable()
                // If the current screen is not a FraudCheckScreen, or its status is not a
                // ReviewFraudStatus, a null check result is passed to FraudCheckConfirm.
                val status = (storage.currentState().screen as? FraudCheckScreen)?.status
                reducer.handleAction(FraudCheckAction(FraudCheckConfirm((status as? ReviewFraudStatus)?.checkResult)))
            }
            FraudReviewOtpEvent.Cancel -> {
                disable()
                reducer.handleAction(ExitAction)
            }
        }
    }

    private fun disable() {
        // A tap that arrives before the screen has started finds a null state, and the state stays
        // null.
        mutableState.value = mutableState.value?.let { FraudReviewOtpState(it.title, it.message, false) }
    }
}

/** Renders the review state while the screen is started. */
class FraudReviewStateCollector(
    val fragment: FraudReviewOtpFragment,
    val flow: Flow<FraudReviewOtpState>,
    val owner: LifecycleOwner,
) {
    /**
     * repeatOnLifecycle starts collecting each time the owner reaches STARTED and cancels the
     * collection when it drops below STARTED.
     */
    suspend operator fun invoke(scope: CoroutineScope) = owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect {
            // The binding is read again for each value, so a missing binding throws
            // MissingBindingException rather than writing to old views.
            val binding = fragment.binding ?: throw MissingBindingException
            binding.spay_fro_actv_title.setText(it.title)
            binding.spay_fro_actv_message.setText(it.message)
            binding.spay_fro_mb_confirm.isEnabled = it.enabled
            binding.spay_fro_mb_cancel.isEnabled = it.enabled
        }
    }
}

class FraudReviewOtpBinding(
    val rootView: LinearLayoutCompat,
    val spay_fro_actv_message: AppCompatTextView,
    val spay_fro_actv_title: AppCompatTextView,
    val spay_fro_mb_cancel: MaterialButton,
    val spay_fro_mb_confirm: MaterialButton,
) : ViewBinding {
    override fun getRoot() = rootView
}
