/*
 * Stores a Number argument in storedValue as a Long, and any other type throws ClassCastException.
 */
package app.spay

public final class LongValueSetter(
    val configMutable: ConfigState,
) : Function1<Any?, Unit> {
    public override fun invoke(value: Any?) {
        configMutable.storedValue = (value as Number).toLong()
    }
}
