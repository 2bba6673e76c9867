/*
 * Turns the repository's Result into an action for the business logic: a Process becomes
 * EnrollmentSuccess and any error becomes Fail.
 */
package ru.evtatia.sdk.auth.acceptTerms.impl

import ru.evtatia.sdk.auth.acceptTerms.AcceptTerms
import ru.evtatia.sdk.auth.api.acceptTerms.AcceptTermsRepository
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.model.TechnicalFailure

internal interface AcceptTermsInteractor {
    suspend fun acceptTerms(processId: String): AcceptTerms.Action
}

internal class AcceptTermsInteractorImpl(private val repository: AcceptTermsRepository) : AcceptTermsInteractor {

    /**
     * An exception that is not already a Failure is wrapped in a TechnicalFailure with its
     * message, so Fail always carries a Failure.
     */
    override suspend fun acceptTerms(processId: String): AcceptTerms.Action =
        repository.acceptTerms(processId).fold(
            onSuccess = { AcceptTerms.Action.EnrollmentSuccess(it) },
            onFailure = { AcceptTerms.Action.Fail(it as? Failure ?: TechnicalFailure(it.message)) }
        )
}
