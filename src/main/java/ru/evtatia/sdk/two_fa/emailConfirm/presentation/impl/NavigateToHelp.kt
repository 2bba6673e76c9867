/*
 * Emits the NavigateToHelp effect through showEffect; it takes no input and returns nothing
 * itself.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.presentation.impl

import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm

internal suspend fun EmailConfirmBusinessLogic.navigateToHelp() {
    showEffect(EmailConfirm.Effect.NavigateToHelp)
}
