/*
 * Hands stateWrapper.a to businessLogic.showState and returns whatever showState returns.
 */
package ru.evtatia.sdk.auth.select.impl

import ru.evtatia.sdk.auth.select.SelectAccount

internal class ShowStateLambda(
    private val businessLogic: SelectAccountBusinessLogic,
    private val stateWrapper: ru.evtatia.sdk.march.i.a_2<SelectAccount.State.Content, SelectAccount.Action>
) {
    suspend operator fun invoke(): Any? {
        return businessLogic.showState(stateWrapper.a)
    }
}
