package ru.tinkoff.dolyame.sdk.internal.di.api

/**
 * Where the Dolyame form was opened from.
 */
internal enum class DiEntryPoint {
    PUBLIC_APP,
}
