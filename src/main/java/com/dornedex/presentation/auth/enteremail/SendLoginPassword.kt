/*
 * Suspends on authRepository.signIn and returns its result unchanged.
 */
package com.dornedex.presentation.auth.enteremail

internal suspend fun EnterEmailViewModel.sendLoginPassword(login: String, password: String) =
    authRepository.signIn(
        login = login,
        password = password,
    )
