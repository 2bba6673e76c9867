/*
 * Debounces clicks through a LongRef shared by all listeners built with that ref, then passes the
 * item to the adapter's click callback that kind selects.
 */
package app.spay

import android.os.SystemClock
import android.view.View
import kotlin.jvm.internal.Ref

// Ignores a click that comes less than 400 ms after the previous accepted one.
class DebouncedClickListener2(val lastClickTimeRef: Ref.LongRef, val holder: ItemAdapter, val item: ListItem, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // If the last accepted click was at 1000 ms, a click at 1300 is dropped and one at 1400
        // passes.
        if (SystemClock.elapsedRealtime() - lastClickTimeRef.element < 400L) return
        lastClickTimeRef.element = SystemClock.elapsedRealtime()
        when (kind) {
            0 -> (holder as CardListAdapterBase).onItemClick.invoke(item as Credentials)
            else -> (holder as HelperItemAdapter).onItemClick.invoke(item as SingleHelperBannerItem)
        }
    }
}
