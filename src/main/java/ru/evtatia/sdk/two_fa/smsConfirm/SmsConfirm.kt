/*
 * Declares the states, actions and effects that SmsConfirmBusinessLogic switches on for the SMS
 * confirmation screen. Every state carries the process id, so a restart can start a new session
 * for the same process. Content and Error also keep the session and the code typed so far.
 */
package ru.evtatia.sdk.two_fa.smsConfirm

import ru.evtatia.sdk.two_fa.domain.SessionSms
import ru.evtatia.sdk.two_fa.exception.Failure

/** Contract of the SMS confirmation screen (2FA by SMS). */
internal object SmsConfirm {
    sealed interface State {
        val processId: String

        data class Init(override val processId: String) : State
        data class InitialError(override val processId: String, val failure: Failure) : State
        /**
         * code starts empty. The logic reads session.codeLength to decide when to confirm, and
         * session.attemptsLeft to pass along when it does.
         */
        data class Content(override val processId: String, val session: SessionSms, val code: String = "") : State
        /**
         * Keeps the typed code and session, so the next keystroke or confirm can move back to
         * Content without losing them.
         */
        data class Error(
            override val processId: String,
            val session: SessionSms,
            val code: String,
            val failure: Failure
        ) : State
    }

    sealed interface Action {
        data class CodeChanged(val code: String) : Action
        data class UpdateCode(val code: String) : Action
        data class ConfirmCode(val code: String) : Action
        data object ConfirmSuccess : Action
        /**
         * attemptsLeft is the count after this failure, and it replaces the session's value in the
         * Error state.
         */
        data class ConfirmFail(val failure: Failure, val attemptsLeft: Int) : Action
        data class TechnicalFail(val failure: Failure) : Action
        data class SessionStartSuccess(val session: SessionSms) : Action
        data class SessionStartFail(val failure: Failure) : Action
        data object Restart : Action
        data object Help : Action
    }

    sealed interface Effect {
        data object ShowHelp : Effect
        data object ConfirmSuccess : Effect
        data class ShowFailure(val failure: Failure) : Effect
    }
}
