/*
 * Holds the current user credentials in process memory, so they are lost when the process ends. An
 * AtomicReference lets threads read or replace the whole object at once; getToken yields its
 * ssoId, or null after clear.
 */
package ru.tinkoff.dolyame.sdk.internal.datasource.inmemory.datasource

import ru.tinkoff.dolyame.sdk.internal.data.datasource.SessionDataSource
import ru.tinkoff.dolyame.sdk.internal.model.UserCredentials
import java.util.concurrent.atomic.AtomicReference

internal class InMemoryCredentialsDataSource : SessionDataSource {

    private val credentials = AtomicReference<UserCredentials?>(null)

    override fun getToken(): String? =
        credentials.get()?.ssoId

    override fun getSession(): UserCredentials? =
        credentials.get()

    override fun clear() {
        credentials.set(null)
    }

    override fun setSession(userCredentials: UserCredentials) {
        credentials.set(userCredentials)
    }
}
