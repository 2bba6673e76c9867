/*
 * Forwards the `a` member of a holder typed by InitialError state and Action to showState,
 * returning whatever it returns.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.presentation.impl

import ru.evtatia.sdk.march.i
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm

internal suspend fun EmailConfirmBusinessLogic.showInitialErrorStateFromInit(
    stateHolder: i.a_2<EmailConfirm.State.InitialError, EmailConfirm.Action>
) = showState(stateHolder.a)
