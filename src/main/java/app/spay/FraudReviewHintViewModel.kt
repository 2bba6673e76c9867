/*
 * Drives the fraud-review hint screen through two state flows. The first holds the hint's title
 * and message once the screen reports it started. The second holds a response the fragment reads
 * to open the bank's page. The screen's button intents go to processIntent: confirm passes the
 * current fraud check's review result to the reducer, cancel exits the SDK, and the link sets the
 * response. The binding looks up its views by id in the inflated layout and throws as soon as one
 * is missing.
 */
package app.spay

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.dornedex.R
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

// The fraud-review hint screen's view model, state, intents and binding, written from FraudReviewHintFragment.

class FraudReviewHintState(val toolbar: Int, val title: SpayPaymentMethodPrefix)

sealed class FraudReviewHintIntent {
    object ConfirmClick : FraudReviewHintIntent()
    object CancelClicked : FraudReviewHintIntent()
    object HyperlinkClick : FraudReviewHintIntent()
}

/** What the view model asks the screen to do. */
sealed class FraudReviewHintResponse {
    /**
     * uri holds a string resource id rather than an address; processResponse turns it into the
     * page's address with getString.
     */
    class CommandExecuted(val uri: Int) : FraudReviewHintResponse()
}

/**
 * Explains the bank's review of the payment: confirming goes on to the code check with the
 * review's result, cancelling leaves the SDK, the link opens the bank's page about the review.
 */
class FraudReviewHintViewModel(private val reducer: SPaySdkReducer, private val storage: SPayStorage) : ViewModel() {
    private val mutableState = MutableStateFlow<FraudReviewHintState?>(null)
    val state: StateFlow<FraudReviewHintState?> = mutableState.asStateFlow()
    /**
     * CommandExecuted is a plain class, so each link tap stores a new instance that is not equal
     * to the last one, and the flow emits again even if the value was never cleared.
     */
    private val mutableResponse = MutableStateFlow<FraudReviewHintResponse?>(null)
    val response: StateFlow<FraudReviewHintResponse?> = mutableResponse.asStateFlow()

    fun setLifecycleState(event: Any) {
        // Only ScreenStartedEvent sets the state, and each start rebuilds it; any other event
        // leaves it unchanged.
        if (event == ScreenStartedEvent) mutableState.value = FraudReviewHintState(
            R.string.spay_fraud_review_title, EmissionText(R.string.spay_fraud_review_hint_message, emptyList())
        )
    }

    fun processIntent(intent: FraudReviewHintIntent) = when (intent) {
        FraudReviewHintIntent.ConfirmClick -> {
            // If the current screen is not a FraudCheckScreen, or its status is not a
            // ReviewFraudStatus, confirm still reaches the reducer, but with a null check result.
            val status = (storage.currentState().screen as? FraudCheckScreen)?.status
            reducer.handleAction(FraudCheckAction(FraudCheckConfirm((status as? ReviewFraudStatus)?.checkResult)))
        }
        FraudReviewHintIntent.CancelClicked -> reducer.handleAction(ExitAction)
        FraudReviewHintIntent.HyperlinkClick -> mutableResponse.value = FraudReviewHintResponse.CommandExecuted(R.string.spay_fraud_review_hint_url)
    }
}

/** Opens the page the view model names. */
fun FraudReviewHintFragment.processResponse(response: FraudReviewHintResponse.CommandExecuted) =
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(response.uri))))

fun FraudReviewHintBinding.initToolbar(title: Int) = toolbar.setTitle(title)

class FraudReviewHintBinding(
    val rootView: LinearLayoutCompat,
    val toolbar: MaterialToolbar,
    val actvMessage: AppCompatTextView,
    val actvHyperlink: AppCompatTextView,
    val mbConfirm: MaterialButton,
    val mbCancel: MaterialButton,
) : ViewBinding {
    override fun getRoot() = rootView

    companion object {
        fun inflate(inflater: LayoutInflater): FraudReviewHintBinding {
            // The root must be a LinearLayoutCompat; otherwise the cast below throws.
            val view = inflater.inflate(R.layout.spay_layout_fraud_review_hint, null, false)
            fun <V : View> find(id: Int): V = ViewBindings.findChildViewById<V>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            return FraudReviewHintBinding(
                view as LinearLayoutCompat, find(R.id.spay_frh_toolbar), find(R.id.spay_frh_actv_message),
                find(R.id.spay_frh_actv_hyperlink), find(R.id.spay_frh_mb_confirm), find(R.id.spay_frh_mb_cancel),
            )
        }
    }
}
