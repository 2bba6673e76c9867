/*
 * Loads the authorization context and picks the session type the entry point opens.
 */
package ru.evtatia.sdk.two_fa.entryPoint.impl

import ru.evtatia.sdk.two_fa.entryPoint.EntryPoint
import ru.evtatia.sdk.two_fa.exception.Failure
import ru.evtatia.sdk.two_fa.exception.TechnicalFailure
import ru.evtatia.sdk.two_fa.repository.AuthenticatorRepository

internal interface EntryPointInteractor {
    /** The session type to open for the process: its default, else the first it offers. */
    suspend fun getContent(processId: String): EntryPoint.Action
}

internal class EntryPointInteractorImpl(private val repository: AuthenticatorRepository) : EntryPointInteractor {

    /**
     * Examples: default SMS gives ContentLoaded(SMS); no default and [EMAIL, SMS] gives
     * ContentLoaded(EMAIL); no default and an empty list gives ContentFail with a
     * TechnicalFailure; a failed load gives ContentFail with its failure.
     */
    override suspend fun getContent(processId: String): EntryPoint.Action =
        repository.getAuthContext(processId).fold(
            onSuccess = { context ->
                (context.defaultSessionType ?: context.availableSessionTypes.firstOrNull())
                    ?.let { EntryPoint.Action.ContentLoaded(it) }
                    ?: EntryPoint.Action.ContentFail(TechnicalFailure("no session type"))
            },
            onFailure = { EntryPoint.Action.ContentFail(it as Failure) }
        )
}
