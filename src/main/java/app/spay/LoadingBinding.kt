/*
 * Holds the loading screen's root ConstraintLayout with its session-id text, spinner group, Lottie
 * logo and loading text. getRoot returns the ConstraintLayout.
 */
package app.spay

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView

/** The loading screen's views (spay_layout_loading). */
class LoadingBinding(
    val rootView: ConstraintLayout,
    val localSessionId: AppCompatTextView,
    val spinnerGroup: Group,
    val logo: LottieAnimationView,
    val loadingText: AppCompatTextView,
) : ViewBinding {
    override fun getRoot() = rootView
}
