package ru.tinkoff.core.components.log.time

/**
 * Handed to [RemoteTimeProvider]; its delayed sync runs on a timer of its own.
 */
internal class TimerFactory
