/*
 * Callback that stores a number as the timer's totalMillis. toLong truncates any fraction.
 */
package app.spay

internal class LongStateSetter(
    private val target: CodeResendTimerViewModel,
) : (Number) -> Unit {

    override fun invoke(value: Number) {
        target.totalMillis = value.toLong()
    }
}
