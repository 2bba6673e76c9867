/*
 * Emits a next-step effect through the business logic's showEffect once password entry succeeds,
 * carrying the process taken from the action.
 */
package ru.evtatia.sdk.auth.password.enter.impl

import ru.evtatia.sdk.auth.password.enter.PasswordEnter

class EnterPasswordSuccessNextStepLambda(
    private val logic: PasswordEnterBusinessLogic,
    private val action: PasswordEnter.Action
) {

    /**
     * The action must be EnterPasswordSuccess, because any other subtype makes the cast throw.
     */
    suspend operator fun invoke() {
        with(logic) {
            showEffect(
                PasswordEnter.Effect.ShowNextStep(
                    process = (action as PasswordEnter.Action.EnterPasswordSuccess).process
                )
            )
        }
    }
}
