/*
 * Emits the help navigation effect, and this function does not alter the state itself.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.presentation.impl

import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm

private suspend fun EmailConfirmBusinessLogic.navigateToHelp() =
    showEffect(EmailConfirm.Effect.NavigateToHelp)
