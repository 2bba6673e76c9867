/*
 * Declares the e-mail confirmation's states, the actions that move between them and the one-off
 * effects for the host screen; every state carries the process ID, so a restart can start a new
 * session for the same process.
 */
package ru.evtatia.sdk.two_fa.emailConfirm

import ru.evtatia.sdk.two_fa.domain.SessionEmail
import ru.evtatia.sdk.two_fa.exception.Failure

/** Contract of the e-mail confirmation screen (2FA by a code sent to e-mail). */
internal object EmailConfirm {
    sealed interface State {
        val processId: String

        data class Init(override val processId: String) : State
        data class InitialError(override val processId: String, val failure: Failure) : State
        /**
         * confirmCode holds the digits typed so far and starts empty.
         */
        data class Content(override val processId: String, val session: SessionEmail, val confirmCode: String = "") : State
        /** The full code is being checked. */
        data class Confirm(override val processId: String, val session: SessionEmail, val confirmCode: String) : State
        /**
         * The session here carries the attempts left after the rejected check, and confirmCode
         * keeps the rejected code for editing.
         */
        data class Error(
            override val processId: String,
            val session: SessionEmail,
            val confirmCode: String,
            val failure: Failure
        ) : State
    }

    sealed interface Action {
        /**
         * CodeChanged is a keystroke still to be checked for length; UpdateCode and ConfirmCode
         * are that check's answers for a short and a full code.
         */
        data class CodeChanged(val confirmCode: String) : Action
        data class UpdateCode(val confirmCode: String) : Action
        data class ConfirmCode(val confirmCode: String) : Action
        data object ConfirmSuccess : Action
        /**
         * attemptsLeft is already one lower when the code itself was wrong.
         */
        data class ConfirmFail(val failure: Failure, val attemptsLeft: Int) : Action
        data class TechnicalFailure(val failure: Failure) : Action
        data class SessionStartSuccess(val session: SessionEmail) : Action
        data class SessionStartFail(val failure: Failure) : Action
        data object Restart : Action
        data object Help : Action
    }

    sealed interface Effect {
        data object NavigateToHelp : Effect
        data object FinishWithSuccess : Effect
        data class ShowFailure(val failure: Failure) : Effect
    }
}
