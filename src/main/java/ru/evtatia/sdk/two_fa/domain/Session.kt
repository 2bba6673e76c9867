package ru.evtatia.sdk.two_fa.domain

/** Kinds of authorization session a process can start. */
enum class SessionType { SMS, EMAIL, PHONE_CALL }

/** A started session: the code length it expects and the attempts left. */
sealed class Session {
    abstract val codeLength: Int
    abstract val attemptsLeft: Int
}

data class SessionSms(override val codeLength: Int, override val attemptsLeft: Int) : Session()

data class SessionEmail(override val codeLength: Int, override val attemptsLeft: Int) : Session()

data class SessionPhoneCall(override val codeLength: Int, override val attemptsLeft: Int) : Session()
