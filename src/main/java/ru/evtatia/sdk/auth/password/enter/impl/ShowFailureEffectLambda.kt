/*
 * Turns a password-entry failure into a ShowFailure effect by pulling the failure out of the
 * action and passing it to showEffect.
 */
package ru.evtatia.sdk.auth.password.enter.impl

import ru.evtatia.sdk.auth.password.enter.PasswordEnter

class ShowFailureEffectLambda(
    private val logic: PasswordEnterBusinessLogic,
    private val action: PasswordEnter.Action
) {

    /**
     * This only works when the action is PasswordEnterFailure, because the cast throws on other
     * subtypes.
     */
    suspend operator fun invoke() {
        with(logic) {
            showEffect(
                PasswordEnter.Effect.ShowFailure(
                    failure = (action as PasswordEnter.Action.PasswordEnterFailure).failure
                )
            )
        }
    }
}
