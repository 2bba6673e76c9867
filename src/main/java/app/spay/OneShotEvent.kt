/*
 * Wraps a value so that only the first runOnce call hands it to its block.
 */
package app.spay

class OneShotEvent(val value: Any?) {
    var consumed = false

    fun runOnce(block: (Any?) -> Unit) {
        if (consumed.not()) {
            consumed = true
            block.invoke(value)
        }
    }
}
