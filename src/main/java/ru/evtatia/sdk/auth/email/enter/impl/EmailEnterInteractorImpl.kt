/*
 * Implements the e-mail send and the registration confirm over the repository, and passes the
 * server-time repository up to BaseEmailEnterInteractorImpl. Each Result is folded into a success
 * action or ShowFailure.
 */
package ru.evtatia.sdk.auth.email.enter.impl

import ru.evtatia.sdk.auth.api.email.EmailRepository
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.model.ProcessType
import ru.evtatia.sdk.auth.api.model.TechnicalFailure
import ru.evtatia.sdk.auth.api.serverTime.ServerTimeRepository
import ru.evtatia.sdk.auth.email.enter.EmailEnter

internal class EmailEnterInteractorImpl(
    serverTimeRepository: ServerTimeRepository,
    private val repository: EmailRepository
) : BaseEmailEnterInteractorImpl(serverTimeRepository) {

    /**
     * The process type picks the success action: REGISTRATION gives SendEmailRegistrationSuccess,
     * and any other type gives SendEmailSuccess.
     */
    override suspend fun sendEmail(action: EmailEnter.Action.SendEmail, email: String): EmailEnter.Action =
        repository.setEmail(action.processId, email).fold(
            onSuccess = {
                if (action.processType == ProcessType.REGISTRATION) EmailEnter.Action.SendEmailRegistrationSuccess(it)
                else EmailEnter.Action.SendEmailSuccess(it)
            },
            onFailure = { EmailEnter.Action.ShowFailure(it.toFailure()) }
        )

    override suspend fun registrationConfirmEmail(processId: String): EmailEnter.Action =
        repository.registrationConfirmEmail(processId).fold(
            onSuccess = { EmailEnter.Action.ConfirmEmailSuccess(it) },
            onFailure = { EmailEnter.Action.ShowFailure(it.toFailure()) }
        )

    /**
     * A Failure passes through unchanged; any other Throwable becomes TechnicalFailure with its
     * message.
     */
    private fun Throwable.toFailure() = this as? Failure ?: TechnicalFailure(message)
}
