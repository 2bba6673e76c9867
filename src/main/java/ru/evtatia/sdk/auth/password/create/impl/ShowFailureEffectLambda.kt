package ru.evtatia.sdk.auth.password.create.impl

import ru.evtatia.sdk.auth.password.create.PasswordCreate

/** Shows the failure of a password creation as an effect. */
class ShowFailureEffectLambda(
    private val logic: PasswordCreateBusinessLogic,
    private val action: PasswordCreate.Action
) : suspend () -> Unit {

    override suspend fun invoke() {
        // The action must be a PasswordCreateFailure; any other action type makes this cast throw
        // ClassCastException.
        logic.showEffect(
            PasswordCreate.Effect.ShowFailure((action as PasswordCreate.Action.PasswordCreateFailure).failure)
        )
    }
}
