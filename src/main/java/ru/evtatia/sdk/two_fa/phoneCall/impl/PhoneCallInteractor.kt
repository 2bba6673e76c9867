package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

/** Business calls of the phone call confirmation. */
internal interface PhoneCallInteractor {

    /** ConfirmCode once the code has the session's length, UpdateCode before that. */
    suspend fun checkCode(code: String, codeLength: Int): PhoneCall.Action

    suspend fun confirmCode(processId: String, code: String, attemptsLeft: Int): PhoneCall.Action

    /** Starts a call session and finds which other session type the process offers. */
    suspend fun startAuthSession(processId: String): PhoneCall.Action

    /** OpenNextAvailableSession when the process offers another way, a technical failure otherwise. */
    suspend fun nextAvailableSessionOption(nextSessionType: SessionType?): PhoneCall.Action
}
