/*
 * Copies the failure out of a recovery-failure action into a ShowFailure effect and emits it.
 */
package ru.evtatia.sdk.auth.password.enter.impl

import ru.evtatia.sdk.auth.password.enter.PasswordEnter

class ShowRecoveryFailureEffect(
    private val logic: PasswordEnterBusinessLogic,
    private val action: PasswordEnter.Action
) {
    suspend operator fun invoke() {
        // The cast throws ClassCastException for any other action type.
        val effect = PasswordEnter.Effect.ShowFailure(failure = (action as PasswordEnter.Action.PasswordRecoveryFailure).failure)
        logic.showEffect(effect)
    }
}
