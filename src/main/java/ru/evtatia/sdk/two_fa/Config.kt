package ru.evtatia.sdk.two_fa

/** What the host starts 2FA with: the authorization process to confirm. */
data class Config(val processId: String)
