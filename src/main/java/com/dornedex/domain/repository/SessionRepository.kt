package com.dornedex.domain.repository

import java.io.Serializable

/**
 * refreshSession returns Any?, so callers check the type they expect.
 */
interface SessionRepository {
    suspend fun getSerializableSession(): Serializable
    suspend fun refreshSession(): Any?
}
