package ru.tinkoff.dolyame.sdk.internal.data.repository

import ru.tinkoff.dolyame.sdk.internal.data.datasource.SessionDataSource
import ru.tinkoff.dolyame.sdk.internal.datasource.inmemory.datasource.InMemoryPhoneSource
import ru.tinkoff.dolyame.sdk.internal.domain.repository.AuthRepository

/** The stored session and the entered phone; signed in while a session is stored. */
internal class CredentialsRepository(
    val credentialsDataSource: SessionDataSource,
    val phoneDataSource: InMemoryPhoneSource,
) : AuthRepository {
    override fun isAuthorized() = credentialsDataSource.getSession() != null
}
