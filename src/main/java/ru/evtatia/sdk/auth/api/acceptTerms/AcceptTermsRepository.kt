package ru.evtatia.sdk.auth.api.acceptTerms

import ru.evtatia.sdk.auth.api.model.Process

interface AcceptTermsRepository {
    /** Accepts the terms for the process; answers the process at its next step. */
    suspend fun acceptTerms(processId: String): Result<Process>
}
