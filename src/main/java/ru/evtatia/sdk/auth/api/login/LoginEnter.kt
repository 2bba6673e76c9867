/*
 * State, actions and effects of the login entry; LoginEnterBusinessLogic turns each action into a
 * new Content and effects for the screen.
 */
package ru.evtatia.sdk.auth.api.login

import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.model.Process

/** Contract of the login entry (a phone or an e-mail) that starts a sign-in process. */
object LoginEnter {
    sealed interface State {
        /**
         * value holds the text typed so far; CheckExpiration and Submit set isLoading, and Expired
         * and both outcomes clear it.
         */
        data class Content(val value: String = "", val isLoading: Boolean = false) : State
    }

    sealed interface Action {
        data class ChangeValue(val value: String) : Action
        data class CheckExpiration(val processId: String, val expireAt: OffsetDateTime) : Action
        /**
         * Submit sends the current Content.value as the login, not a value of its own.
         */
        data class Submit(val processId: String) : Action
        /**
         * Expired leads to ShowExpireDialog with loading cleared.
         */
        data object Expired : Action
        data class EnterIdentifierSuccess(val process: Process) : Action
        data class LoginEnterFailure(val failure: Failure) : Action
    }

    sealed interface Effect {
        data class ShowNextStep(val process: Process) : Effect
        data class ShowFailure(val failure: Failure) : Effect
        data object ShowExpireDialog : Effect
    }
}
