/*
 * Tests RotatingFileStorage in a temporary directory. Written entries come back once as an
 * envelope. An envelope marked unsent becomes readable again, while one marked sent does not. A
 * cleanup limit of 1 keeps only the newer entry, and a lock file created by the test makes writes
 * throw ConcurrentDirWriteException.
 */
package ru.tinkoff.core.components.log

import com.google.gson.Gson
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.tinkoff.core.components.log.storage.CleanupPolicy
import ru.tinkoff.core.components.log.storage.ConcurrentDirWriteException
import ru.tinkoff.core.components.log.storage.LogEntryBytesAdapter
import ru.tinkoff.core.components.log.storage.LogEntryJsonCodec
import ru.tinkoff.core.components.log.storage.RotatingFileStorage

class RotatingFileStorageTest {

    private val dir = Files.createTempDirectory("logs").toFile()

    /**
     * The cleanup limit is the only input the tests vary; the other lambdas supply the directory
     * and fixed numbers.
     */
    private fun storage(limit: Long = 1_000_000) = RotatingFileStorage(
        CleanupPolicy { limit }, { dir }, { 500 * 1024 }, LogEntryBytesAdapter(LogEntryJsonCodec(Gson())), { 1 }
    )

    /**
     * Entries differ only in their message, so comparing the read-back entries checks that both
     * the messages and their order survive the round trip.
     */
    private fun entry(message: String) =
        LogEntry(LogLevel.ERROR, "2026-01-01T00:00:00.000+03:00", "tag", message, "trace", "1.0", mapOf("n" to "1"), null)

    @Test
    fun sentEnvelopeIsNotReadAgainButUnsentOneIs() {
        val storage = storage()
        storage.writeEntry(entry("first"))
        storage.writeEntry(entry("second"))

        val envelope = storage.readEnvelope()
        assertEquals(listOf(entry("first"), entry("second")), envelope.entries)
        // A second read straight after the first returns nothing, so a read envelope is withheld
        // until it is marked sent or unsent.
        assertTrue(storage.readEnvelope().entries.isEmpty())

        storage.markEnvelopeUnsent(envelope)
        val again = storage.readEnvelope()
        assertEquals(2, again.entries.size)
        storage.markEnvelopeSent(again)
        assertTrue(storage.readEnvelope().entries.isEmpty())
    }

    @Test
    fun sizeLimitDropsTheOldestFileAndASharedDirIsRefused() {
        val storage = storage(limit = 1)
        storage.writeEntry(entry("old"))
        storage.writeEntry(entry("new"))
        // With limit 1 only the newer entry survives, which the test name ties to the oldest file
        // being dropped.
        assertEquals(listOf(entry("new")), storage.readEnvelope().entries)

        // Creating the lock file from outside the storage makes the next write treat the directory
        // as in use.
        storage.lockFile.createNewFile()
        assertThrows(ConcurrentDirWriteException::class.java) { storage.writeEntry(entry("x")) }
    }
}
