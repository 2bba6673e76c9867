/*
 * On invocation, calls logic.interactor.validateCode with the code and secretLength both read from
 * the given Progress state.
 */
package ru.evtatia.sdk.auth.email.confirm.impl

import ru.evtatia.sdk.auth.email.confirm.EmailConfirm

class ValidateCodeLambda2(
        val logic: EmailConfirmBusinessLogic,
        val progress: EmailConfirm.State.Progress
) {
    suspend operator fun invoke() = logic.interactor.validateCode(progress.code, progress.secretLength)
}
