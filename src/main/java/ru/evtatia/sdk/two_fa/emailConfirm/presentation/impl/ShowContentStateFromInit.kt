/*
 * Hands the holder's `a` member, typed for Content state and Action, straight to showState and
 * returns its result unchanged.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.presentation.impl

import ru.evtatia.sdk.march.i
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm

internal suspend fun EmailConfirmBusinessLogic.showContentStateFromInit(
    stateHolder: i.a_2<EmailConfirm.State.Content, EmailConfirm.Action>
) = showState(stateHolder.a)
