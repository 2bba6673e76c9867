/*
 * Turns clicks into a select-pager-content action on the payment-methods view model, dropping any
 * click under 400 ms after the last one accepted.
 */
package app.spay

import android.os.SystemClock
import android.view.View
import kotlin.jvm.internal.Ref

class ClickThrottleListener(
    val lastClickTime: Ref.LongRef,
    val viewModel: ViewModelHolder,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (SystemClock.elapsedRealtime() - lastClickTime.element < 400L) return
        lastClickTime.element = SystemClock.elapsedRealtime()
        viewModel.viewModel.actionCallback(PaymentMethodsClickAction.OnSelectPagerViewContentItem)
    }
}
