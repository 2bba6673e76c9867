package ru.evtatia.sdk.two_fa.domain

/** The session types an authorization process offers, and the one it defaults to. */
data class AuthContext(val availableSessionTypes: List<SessionType>, val defaultSessionType: SessionType?)

enum class ActiveSessionType { SMS, EMAIL, PHONE_CALL }

/** A session already running for a process. */
data class ActiveSession(val authProcessId: String, val type: ActiveSessionType)
