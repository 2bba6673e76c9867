/*
 * Declares a suspending token refresh with an untyped result and a synchronous token getter.
 */
package com.dornedex.domain.repository

interface TokenRepository {
    suspend fun refreshToken(): Any?

    fun getToken(): String

}
