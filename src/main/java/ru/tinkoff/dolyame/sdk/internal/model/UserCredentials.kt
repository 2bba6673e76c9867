package ru.tinkoff.dolyame.sdk.internal.model

/** Сохранённая сессия пользователя */
data class UserCredentials(
    val userId: String,
    val ssoId: String,
    val phone: String,
    val refreshToken: String,
    val idToken: String,
    val accessToken: String,
    val expiresAt: Long,
    val isDemoCredentials: Boolean,
)
