/*
 * Stores any Number into timeoutMillis through toLong, so 2.9 becomes 2.
 */
package app.spay

class LongSetter(private val target: ProfileViewModel) : (Number) -> Unit {

    override fun invoke(p1: Number) {
        target.timeoutMillis = p1.toLong()
    }
}
