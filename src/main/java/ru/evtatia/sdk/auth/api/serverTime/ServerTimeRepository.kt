package ru.evtatia.sdk.auth.api.serverTime

import org.threeten.bp.OffsetDateTime

/** The server's current time, against which a process's expiry is checked. */
interface ServerTimeRepository {
    suspend fun getCurrentDateTime(): OffsetDateTime
}
