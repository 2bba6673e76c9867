/*
 * No-argument function that runs the callback of the CallbackHolder given at construction.
 */
package app.spay

class InvokeCallbackAction(creditAmountValidatedAction: CallbackHolder) : () -> Unit {

    val source: CallbackOwner = creditAmountValidatedAction as CallbackOwner

    override operator fun invoke() {
        (source as CallbackHolder).callback.invoke()
    }
}
