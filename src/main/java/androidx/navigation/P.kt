/*
 * Maps one argument to a result through the branch picked by kind. Each branch casts its argument
 * to the type it expects, so a mismatched argument throws ClassCastException. Kinds not listed,
 * negatives included, fall to the digit test.
 */
package androidx.navigation

import android.view.View
import androidx.datastore.core.CorruptionException
import androidx.lifecycle.viewmodel.CreationExtras
import com.dornedex.data.model.UserSize
import com.dornedex.data.model.order.ui.OrderUiState

/** Groups several single-argument callbacks, selected by [kind]. */
class P(val kind: Int) : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? = when (kind) {
    0 -> {
        // The extras are only cast, not read, and every call returns a new NavControllerViewModel.
        p1 as CreationExtras
        NavControllerViewModel()
    }
    1 -> {
        val it = p1 as View
        it.parent as? View
    }
    2 -> {
        val it = p1 as Pair<*, *>
        it.first as String
    }
    3 -> {
        val destination = p1 as NavDestination
        val parent = destination.c_3
        if (parent != null && parent.g.c == destination.b.e) parent else null
    }
    4 -> {
        val it = p1 as CorruptionException
        io.sentry.android.core.P.e("FirebaseSessions", "CorruptionException in session configs DataStore", it)
        com.google.firebase.sessions.settings.g.b
    }
    5 -> {
        val it = p1 as OrderUiState
        it.copy(orderRenderState = null)
    }
    6 -> {
        val it = p1 as UserSize
        it.name
    }
    7 -> {
        p1 as Unit
        Unit
    }
    else -> {
        val c = p1 as Char
        // Only ASCII digits pass: '5' gives true, 'a' gives false.
        c in '0'..'9'
    }
  }
}
