package ru.tinkoff.core.components.log.storage

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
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
 * Stores entries field by field, past any wire-format serializer registered on [gson].
 */
internal class LogEntryJsonCodec(gson: Gson) {

    private val adapter = gson.getDelegateAdapter(null, TypeToken.get(LogEntry::class.java))

    fun serialize(entry: LogEntry): ByteArray = (adapter.toJson(entry) + "\n").toByteArray()

    fun deserialize(bytes: ByteArray): List<LogEntry> =
        String(bytes).lines().filter { it.isNotBlank() }.map { adapter.fromJson(it) }
}
