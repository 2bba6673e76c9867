package ru.tinkoff.core.components.log.storage

import com.google.gson.Gson
import java.io.ByteArrayOutputStream
import java.util.zip.GZIPOutputStream
import ru.tinkoff.core.components.log.LogEntry

/**
 * Turns one entry into the bytes appended to a log file: a gzip member holding one JSON line, so
 * a file of several members reads back as one stream of lines.
 */
internal class LogEntryBytesAdapter(val serializer: LogEntryJsonCodec) {

    fun toByteArray(entry: LogEntry): ByteArray {
        val out = ByteArrayOutputStream()
        GZIPOutputStream(out).use { it.write(serializer.serialize(entry)) }
        return out.toByteArray()
    }
}

/**
 * Stores entries as JSON lines; [gson] must read back what it writes.
 */
internal class LogEntryJsonCodec(private val gson: Gson) {

    fun serialize(entry: LogEntry): ByteArray = (gson.toJson(entry) + "\n").toByteArray()

    fun deserialize(bytes: ByteArray): List<LogEntry> =
        String(bytes).lines().filter { it.isNotBlank() }.map { gson.fromJson(it, LogEntry::class.java) }
}
