/*
 * Emits a FinishWithData effect that carries the data of the action this wrapper was built with.
 */
package ru.evtatia.sdk.auth.socialAccounts.esia.impl

import ru.evtatia.sdk.auth.socialAccounts.esia.Esia

internal class ShowFinishWithDataLambda(
    private val businessLogic: EsiaBusinessLogic,
    private val action: Esia.Action
) {
    suspend operator fun invoke() {
        // The action must be DeeplinkReceived, or the cast throws.
        businessLogic.showEffect(
            Esia.Effect.FinishWithData(
                (action as Esia.Action.DeeplinkReceived).data
            )
        )
    }
}
