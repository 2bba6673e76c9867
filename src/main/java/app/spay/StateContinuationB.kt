/*
 * Suspend lambda that returns whatever the getter's getState produces, typed as Any?.
 */
package app.spay

class StateContinuationB(
    private val vmStateGetter: PaymentVmStateGetter
) : suspend () -> Any? {

    override suspend operator fun invoke(): Any? =
        vmStateGetter.getState()
}
