package ru.evtatia.sdk.two_fa.entryPoint

import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.exception.Failure

/** Contract of the 2FA entry point: it loads the process's context and opens the session to use. */
internal object EntryPoint {
    sealed interface State {
        val processId: String

        data class Init(override val processId: String) : State
        data class InitialError(override val processId: String, val failure: Failure) : State
    }

    sealed interface Action {
        data class ContentLoaded(val sessionType: SessionType) : Action
        data class ContentFail(val failure: Failure) : Action
        data object Reload : Action
    }

    sealed interface Effect {
        data class OpenSession(val sessionType: SessionType) : Effect
    }
}
