/*
 * Callback that accepts a CallbackPayload and does nothing with it.
 */
package app.spay

object UnitConsumer : Function1<CallbackPayload, Unit> {
    override fun invoke(it: CallbackPayload) { }
}
