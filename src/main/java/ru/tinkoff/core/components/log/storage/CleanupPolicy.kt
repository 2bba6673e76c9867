/*
 * Holds the total storage size cap, which is read from its provider once, on first access.
 */
package ru.tinkoff.core.components.log.storage

internal class CleanupPolicy(
    sizeLimitBytesProvider: () -> Long
) {
    val sizeLimitBytes by lazy(sizeLimitBytesProvider)
}
