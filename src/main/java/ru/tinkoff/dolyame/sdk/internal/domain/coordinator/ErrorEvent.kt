package ru.tinkoff.dolyame.sdk.internal.domain.coordinator

import ru.tinkoff.dolyame.sdk.internal.model.exception.TcbException

/** The SDK closes: with [exception] as an error, without it as declined. */
internal data class ErrorEvent(val exception: TcbException?)
