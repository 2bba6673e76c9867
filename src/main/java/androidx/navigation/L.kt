/*
 * Implements a no-argument function over two captured values, with arity picking the body. Arity 0
 * hands both values to N.a_2.i; any other arity reads the search input's text.
 */
package androidx.navigation

import com.dornedex.databinding.SearchPagerBinding
import com.dornedex.presentation.order.pickup.DeliveryPickupFragment

// Several small lambda bodies in one class; [arity] picks the body to run.
public final class L(
    val arity: Int,
    val first: Any,
    val second: Any
) : Function0<Any?> {
    override operator fun invoke(): Any? {
        return when (arity) {
            0 -> {
                N.a_2.i(this.first as N.a_2, this.second as D)
            }
            else -> {
                val p = this.first as SearchPagerBinding
                val fragment = this.second as DeliveryPickupFragment
                val text = p.searchInput.text
                // When the input holds no text, nothing reaches the view model.
                if (text != null) {
                    val s = text.toString()
                    val value = fragment.viewModel.value
                    // The text is sent paired with true.
                    value.queryState.l(null, Pair(s, true))
                }
                Unit
            }
        }
    }
}
