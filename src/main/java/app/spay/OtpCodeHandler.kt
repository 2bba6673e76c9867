/*
 * One-argument callback that puts a non-null code into the OTP view. Null input does nothing, and
 * a missing binding throws MissingBindingException.
 */
package app.spay

import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function1

class OtpCodeHandler(val owner: ContextOwner): Lambda<Unit>(1), Function1<String?, Unit> {
    override fun invoke(p1: String?) {
        if (p1 != null) {
            val binding = owner.binding ?: throw MissingBindingException
            (binding as FlowDependency).otpView.setOTP(p1)
        }
    }
}
