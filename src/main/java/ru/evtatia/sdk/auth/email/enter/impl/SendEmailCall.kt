package ru.evtatia.sdk.auth.email.enter.impl

import ru.evtatia.sdk.auth.email.enter.EmailEnter.Action
import ru.evtatia.sdk.auth.email.enter.EmailEnter.State

/**
 * Sends the entered email through the interactor.
 *
 * @property logic The core business logic for email enter processing.
 * @property action The action to be performed.
 * @property content The content of the email enter process.
 */
internal class SendEmailCall(
    private val logic: EmailEnterBusinessLogic,
    private val action: Action,
    private val content: State.Content
) {
    /**
     * The action must be SendEmail. The address comes from the content state, not the action.
     */
    suspend operator fun invoke(): Action = logic.interactor.sendEmail(action as Action.SendEmail, content.email)
}
