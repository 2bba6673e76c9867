/*
 * Drops clicks within 400 ms of the last accepted one; otherwise clears the message view and sends
 * BUTTON_CLICKED to the ActionHandler.
 */
package app.spay

import android.os.SystemClock
import android.view.View
import android.widget.TextView

import com.dornedex.R

import kotlin.jvm.internal.Ref

class DebouncedClickListener(
    val lastClickTime: Ref.LongRef,
    val viewHolder: FlowDependency,
    val viewModelProvider: ContextOwner
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Ignore clicks that come within 400 ms of the previous one
        if (SystemClock.elapsedRealtime() - lastClickTime.element < 400L) return
        // Only accepted clicks move the window, so ignored clicks never extend it.
        lastClickTime.element = SystemClock.elapsedRealtime()
        val messageView: TextView? = viewHolder.contentBinding.messageView
        messageView?.setText(R.string.spay_empty_string)
        (viewModelProvider.viewModel() as ActionHandler).handle(ScreenEvent.BUTTON_CLICKED)
    }
}
