/*
 * When invoked, sends ProfileSettings to the store's reducer, which must be a
 * PaymentActionHandler.
 */
package app.spay

public class ResetSdkLambda(private val store: StateHolder) : () -> Unit {
    override fun invoke() {
        (store.reducer as PaymentActionHandler).handleAction(ProfileSettings)
    }
}
