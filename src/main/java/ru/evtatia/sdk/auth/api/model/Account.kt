package ru.evtatia.sdk.auth.api.model

/** An account the sign-in may go on with; [migrationRequired] ones are moved before use. */
data class Account(
    val uid: String,
    val title: String,
    val logoUrl: String?,
    val services: List<String>,
    val migrationRequired: Boolean?
)
