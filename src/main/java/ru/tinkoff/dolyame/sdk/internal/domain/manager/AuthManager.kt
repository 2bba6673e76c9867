/*
 * Holds an AuthRepository and exposes it, with no logic of its own.
 */
package ru.tinkoff.dolyame.sdk.internal.domain.manager

import ru.tinkoff.dolyame.sdk.internal.domain.repository.AuthRepository

internal class AuthManager(val authRepository: AuthRepository)
