/*
 * Shows the loading screen. It builds a LoadingBinding from the loading layout, then starts two
 * coroutines that watch the view model's non-null state and its selected phone number.
 * inflateBinding checks every required child before the binding is created, so a binding is only
 * built when all of its views are present.
 */
package app.spay

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.dornedex.R
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import spay.sdk.init.SdkInitializer
import spay.sdk.view.SpayDotsLoaderView

class LoadingFragment : BaseBindingFragment<ProfileViewModel, LoadingBinding>() {

    override val viewModelClass: Class<ProfileViewModel>
        get() = ProfileViewModel::class.java

    override fun inflateBinding(): LoadingBinding {
        // The layout is inflated with no parent and attachToRoot set to false. The cast below
        // throws ClassCastException if the layout's root is not a ConstraintLayout.
        val view: View = layoutInflater.inflate(R.layout.spay_layout_loading, null, false)
        val layout = view as ConstraintLayout
        // Id of the view reported when a required child is missing
        var missingId = R.id.spay_sll_actv_local_session_id
        val localSessionIdView =
            ViewBindings.findChildViewById<View>(view, R.id.spay_sll_actv_local_session_id) as AppCompatTextView?
        if (localSessionIdView != null) {
            // Each step moves missingId forward before the next lookup, so a null lookup falls
            // through to the throw carrying the id of the first view not found. For example, if
            // the group is absent, missingId is spay_sll_group_spinner when the throw is reached.
            missingId = R.id.spay_sll_gl_vertical_middle
            // This guideline and the dots loader further down are required, but neither is kept in
            // the binding.
            if (ViewBindings.findChildViewById<View>(view, R.id.spay_sll_gl_vertical_middle) as Guideline? != null) {
                missingId = R.id.spay_sll_group_spinner
                val spinnerGroup = ViewBindings.findChildViewById<View>(view, R.id.spay_sll_group_spinner) as Group?
                if (spinnerGroup != null) {
                    missingId = R.id.spay_sll_lottie_spay_logo
                    val logoView =
                        ViewBindings.findChildViewById<View>(view, R.id.spay_sll_lottie_spay_logo) as LottieAnimationView?
                    if (logoView != null) {
                        missingId = R.id.spay_sll_sdlv_progress
                        if (ViewBindings.findChildViewById<View>(view, R.id.spay_sll_sdlv_progress) as SpayDotsLoaderView? != null) {
                            missingId = R.id.spay_sll_tv_loading_text
                            val loadingTextView =
                                ViewBindings.findChildViewById<View>(view, R.id.spay_sll_tv_loading_text) as AppCompatTextView?
                            if (loadingTextView != null) {
                                // Reached only when all six lookups succeed.
                                return LoadingBinding(layout, localSessionIdView, spinnerGroup, logoView, loadingTextView)
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name, so the error message points at
        // the exact layout id.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun provideActions() {
        // Referencing the object makes sure SdkInitializer is initialized; nothing else is done
        // here.
        SdkInitializer
    }

    override fun subscribeToState() {
        // requireContext throws if the fragment is not attached, so this must run after
        // attachment.
        val context = requireContext()
        val stateFlow = viewModel.state.filterNotNull()
        val minState = Lifecycle.State.DESTROYED
        // Both coroutines run in the fragment's lifecycleScope and are cancelled when that
        // lifecycle is destroyed.
        lifecycleScope.launch(block = LoadingStateObserver(this, stateFlow, null, this, context))
        val selectedPhoneNumberFlow = viewModel.selectedPhoneNumber
        lifecycleScope.launch(block = PhoneNumberObserver(this, selectedPhoneNumberFlow, null, this))
    }
}
