package ru.evtatia.sdk.two_fa.smsConfirm

import ru.evtatia.sdk.two_fa.domain.SessionSms
import ru.evtatia.sdk.two_fa.exception.Failure

/** Contract of the SMS confirmation screen (2FA by SMS). */
internal object SmsConfirm {
    sealed interface Action {
        data class CodeChanged(val code: String) : Action
        data class UpdateCode(val code: String) : Action
        data class ConfirmCode(val code: String) : Action
        data object ConfirmSuccess : Action
        data class ConfirmFail(val failure: Failure, val attemptsLeft: Int) : Action
        data class TechnicalFail(val failure: Failure) : Action
        data class SessionStartSuccess(val session: SessionSms) : Action
        data class SessionStartFail(val failure: Failure) : Action
    }
}
