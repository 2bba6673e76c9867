/*
 * Runnable that delivers a result for request code b. The code is mapped to a key, and the result
 * either goes to the registered callback or is kept in f until one appears.
 */
package androidx.activity

import androidx.activity.result.i
import java.io.Serializable

class l(
    @JvmField val a: ComponentActivity.f,
    @JvmField val b: Int,
    @JvmField val c: androidx.activity.result.contract.a_2.a_3
) : Runnable {
    override fun run() {
        val registry: i = a
        val result: Serializable? = c.a
        val key = registry.a.get(b) as String?
        if (key != null) {
            val entry = registry.e.get(key) as i.a_2?
            if ((entry?.a) == null) {
                // No callback registered yet: keep the result until one is
                registry.g.remove(key)
                registry.f.put(key, result)
                return
            }
            val callback: androidx.activity.result.a_2 = entry.a
            // Delivery happens only if the key is still in d, and removing it there stops a later
            // run from delivering again.
            if (registry.d.remove(key)) {
                callback.b(result)
            }
        }
    }
}
