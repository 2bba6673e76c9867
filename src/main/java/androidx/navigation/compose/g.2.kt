/*
 * Zero-argument function whose case is chosen by a. Case 0 pops the dialog navigator b back to
 * entry c without saving state, and case 1 resets the price filter c through the holder's
 * onResetPrice callback. Any other value returns RealWebSocket.d applied to two object refs.
 */
package androidx.navigation.compose

import androidx.navigation.NavBackStackEntry
import com.dornedex.data.model.filters.Filter
import com.dornedex.presentation.catalog.filters.adapter.PriceFilterViewHolder
import kotlin.jvm.internal.Ref
import okhttp3.internal.ws.RealWebSocket

class g(
    @JvmField val a: Int,
    @JvmField val b: Any?,
    @JvmField val c: Any?
) : () -> Any? {
    override fun invoke(): Any? {
        when (a) {
            // b and c must have the types cast in the chosen case, or a ClassCastException is
            // thrown.
            0 -> {
                (b as n).popBackStack(
                    c as NavBackStackEntry,
                    false
                )
                return Unit
            }

            1 -> {
                val holder = b as PriceFilterViewHolder
                val price = c as Filter.FilterPrice
                holder.onResetPrice.invoke(price.type, false)
                return Unit
            }

            else -> return RealWebSocket.d(
                b as Ref.ObjectRef<*>,
                c as Ref.ObjectRef<*>
            )
        }
    }
}
