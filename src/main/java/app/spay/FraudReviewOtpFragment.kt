/*
 * Inflates the OTP review layout into a binding and sends confirm and cancel clicks to the view
 * model as events. While the fragment is started, it collects the view model's non-null screen
 * state and reports start and stop to the view model. The base class is expected to call
 * inflateBinding before setupViews, because setupViews throws if no binding exists yet.
 */
package app.spay

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.dornedex.R
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class FraudReviewOtpFragment : BaseBindingFragment<FraudReviewViewModel, FraudReviewOtpBinding>() {

    /**
     * Looks up the required children one at a time (message, title, cancel, confirm) and updates
     * id before each lookup, so a failed lookup leaves id naming the first view that is missing.
     */
    override fun inflateBinding(): FraudReviewOtpBinding {
        val view: View = layoutInflater.inflate(R.layout.spay_layout_fraud_review_otp, null, false)
        var id = R.id.spay_fro_actv_message
        val spay_fro_actv_message = ViewBindings.findChildViewById<View>(view, id) as AppCompatTextView?
        if (spay_fro_actv_message != null) {
            id = R.id.spay_fro_actv_title
            val spay_fro_actv_title = ViewBindings.findChildViewById<View>(view, id) as AppCompatTextView?
            if (spay_fro_actv_title != null) {
                // The root of the layout must itself be a LinearLayoutCompat, or this cast throws
                // ClassCastException before the buttons are checked.
                val linearLayoutCompat = view as LinearLayoutCompat
                id = R.id.spay_fro_mb_cancel
                val spay_fro_mb_cancel = ViewBindings.findChildViewById<View>(view, id) as MaterialButton?
                if (spay_fro_mb_cancel != null) {
                    id = R.id.spay_fro_mb_confirm
                    val spay_fro_mb_confirm = ViewBindings.findChildViewById<View>(view, id) as MaterialButton?
                    if (spay_fro_mb_confirm != null) {
                        return FraudReviewOtpBinding(
                            linearLayoutCompat, spay_fro_actv_message, spay_fro_actv_title,
                            spay_fro_mb_cancel, spay_fro_mb_confirm
                        )
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id still holds that view's ID, so the message
        // names the exact missing resource.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override val viewModelClass: Class<FraudReviewViewModel>
        get() = FraudReviewViewModel::class.java

    override fun setupViews() {
        // A null binding means views were not inflated yet, so this fails fast instead of
        // registering listeners on nothing.
        val currentBinding = binding ?: throw MissingBindingException
        currentBinding.run {
            spay_fro_mb_confirm.setOnClickListener { viewModel.handleEvent(FraudReviewOtpEvent.Confirm) }
            spay_fro_mb_cancel.setOnClickListener { viewModel.handleEvent(FraudReviewOtpEvent.Cancel) }
        }
    }

    override fun provideActions() {
        spay.sdk.di.SdkComponent
    }

    override fun subscribeToState() {
        val stateFlow = viewModel.screenState
            .filterNotNull()
        lifecycleScope.launch {
            // The fragment is passed in two roles, and the collector runs inside the launched
            // coroutine's scope, so it is cancelled along with lifecycleScope.
            FraudReviewStateCollector(this@FraudReviewOtpFragment, stateFlow, this@FraudReviewOtpFragment)(this)
        }
    }

    override fun onStart() {
        super.onStart()
        // Pairs with the stop event below, so the view model sees every start followed by a stop
        // each time the screen goes visible and hidden.
        viewModel.handleEvent(ScreenStartedEvent)
    }

    override fun onStop() {
        super.onStop()
        viewModel.handleEvent(ScreenStoppedEvent)
    }

}
