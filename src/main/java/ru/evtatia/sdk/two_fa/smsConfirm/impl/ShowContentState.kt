/*
 * Shows a Content state by passing the update's a value to the business logic's showState.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.march.i
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

internal suspend fun showContentState(
    logic: SmsConfirmBusinessLogic,
    stateUpdate: i.a_2<SmsConfirm.State.Content, SmsConfirm.Action>
) = logic.showState(stateUpdate.a)
