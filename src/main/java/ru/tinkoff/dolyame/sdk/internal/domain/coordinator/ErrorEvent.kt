package ru.tinkoff.dolyame.sdk.internal.domain.coordinator

import ru.tinkoff.dolyame.sdk.internal.model.exception.TcbException

/** The SDK closes through its error coordinator (a screen left, the bid not paid): an error, with [exception] when one is typed. */
internal data class ErrorEvent(val exception: TcbException?)
