/*
 * Emits the ResetProcess effect via the business logic; it takes no action or state.
 */
package ru.evtatia.sdk.auth.password.create.impl

import ru.evtatia.sdk.auth.password.create.PasswordCreate

internal class ShowResetProcessCoroutine(
    private val logic: PasswordCreateBusinessLogic,
) {
    suspend operator fun invoke() {
        logic.showEffect(PasswordCreate.Effect.ResetProcess)
    }
}
