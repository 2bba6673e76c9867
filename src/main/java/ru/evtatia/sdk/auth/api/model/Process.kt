package ru.evtatia.sdk.auth.api.model

import org.threeten.bp.OffsetDateTime

/** What a sign-in process is for. */
enum class ProcessType { LOGIN, REGISTRATION, MIGRATION, ENROLLMENT, PASSWORD_RECOVERY }

/** The screen a process goes on with. */
enum class ProcessStep {
    EMAIL_ENTER, EMAIL_CONFIRM, PHONE_ENTER, PHONE_CONFIRM, PASSWORD_ENTER, PASSWORD_CREATE,
    SELECT_ACCOUNT, ACCEPT_TERMS, TWO_FA, FINISH
}

/** A sign-in process as the server answers it: where it goes next and until when it holds. */
data class Process(
    val id: String,
    val type: ProcessType,
    val nextStep: ProcessStep,
    val expireAt: OffsetDateTime? = null
)
