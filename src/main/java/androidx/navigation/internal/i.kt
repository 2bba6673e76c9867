package androidx.navigation.internal

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.internal.a_2

/**
 * Lifecycle observer with two behaviours picked by [kind]:
 * `0` stores the event's target state in the [m] held by [target] and, if its `c` is set,
 * hands that state to every entry of a copy of its `f`; any other value sets `h` of the
 * [a_2] held by [target] to `true` on start and to `false` on stop.
 */
public class i(
    public val target: Any,
    public val kind: Int
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
      when (kind) {
        0 -> (target as m).apply {
          // q is updated before the c check, so it follows every event even while c is null.
          q = event.targetState
          if (c != null) {
            // Iterate over a copy so changes to the stack during the update do not interfere
            val iterator = f.toMutableList().iterator()
            while (iterator.hasNext()) {
              iterator.next().apply {
                // Both fields get the same state before h.b() runs.
                h.a.d = event.targetState
                h.d_3 = event.targetState
                h.b()
              }
            }
          }
        }
        else -> (target as a_2).apply {
          // Only ON_START and ON_STOP change h; all other events leave it as it was.
          if (event == Lifecycle.Event.ON_START) {
            h = true
          } else if (event == Lifecycle.Event.ON_STOP) {
            h = false
          }
        }
      }
    }
}
