package ru.tinkoff.dolyame.sdk.internal.model

import kotlinx.serialization.Serializable

/** Конфигурация СДК, как её хранят источники */
@Serializable
internal sealed class ConfigState
