/*
 * Contract that answers whether a user is currently authorized.
 */
package ru.tinkoff.dolyame.sdk.internal.domain.repository

internal interface AuthRepository {
    fun isAuthorized(): Boolean
}
