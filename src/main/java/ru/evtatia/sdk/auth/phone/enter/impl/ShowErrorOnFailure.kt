/*
 * Wraps the failure of a ShowFailure action in a ShowError effect for businessLogic.showEffect; a
 * different action type fails the cast at invoke.
 */
package ru.evtatia.sdk.auth.phone.enter.impl

import ru.evtatia.sdk.auth.phone.enter.PhoneEnter

internal class ShowErrorOnFailure(
    private val businessLogic: PhoneEnterBusinessLogic,
    private val action: PhoneEnter.Action
) {

    suspend operator fun invoke() {
        businessLogic.showEffect(PhoneEnter.Effect.ShowError((action as PhoneEnter.Action.ShowFailure).failure))
    }
}
