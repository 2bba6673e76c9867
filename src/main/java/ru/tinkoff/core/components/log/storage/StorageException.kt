package ru.tinkoff.core.components.log.storage

import java.io.File

/**
 * A failed read or write of the log files in [workingDir].
 */
internal class StorageException(message: String, val workingDir: File, cause: Throwable) :
    Exception(message, cause)

/**
 * Another storage instance holds the lock on the same directory.
 */
internal class ConcurrentDirWriteException(message: String) : IllegalStateException(message)
