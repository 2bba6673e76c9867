package app.spay

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton

// The retry screen's binding and events, written from NoInternetFragment.

class NoInternetBinding(
    val rootView: ConstraintLayout,
    val openPaymentMethodsButton: MaterialButton,
    val tryAgainButton: MaterialButton,
    val title: AppCompatTextView,
    val subtitle: AppCompatTextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}

/** Back to the merchant's payment methods. */
object CloseEvent : UiEvent()

/** The request that failed for want of a connection is made again. */
object TryAgainClick2 : UiEvent()
