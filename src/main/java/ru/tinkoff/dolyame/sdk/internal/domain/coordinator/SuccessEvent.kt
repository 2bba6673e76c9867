package ru.tinkoff.dolyame.sdk.internal.domain.coordinator

/** The SDK closes with the purchase paid. */
internal object SuccessEvent
