/*
 * Shows the no-connection screen. It inflates the layout by hand and checks that each required
 * view is there. It then sends the two buttons' clicks to the view model as events and plays a
 * failure sound. inflateBinding has to run before setupViews, because setupViews reads the binding
 * and throws if it is not set. A message held by the view model replaces the title and hides the
 * subtitle.
 */
package app.spay

import android.media.MediaPlayer
import androidx.appcompat.widget.AppCompatTextView
import android.view.View
import androidx.viewbinding.ViewBindings
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.dornedex.R
import spay.sdk.di.SdkComponent

class NoInternetFragment : BaseBindingFragment<SPayFeatureStore, NoInternetBinding>() {

    override val viewModelClass = SPayFeatureStore::class.java

    override fun inflateBinding(): NoInternetBinding {
        // The layout is inflated without a parent, so the root's layout params are not resolved
        // against any container here.
        val view = layoutInflater.inflate(R.layout.spay_layout_no_internet, null, false)
        // Every view of the layout is required; the first missing one is reported
        var id = R.id.spay_slni_actv_subtitle
        val subtitle = ViewBindings.findChildViewById<View>(view, R.id.spay_slni_actv_subtitle) as AppCompatTextView?
        if (subtitle != null) {
            id = R.id.spay_slni_actv_title
            val title = ViewBindings.findChildViewById<View>(view, R.id.spay_slni_actv_title) as AppCompatTextView?
            if (title != null) {
                id = R.id.spay_slni_lottie_failure
                // The Lottie view is only checked for presence; it is not kept and is not passed
                // to NoInternetBinding.
                if ((ViewBindings.findChildViewById<View>(view, R.id.spay_slni_lottie_failure) as LottieAnimationView?) != null) {
                    id = R.id.spay_slni_mb_to_payment_methods_button
                    val openPaymentMethodsButton =
                        ViewBindings.findChildViewById<View>(view, R.id.spay_slni_mb_to_payment_methods_button) as MaterialButton?
                    if (openPaymentMethodsButton != null) {
                        id = R.id.spay_slni_mb_try_again_button
                        val tryAgainButton = ViewBindings.findChildViewById<View>(view, R.id.spay_slni_mb_try_again_button) as MaterialButton?
                        if (tryAgainButton != null) {
                            // The root is cast to ConstraintLayout, and the arguments follow the
                            // order NoInternetBinding declares: root, then the two buttons, then
                            // title and subtitle.
                            return NoInternetBinding(view as ConstraintLayout, openPaymentMethodsButton, tryAgainButton, title, subtitle)
                        }
                    }
                }
            }
        }
        // id still holds the ID of the lookup that returned null. For example, if the title is
        // missing, the search stops there and the message names spay_slni_actv_title.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun provideActions() {
        // Touches the SDK singleton so that it is initialized
        SdkComponent
    }

    /**
     * Needs the binding inflated first, or MissingBindingException is thrown.
     */
    override fun setupViews() {
        (binding ?: throw MissingBindingException).openPaymentMethodsButton.setOnClickListener { viewModel.handleEvent(CloseEvent) }

        (binding ?: throw MissingBindingException).tryAgainButton.setOnClickListener { viewModel.handleEvent(TryAgainClick2) }

        // A failure other than the connection's tells what failed in place of the connection hint.
        viewModel.message?.let {
            (binding ?: throw MissingBindingException).title.text = it
            (binding ?: throw MissingBindingException).subtitle.visibility = View.GONE
        }

        // A new player is created and started each time setupViews runs, so the sound plays once
        // per view setup.
        val mp = MediaPlayer.create(requireContext(), R.raw.failure_payment_sound)
        // The player releases itself when playback ends, since no reference to it is kept anywhere
        // else.
        mp.setOnCompletionListener { it.release() }
        mp.start()
    }
}
