/*
 * Pairs the entries decoded in one read with the files they came from.
 */
package ru.tinkoff.core.components.log.storage

import java.io.File
import ru.tinkoff.core.components.log.LogEntry

internal data class RotatingFileStorageEnvelope(
    val entries: ArrayList<LogEntry>,
    val sourceFiles: LinkedHashSet<File>,
)
