/*
 * Declares the suspend operations a two-factor authentication data source must provide: reading an
 * auth context, listing active sessions, starting a session and checking one with a secret. Each
 * result is wrapped in Kotlin Result, so callers get failures from the returned value.
 */
package ru.evtatia.sdk.two_fa.repository

import ru.evtatia.sdk.two_fa.domain.ActiveSession
import ru.evtatia.sdk.two_fa.domain.ActiveSessionType
import ru.evtatia.sdk.two_fa.domain.AuthContext
import ru.evtatia.sdk.two_fa.domain.Session
import ru.evtatia.sdk.two_fa.domain.SessionType

/**
 * Three of the four methods take the same authProcessId string. The session list takes no process
 * id and is filtered only by the given ActiveSessionType values.
 */
interface AuthenticatorRepository {
    /**
     * Получение контекста авторизации
     */
    suspend fun getAuthContext(authProcessId: String): Result<AuthContext>

    /**
     * Получение списка сессий авторизации заданных типов
     */
    suspend fun getAuthSessionList(sessionTypes: List<ActiveSessionType>): Result<List<ActiveSession>>

    /**
     * Старт сессии авторизации
     */
    suspend fun startAuthSession(authProcessId: String, type: SessionType): Result<Session>

    /**
     * Проверка сессии авторизации
     */
    suspend fun checkAuthSession(authProcessId: String, secret: String): Result<String>
}
