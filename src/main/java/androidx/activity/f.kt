/*
 * Lifecycle observer whose stored kind picks the behaviour. Kind 0 forwards every event to a
 * ComponentActivity helper. Any other kind treats the target as a fragment navigator that acts
 * only on ON_DESTROY.
 */
package androidx.activity

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.navigation.D
import androidx.navigation.fragment.i
import androidx.navigation.t0

class f(
    target: Any?,
    kind: Int
) : androidx.lifecycle.n {
    @JvmField
    val a: Int = kind

    @JvmField
    val b: Any? = target

    override fun onStateChanged(source: androidx.lifecycle.q, event: Lifecycle.Event) {
        when (a) {
            0 -> ComponentActivity.d(b as ComponentActivity, source, event)
            else -> {
                val navigator: t0 = b as i
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // The source must be a Fragment, because its tag is what the entries are
                    // matched against; any other owner throws ClassCastException.
                    val fragment = source as Fragment
                    var match: Any? = null
                    // The last entry whose id equals the fragment's tag
                    for (candidate in navigator.b().f.a.value as Iterable<*>) {
                        if ((candidate as D).f == fragment.tag) {
                            match = candidate
                        }
                    }
                    // When no entry id equals the tag, the event is ignored. Otherwise the
                    // matching entry is handed to navigator.b().b, after optional verbose logging.
                    val entry = match as D?
                    if (entry != null) {
                        if (i.n()) {
                            Log.v(
                                "FragmentNavigator",
                                "Marking transition complete for entry $entry due to fragment $source lifecycle reaching DESTROYED"
                            )
                        }
                        navigator.b().b(entry)
                    }
                }
            }
        }
    }
}
