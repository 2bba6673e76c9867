/*
 * Walks the entries of c.b by index. a holds the last index returned, and b records whether next()
 * has run since the last remove(), which remove() requires.
 */
package androidx.navigation.internal

import androidx.collection.J
import androidx.navigation.b0

// Mutable iteration over the destinations stored in [c]
class q(
    @JvmField val c: r
) : MutableIterator<b0> {

    @JvmField
    var b = false

    @JvmField
    var a = -1

    override fun hasNext(): Boolean = a + 1 < c.b.f()

    override fun next(): b0 {
        if (!hasNext()) throw NoSuchElementException()
        b = true
        return c.b.g(++a) as b0
    }

    override fun remove() {
        check(b) { "You must call next() before you can remove an element" }
        val nodes = c.b
        (nodes.g(a) as b0).c_3 = null
        // mark the slot as deleted
        val values = nodes.c
        if (values[a] !== J.a) {
            values[a] = J.a
            nodes.a = true
        }
        // Stepping back makes the following next() read index a again instead of skipping one.
        a--
        b = false
    }
}
