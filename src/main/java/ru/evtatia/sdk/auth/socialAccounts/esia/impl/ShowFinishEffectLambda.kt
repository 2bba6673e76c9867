/*
 * Wraps one suspend call that asks EsiaBusinessLogic to show the Esia Finish effect.
 */
package ru.evtatia.sdk.auth.socialAccounts.esia.impl

import ru.evtatia.sdk.auth.socialAccounts.esia.Esia

internal class ShowFinishEffectLambda(
    private val businessLogic: EsiaBusinessLogic
) {
    suspend operator fun invoke() {
        businessLogic.showEffect(Esia.Effect.Finish)
    }
}
