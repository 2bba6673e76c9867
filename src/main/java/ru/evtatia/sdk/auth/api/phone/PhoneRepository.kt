package ru.evtatia.sdk.auth.api.phone

import ru.evtatia.sdk.auth.api.model.Process

/** The phone calls of a sign-in process; each answers the process at its next step. */
interface PhoneRepository {
    /** [phone] in international form, "+" and digits. */
    suspend fun setPhone(processId: String, phone: String): Result<Process>
    /** Registration with the phone the account already has: it needs no new number. */
    suspend fun registrationConfirmPhone(processId: String): Result<Process>
}
