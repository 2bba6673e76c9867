package ru.tinkoff.dolyame.sdk.internal.core.logger.logger

/** Marks a holder of log parameter keys that must not be sent. */
internal interface LogParamsFilter
