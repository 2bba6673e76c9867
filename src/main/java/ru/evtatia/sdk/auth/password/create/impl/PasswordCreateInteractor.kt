/*
 * Provides password generation and the submit check for the password creation logic. Generated
 * passwords are drawn from fixed character sets with SecureRandom. A submitted password is checked
 * locally before the repository sets it, and the Result is folded into success, refusal or
 * failure.
 */
package ru.evtatia.sdk.auth.password.create.impl

import java.security.SecureRandom
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.model.ProcessType
import ru.evtatia.sdk.auth.api.model.TechnicalFailure
import ru.evtatia.sdk.auth.api.password.PasswordRepository
import ru.evtatia.sdk.auth.password.create.PasswordCreate

interface PasswordCreateInteractor {
    suspend fun generatePassword(): PasswordCreate.Action
    suspend fun submitPassword(action: PasswordCreate.Action.Submit, firstPassword: String): PasswordCreate.Action
}

internal class PasswordCreateInteractorImpl(private val repository: PasswordRepository) : PasswordCreateInteractor {

    private val random = SecureRandom()

    /** A password that keeps the rules: letters of both cases and digits, [GENERATED_LENGTH] long. */
    override suspend fun generatePassword(): PasswordCreate.Action {
        val groups = listOf(LOWER, UPPER, DIGITS)
        // One character from each set guarantees every class, and the other GENERATED_LENGTH minus
        // 3 = 9 come from all sets together. The shuffle moves the guaranteed three away from the
        // front.
        val chars = groups.map { it[random.nextInt(it.length)] } +
            List(GENERATED_LENGTH - groups.size) { (LOWER + UPPER + DIGITS).let { all -> all[random.nextInt(all.length)] } }
        return PasswordCreate.Action.SetGeneratedPassword(chars.shuffled(random).joinToString(""))
    }

    override suspend fun submitPassword(action: PasswordCreate.Action.Submit, firstPassword: String): PasswordCreate.Action {
        val isValidFirst = isValid(firstPassword)
        val isValidSecond = action.secondPassword == firstPassword
        // Weak or mismatched passwords return before any server call; "abc12345" with repeat
        // "abc12346" gives PasswordsIsInvalid(true, false).
        if (!isValidFirst || !isValidSecond) return PasswordCreate.Action.PasswordsIsInvalid(isValidFirst, isValidSecond)
        return repository.setPassword(action.processId, firstPassword).fold(
            onSuccess = {
                if (action.processType == ProcessType.REGISTRATION) PasswordCreate.Action.RegistrationSetPasswordSuccess(it)
                else PasswordCreate.Action.SetPasswordSuccess(it)
            },
            onFailure = {
                // A technical fault is shown as such; any other failure is the server's refusal of the password.
                if (it is Failure && it !is TechnicalFailure) PasswordCreate.Action.SetPasswordFail(it.message.orEmpty())
                else PasswordCreate.Action.PasswordCreateFailure(it as? Failure ?: TechnicalFailure(it.message))
            }
        )
    }

    /**
     * "password" fails for lacking a digit and "pass 1234" for its space; isLetter and isDigit
     * also accept non-ASCII characters.
     */
    private fun isValid(password: String) = password.length >= MIN_LENGTH &&
        password.any(Char::isLetter) && password.any(Char::isDigit) && password.none(Char::isWhitespace)

    /**
     * The sets leave out l, o, I, O, 0 and 1, and a generated 12-character password always passes
     * isValid.
     */
    private companion object {
        const val MIN_LENGTH = 8
        const val GENERATED_LENGTH = 12
        const val LOWER = "abcdefghijkmnpqrstuvwxyz"
        const val UPPER = "ABCDEFGHJKLMNPQRSTUVWXYZ"
        const val DIGITS = "23456789"
    }
}
