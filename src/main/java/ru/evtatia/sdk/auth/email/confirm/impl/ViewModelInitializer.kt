/*
 * Produces the starting output for the email-confirmation view model: it seeds a builder with an
 * Invalid state that has isCodeEnabled set to true, lets InvalidStateBinder configure it, and
 * builds the result from the builder's b and a members.
 */
package ru.evtatia.sdk.auth.email.confirm.impl

import ru.evtatia.sdk.auth.email.confirm.EmailConfirm

class ViewModelInitializer : (ru.evtatia.sdk.march.k<EmailConfirm.State, EmailConfirm.Action, EmailConfirm.Effect>) -> ru.evtatia.sdk.march.i<EmailConfirm.State, EmailConfirm.Action> {

    override fun invoke(runtimeViewModel: ru.evtatia.sdk.march.k<EmailConfirm.State, EmailConfirm.Action, EmailConfirm.Effect>): ru.evtatia.sdk.march.i<EmailConfirm.State, EmailConfirm.Action> {
        // The initial output starts from the Invalid state; the binder fills the builder before it is built
        val builder = ru.evtatia.sdk.march.i.a_2<EmailConfirm.State.Invalid, EmailConfirm.Action>(
            EmailConfirm.State.Invalid(isCodeEnabled = true)
        )
        InvalidStateBinder(runtimeViewModel)(builder)
        return ru.evtatia.sdk.march.i(builder.b, builder.a)
    }

    companion object {
        /**
         * The class holds no fields, so a single instance exposed as a static field serves every
         * caller, including EmailConfirmViewModelFactory.
         */
        @JvmField
        val instance = ViewModelInitializer()
    }
}
