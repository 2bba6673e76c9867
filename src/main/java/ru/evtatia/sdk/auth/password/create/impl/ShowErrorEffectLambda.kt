package ru.evtatia.sdk.auth.password.create.impl

import ru.evtatia.sdk.auth.password.create.PasswordCreate

/** Shows the error of a failed password set as an effect. */
class ShowErrorEffectLambda(
    private val logic: PasswordCreateBusinessLogic,
    private val action: PasswordCreate.Action
) : suspend () -> Unit {

    override suspend fun invoke() {
        // The action must be a SetPasswordFail; any other action type makes this cast throw
        // ClassCastException.
        logic.showEffect(
            PasswordCreate.Effect.ShowError((action as PasswordCreate.Action.SetPasswordFail).error)
        )
    }
}
