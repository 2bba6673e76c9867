/*
 * Suspend lambda that calls the payment token interactor with a null argument and returns its
 * result untyped.
 */
package app.spay

class StateContinuation2(
    private val paymentTokenInteractor: PaymentTokenInteractor
) : suspend () -> Any? {

    override suspend operator fun invoke(): Any? {
        return paymentTokenInteractor.execute(null)
    }
}
