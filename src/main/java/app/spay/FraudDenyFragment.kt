/*
 * Shows the fraud-deny screen, whose single button sends the user to payment methods. The binding
 * is built by hand from the layout, failing with the resource name of the first required view that
 * is absent. Start and stop of the fragment are reported to the view model as events, the button
 * click becomes a ToPaymentMethods action, and the view model's UI state switches the button on
 * and off.
 */
package app.spay

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.dornedex.R
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import spay.sdk.di.SdkComponent

class FraudDenyFragment : BaseBindingFragment<FraudDenyViewModel,FraudDenyBinding>() {
    override val viewModelClass: Class<FraudDenyViewModel>
        get() = FraudDenyViewModel::class.java

    override fun inflateBinding(): FraudDenyBinding {
        // Inflated without a parent, so layout attributes on the root element are not turned into
        // layout params.
        val view = layoutInflater.inflate(R.layout.spay_layout_fraud_deny, null, false)
        // Id of the first view that could not be found
        var missingId = R.id.spay_fd_actv_message
        val spayFdActvMessage = ViewBindings.findChildViewById<View>(view, R.id.spay_fd_actv_message) as AppCompatTextView?
        if (spayFdActvMessage != null) {
            // Each lookup first sets missingId, so a null result leaves the id of the view that
            // was not found.
            missingId = R.id.spay_fd_actv_title
            val spayFdActvTitle = ViewBindings.findChildViewById<View>(view, R.id.spay_fd_actv_title) as AppCompatTextView?
            if (spayFdActvTitle != null) {
                missingId = R.id.spay_fd_llc_container
                // The container is only required to exist; it is not stored in the binding.
                if (ViewBindings.findChildViewById<View>(view, R.id.spay_fd_llc_container) as LinearLayoutCompat? != null) {
                    // Throws ClassCastException if the layout root is not a LinearLayoutCompat.
                    val rootView = view as LinearLayoutCompat
                    val spayFdbToPaymentMethods = ViewBindings.findChildViewById<View>(view, R.id.spay_fdb_mb_to_payment_methods) as MaterialButton?
                    if (spayFdbToPaymentMethods != null) {
                        return FraudDenyBinding(
                            rootView = rootView,
                            message = spayFdActvMessage,
                            title = spayFdActvTitle,
                            toPaymentMethods = spayFdbToPaymentMethods
                        )
                    }
                    missingId = R.id.spay_fdb_mb_to_payment_methods
                }
            }
        }
        // getResourceName gives the full package:type/name form, such as
        // package:id/spay_fd_actv_title, for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onStart() {
        super.onStart()
        // Paired with the stopped event in onStop, so the view model sees each period the fragment
        // is started.
        viewModel.updateState(ScreenStartedEvent)
    }

    override fun onStop() {
        super.onStop()
        viewModel.updateState(ScreenStoppedEvent)
    }

    override fun provideActions() {
        val component = SdkComponent
    }

    override fun setupViews() {
        // Throws MissingBindingException if called before the binding is set.
        val binding = _binding ?: throw MissingBindingException
        binding.toPaymentMethods.setOnClickListener { viewModel.actionCallback(FraudDenyAction.ToPaymentMethods) }
    }

    override fun subscribeToState() {
        val binding = _binding ?: throw MissingBindingException
        val stateFlow = viewModel.uiState.filterNotNull()
        val state = Lifecycle.State.DESTROYED
        // Runs until the fragment's view is destroyed. States other than
        // Enabled and Disabled leave the button as it is.
        viewLifecycleOwner.lifecycleScope.launch {
            stateFlow.collect {
                when (it) {
                    is FraudDenyState.Enabled -> binding.toPaymentMethods.isEnabled = true
                    is FraudDenyState.Disabled -> binding.toPaymentMethods.isEnabled = false
                    else -> Unit
                }
            }
        }
    }
}
