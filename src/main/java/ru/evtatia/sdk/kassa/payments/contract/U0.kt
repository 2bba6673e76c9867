package ru.evtatia.sdk.kassa.payments.contract

import android.view.View
import android.widget.ViewAnimator
import androidx.fragment.app.Fragment
import ru.evtatia.sdk.march.j

/**
 * The kassa payment contract screen as the app's merged dispatchers read it (no copy in the first
 * commit): its feature ([f], taking [o0] actions) and its views (f(): the root animator n and the
 * loading view j).
 */
abstract class U0 : Fragment() {
    abstract val f: Lazy<j<Any?, Any?, Any?>>

    abstract fun f(): Views

    class Views(val n: ViewAnimator, val j: View)

    companion object {
        @JvmStatic
        fun g(fragment: U0) = fragment.f.value
    }
}

/** The contract screen's action carrying the step's payload. */
class o0(val a: Any?)
