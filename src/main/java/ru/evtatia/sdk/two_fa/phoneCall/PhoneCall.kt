/*
 * Declares the phone call confirmation's states, actions and effects; Content, Confirm and Error
 * carry the session and the other session type, so the other way stays on offer after a failed
 * check.
 */
package ru.evtatia.sdk.two_fa.phoneCall

import ru.evtatia.sdk.two_fa.domain.SessionPhoneCall
import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.exception.Failure

/**
 * Contract of the phone call confirmation (2FA by the digits of an incoming call's number).
 * [State.Content.nextSessionType] is the other way the process offers to get a code, if any.
 */
internal object PhoneCall {
    sealed interface State {
        val processId: String

        data class Init(override val processId: String) : State
        data class InitialError(override val processId: String, val failure: Failure) : State
        /**
         * code holds the digits typed so far and starts empty.
         */
        data class Content(
            override val processId: String,
            val session: SessionPhoneCall,
            val nextSessionType: SessionType?,
            val code: String = ""
        ) : State
        data class Confirm(
            override val processId: String,
            val session: SessionPhoneCall,
            val nextSessionType: SessionType?,
            val code: String
        ) : State
        /**
         * Its session carries the attempts left after the rejected check, and code is the rejected
         * code for editing.
         */
        data class Error(
            override val processId: String,
            val session: SessionPhoneCall,
            val nextSessionType: SessionType?,
            val code: String,
            val failure: Failure
        ) : State
    }

    sealed interface Action {
        /**
         * CodeChanged is a keystroke still to be checked; UpdateCode and ConfirmCode are that
         * check's answers for a short and a full code.
         */
        data class CodeChanged(val code: String) : Action
        data class UpdateCode(val code: String) : Action
        data class ConfirmCode(val code: String) : Action
        data object ConfirmSuccess : Action
        data class ConfirmFail(val failure: Failure, val attemptsLeft: Int) : Action
        data class TechnicalFail(val failure: Failure) : Action
        /**
         * Carries the started session and the other session type, which Init copies into Content.
         */
        data class SessionStartSuccess(val session: SessionPhoneCall, val nextSessionType: SessionType?) : Action
        data class SessionStartFail(val failure: Failure) : Action
        data object Restart : Action
        /** The user asks for the code another way. */
        data object NextAvailableSessionOption : Action
        /**
         * The answer to NextAvailableSessionOption when another way exists; it leads to the effect
         * of the same name.
         */
        data object OpenNextAvailableSession : Action
    }

    sealed interface Effect {
        data object ConfirmPhoneCallSuccess : Effect
        data class ShowFailure(val failure: Failure) : Effect
        /**
         * nextSessionType may be null, as Error passes it on unchanged.
         */
        data class OpenNextAvailableSession(val nextSessionType: SessionType?) : Effect
    }
}
