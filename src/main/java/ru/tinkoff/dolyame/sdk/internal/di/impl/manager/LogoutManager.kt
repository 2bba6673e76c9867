package ru.tinkoff.dolyame.sdk.internal.di.impl.manager

import ru.tinkoff.dolyame.sdk.internal.data.datasource.SessionDataSource
import ru.tinkoff.dolyame.sdk.internal.datasource.network.api.AuthApi

/** Ends the stored session: tells SSO (failures ignored) and forgets the tokens. */
internal class LogoutManager(
    private val authApi: AuthApi,
    private val sessionDataSource: SessionDataSource,
) {
    suspend fun logout() {
        val session = sessionDataSource.getSession() ?: return
        runCatching { authApi.logout(session.idToken) }
        sessionDataSource.clear()
    }
}
