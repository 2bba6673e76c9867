/*
 * Applied to an output builder, calls source on it with a DispatchContentLambda that sends that
 * builder's content state to the store's showState.
 */
package ru.evtatia.sdk.auth.password.create.impl

import ru.evtatia.sdk.auth.password.create.PasswordCreate
import ru.evtatia.sdk.march.Output
import ru.evtatia.sdk.march.StateRenderer
import ru.evtatia.sdk.march.source

/** Registers the store's state handler as a source of the output builder. */
class StoreBindingLambda(
    private val store: StateRenderer<PasswordCreate.State, PasswordCreate.Action, PasswordCreate.Effect>
) : (Output.Builder<PasswordCreate.State.Content, PasswordCreate.Action>) -> Unit {

    override fun invoke(
        binding: Output.Builder<PasswordCreate.State.Content, PasswordCreate.Action>
    ) {
        // The builder itself is passed, so its state is read only when the lambda runs.
        binding.source(DispatchContentLambda(store, binding))
    }
}
