package androidx.navigation

import android.os.Bundle

// Returns true when the bundle [b] does not contain the given key.
class X constructor(
    @JvmField val a: Int,
    @JvmField val b: Bundle
) : (String) -> Boolean {
    /**
     * Both selector values run the same test, so [a] has no effect on the result.
     */
    override fun invoke(key: String): Boolean {
        return when (a) {
            0 -> !androidx.savedstate.a_2.a(b, key)
            else -> !androidx.savedstate.a_2.a(b, key)
        }
    }
}
