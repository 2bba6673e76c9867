/*
 * Wraps the failure of a ShowFailure action in a ShowFailure effect and emits it.
 */
package ru.evtatia.sdk.auth.select.impl

import ru.evtatia.sdk.auth.select.SelectAccount

internal class ShowFailureLambda(
    private val businessLogic: SelectAccountBusinessLogic,
    private val action: SelectAccount.Action
) {
    /**
     * Any other Action type throws on the cast.
     */
    suspend operator fun invoke() {
        businessLogic.showEffect(
            SelectAccount.Effect.ShowFailure(
                (action as SelectAccount.Action.ShowFailure).failure
            )
        )
    }
}
