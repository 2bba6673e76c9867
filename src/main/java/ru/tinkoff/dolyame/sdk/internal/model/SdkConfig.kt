package ru.tinkoff.dolyame.sdk.internal.model

import kotlinx.serialization.Serializable

/** Конфигурация партнёра: доступны ли Доли, проверка телефона, адреса */
@Serializable
internal data class SdkConfig(
    val enabled: Boolean,
    val phoneValidation: String?,
    val baseUrl: String,
    val logoUrl: String?,
    val supportUrl: String?,
) : ConfigState() {
    fun isEnabled() = enabled

    fun phoneRegex() = phoneValidation
}
