/*
 * Starts password recovery through the business logic's interactor and returns whatever
 * recoverPassword returns.
 */
package ru.evtatia.sdk.auth.password.enter.impl

class RecoverPasswordLambda(
    private val logic: PasswordEnterBusinessLogic
) {

    suspend operator fun invoke() =
        with(logic) {
            interactor.recoverPassword()
        }
}
