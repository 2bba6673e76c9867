package ru.tinkoff.core.components.log.reporter

/**
 * Stored logs could not be read back.
 */
class ComponentBrokenException(message: String, cause: Throwable? = null) : Exception(message, cause)
