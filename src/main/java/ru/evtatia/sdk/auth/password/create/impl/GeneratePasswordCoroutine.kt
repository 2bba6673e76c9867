/*
 * Returns whatever the business logic's interactor produces from generatePassword.
 */
package ru.evtatia.sdk.auth.password.create.impl

internal class GeneratePasswordCoroutine(
    private val logic: PasswordCreateBusinessLogic,
) {
    suspend operator fun invoke() = logic.interactor.generatePassword()
}
