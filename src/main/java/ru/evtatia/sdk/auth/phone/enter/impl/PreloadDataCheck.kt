/*
 * Passes the held action, cast to LoadData, to businessLogic.interactor.checkPreloadData; any
 * other action type throws ClassCastException when invoked.
 */
package ru.evtatia.sdk.auth.phone.enter.impl

import ru.evtatia.sdk.auth.phone.enter.PhoneEnter

internal class PreloadDataCheck(
    private val businessLogic: PhoneEnterBusinessLogic,
    private val action: PhoneEnter.Action
) {

    suspend operator fun invoke() =
        businessLogic.interactor.checkPreloadData(action as PhoneEnter.Action.LoadData)
}
