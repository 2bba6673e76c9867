/*
 * Keeps log entries in numbered files in a working directory, each named by an index and a status
 * suffix: u for unsent, w for handed out in an envelope, r for sent. writeEntry appends serialized
 * bytes to the newest u file, first deleting old files until the total fits the cleanup size cap.
 * readEnvelope renames the oldest u files to w and decodes them, and markEnvelopeSent or
 * markEnvelopeUnsent then renames those files to r or back to u. Every public operation is
 * synchronized and brackets its work with the .lock file: it fails if the lock already exists,
 * creates the lock, and deletes it in finally.
 */
package ru.tinkoff.core.components.log.storage

import java.io.File
import java.io.IOException
import java.util.zip.GZIPInputStream
import ru.tinkoff.core.components.log.LogEntry

@Suppress("TooManyFunctions")
internal class RotatingFileStorage(
    private val cleanupPolicy: CleanupPolicy,
    workingDirectoryProvider: () -> File,
    fileSizeLimit: () -> Long,
    private val logEntryBytesAdapter: LogEntryBytesAdapter,
    envelopeSizeLimit: () -> Long,
) {

    /**
     * Marker whose presence means an operation is in progress in this directory; it is excluded
     * from every file listing.
     */
    private val dirLock by lazy { File(workingDir, ".lock") }
    /**
     * Unsent files sorted by ascending index, so take(n) yields the oldest first.
     */
    private val unsentFiles get() = listLogFiles().filter { it.name.endsWith("u") }.sortedWith(PendingFileComparator())
    private val totalSize: Long
        @Synchronized get() = listLogFiles().allSize()
    private val envelopeSizeLimit by lazy(envelopeSizeLimit)
    private val fileSizeLimit by lazy(fileSizeLimit)
    private val workingDirectory by lazy(workingDirectoryProvider)

    val lockFile: File
        get() = dirLock

    val workingDir: File
        get() = workingDirectory

    @Synchronized
    fun writeEntry(entry: LogEntry) {
        // The check must come before createLockFile, or this instance would trip over its own
        // lock.
        ensureDirNotShared()
        createLockFile()
        try {
            val entryBytes = logEntryBytesAdapter.toByteArray(entry)
            // Frees space before writing. With a 1000-byte cap, 950 bytes stored and a 60-byte
            // entry, 1010 >= 1000, so one file is deleted and the sum is rechecked. The loop also
            // stops once no files remain, even if the entry alone exceeds the cap.
            while (listLogFiles().isNotEmpty() &&
                totalSize + entryBytes.size >= cleanupPolicy.sizeLimitBytes
            ) {
                deleteOldestReadFile()
            }
            val files = listLogFiles()
            val nextWriteFile = files
                .filter { it.name.endsWith("u") }
                .sortedWith(UnsentFileComparator())
                .lastOrNull()
            // Appends to the highest-index "u" file until it would reach fileSizeLimit, then starts
            // a new one. For example, 4-u at 90 bytes with a limit of 100 and a 20-byte entry
            // gives 5-u.
            val targetFile =
                if (nextWriteFile == null || nextWriteFile.length() + entryBytes.size >= fileSizeLimit) {
                    // The new index is one past the highest index of any status, so the name never
                    // collides with a w or r file.
                    File(workingDir, "${files.nextFileIndex()}-u")
                } else {
                    nextWriteFile
                }
            targetFile.appendBytes(entryBytes)
        } catch (e: IOException) {
            throw StorageException(
                "An exception was thrown during log write.",
                workingDir,
                e
            )
        } finally {
            // Runs on both success and failure, so a failed write does not leave the directory
            // locked for later calls.
            releaseLock()
        }
    }

    @Synchronized
    fun readEnvelope(): RotatingFileStorageEnvelope {
        ensureDirNotShared()
        createLockFile()
        return try {
            // Files that fail to rename are dropped from the result, so they stay u and are not
            // read into this envelope.
            val fileEntries = unsentFiles.take(envelopeSizeLimit.toInt()).renameFiles("w")
            decodeEnvelope(fileEntries)
        } catch (e: IOException) {
            throw StorageException(
                "An exception was thrown during entries read.",
                workingDir,
                e
            )
        } finally {
            releaseLock()
        }
    }

    @Synchronized
    fun markEnvelopeSent(envelope: RotatingFileStorageEnvelope) {
        ensureDirNotShared()
        createLockFile()
        try {
            // Only files still present under the recorded names are renamed; files deleted since
            // the read are skipped.
            envelope.changeEnvelopeStatus("r")
        } finally {
            releaseLock()
        }
    }

    @Synchronized
    fun markEnvelopeUnsent(envelope: RotatingFileStorageEnvelope) {
        ensureDirNotShared()
        createLockFile()
        try {
            envelope.changeEnvelopeStatus("u")
        } finally {
            releaseLock()
        }
    }

    @Synchronized
    fun clearAll() {
        ensureDirNotShared()
        createLockFile()
        try {
            listLogFiles().forEach { file ->
                file.deleteRecursively()
            }
        } catch (e: IOException) {
            throw StorageException(
                "Exception was thrown during clearAll method call.",
                workingDir,
                e
            )
        } finally {
            releaseLock()
        }
    }

    /**
     * Prefers the lowest-index r file, and when none exists falls back to the lowest-index file of
     * any status, including u and w.
     */
    private fun deleteOldestReadFile() {
        try {
            val files = listLogFiles().asReversed()
            // writeEntry only calls this while the listing is non-empty, so the check does not
            // fail there.
            val nextWriteFile = checkNotNull(
                (
                    files.filter { it.name.endsWith("r") }
                        .ifEmpty { files }
                    )
                    .minByOrNull { it.fileIndex() }
            )
            nextWriteFile.delete()
        } catch (e: IOException) {
            throw StorageException(
                "An exception was thrown during cleanup.",
                workingDir,
                e
            )
        }
    }

    /**
     * The whole content of each file is gunzipped and deserialized into a list of entries. A file
     * that fails is deleted and left out of sourceFiles, so later status changes ignore it.
     */
    private fun decodeEnvelope(files: List<File>): RotatingFileStorageEnvelope {
        val entries = arrayListOf<LogEntry>()
        val sourceFiles = linkedSetOf<File>()
        files.forEach { file ->
            try {
                val entryBytes = file.inputStream().buffered().use { unGzippedEntry ->
                    val decompressedStream = GZIPInputStream(unGzippedEntry.readBytes().inputStream())
                    decompressedStream.use {
                        logEntryBytesAdapter.serializer.deserialize(it.readBytes())
                    }
                }
                entries.addAll(entryBytes)
                sourceFiles.add(file)
            } catch (ex: Exception) {
                file.delete()
                // IO failures are swallowed after the delete; any other exception still propagates
                // once its file has been removed.
                if (ex !is IOException) throw ex
            }
        }
        return RotatingFileStorageEnvelope(entries, sourceFiles)
    }

    /**
     * Keeps each file's index and replaces only the status suffix, for example 4-u becomes 4-w.
     */
    fun List<File>.renameFiles(suffix: String): List<File> {
        val renamedFiles = mutableListOf<File>()
        forEach { file ->
            val newFile = File(workingDir, "${file.fileIndex()}-$suffix")
            // renameTo reports failure by returning false rather than throwing, so failed files
            // are silently left out of the result.
            if (file.renameTo(newFile)) {
                renamedFiles.add(newFile)
            }
        }
        return renamedFiles
    }

    private fun RotatingFileStorageEnvelope.changeEnvelopeStatus(newSuffix: String) {
        try {
            val sourceFileNames = sourceFiles.map { it.name }
            listLogFiles()
                .filter { sourceFileNames.contains(it.name) }
                .renameFiles(newSuffix)
        } catch (e: IOException) {
            throw StorageException(
                "An exception was thrown during entries status change.",
                workingDir,
                e
            )
        }
    }

    fun createLockFile() {
        try {
            lockFile.apply { createNewFile() }
        } catch (exc: IOException) {
            val absolutePath = lockFile.absolutePath
            val isCreateParentDir = lockFile.parentFile?.exists() ?: false
            // Rethrows with the lock path and whether its parent directory exists, which shows
            // when the working directory is missing.
            throw IOException(
                """
                absolutePath: $absolutePath,
                isCreateParentDir: $isCreateParentDir
                errorMessage: $exc
                """.trimIndent()
            )
        }
    }

    /**
     * Called from finally blocks, so it tolerates a lock that is already gone.
     */
    fun releaseLock() {
        lockFile.takeIf { it.exists() }?.delete()
    }

    /**
     * A lock already on disk means another instance is mid-operation in this directory, or a lock
     * remained from an earlier run.
     */
    fun ensureDirNotShared() {
        if (lockFile.exists()) throw ConcurrentDirWriteException(
            "It's forbidden to share working dir between storage instances, work dir = $workingDir"
        )
    }

    /**
     * listFiles returns null when the directory is missing or unreadable; that case is treated as
     * no files.
     */
    fun listLogFiles() =
        workingDir.listFiles().orEmpty().asSequence()
            .filterNot { f -> f.name == lockFile.name }
            .toList()

    private fun Iterable<File>.allSize() = sumOf { it.length() }

    /**
     * Both comparators order by numeric index ascending, so 10-u sorts after 9-u, unlike a plain
     * name sort.
     */
    class UnsentFileComparator : Comparator<File> {
        override fun compare(o1: File, o2: File): Int {
            return o1.fileIndex().compareTo(o2.fileIndex())
        }
    }

    class PendingFileComparator : Comparator<File> {
        override fun compare(o1: File, o2: File): Int {
            return o1.fileIndex().compareTo(o2.fileIndex())
        }
    }

    companion object {
        private fun Iterable<File>.nextFileIndex(): Int {
            return if (count() == 0) {
                1
            } else {
                // For example, files 3-r and 7-u give 8.
                asSequence().maxOf { file -> file.fileIndex() } + 1
            }
        }

        // File names have the form "<index>-<status>"
        private fun File.fileIndex(): Int {
            // Throws NumberFormatException for any non-lock file whose name does not start with an
            // integer.
            return name.substringBefore('-').toInt()
        }
    }
}
