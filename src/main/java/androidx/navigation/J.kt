/*
 * Implements a one-argument function whose body is picked by arity: each branch casts its argument
 * to the type it expects, then mutates it, returns a value derived from it, or returns Unit. An
 * argument of the wrong type for the chosen arity throws ClassCastException.
 */
package androidx.navigation

import com.dornedex.data.model.filters.Filter
import com.dornedex.data.model.product.ProductShort

// Several small lambda bodies in one class; [arity] picks the body to run.
public final class J(val arity: Int) : Function1<Any?, Any?> {
    override operator fun invoke(p: Any?): Any? {
        // Any arity above 7 reaches the last branch, which returns true only for the '-'
        // character.
        return when (arity) {
            0 -> {
                val p = p as e
                p.a = 0
                p.b = 0
                Unit
            }
            1 -> {
                val p = p as b0
                // A b0 that is not an e0 yields null; otherwise the result is impl.b(impl.c).
                if (p is e0) {
                    val impl = p.g
                    impl.b(impl.c)
                } else {
                    null
                }
            }
            2 -> {
                val p = p as ProductShort
                Unit
            }
            3 -> {
                val p = p as Filter.FilterPrice
                // Returns a new copy with lang and counter replaced; the original is unchanged.
                p.copy(lang = "", counter = "")
            }
            4 -> {
                val p = p as ProductShort
                Unit
            }
            5 -> {
                val p = p as l0
                // K(3) sets a to true on the w0 it receives.
                p.a(com.dornedex.R.id.splash_graph, K(3))
                Unit
            }
            6 -> {
                val p = p as Unit
                Unit
            }
            // Identity: returns the argument unchanged.
            7 -> {
                p
            }
            else -> {
                (p as Char) == '-'
            }
        }
    }
}
