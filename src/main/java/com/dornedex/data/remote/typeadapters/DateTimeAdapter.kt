/*
 * Converts a DateTime to and from an ISO-like "yyyy-MM-dd'T'HH:mm:ssZ" string, using one formatter
 * fixed to UTC. Reads and writes lock that shared formatter. Blank input yields DateTime.EPOCH.
 */
package com.dornedex.data.remote.typeadapters

import com.dornedex.data.model.DateTime
import com.dornedex.extensions.RU_LOCALE

import java.text.SimpleDateFormat
import java.util.TimeZone

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@InternalSerializationApi
object DateTimeAdapter: KSerializer<DateTime> {
    // SimpleDateFormat is not thread-safe, so every use is synchronized on it
    val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", RU_LOCALE).apply {
        // Parsing honours the numeric offset in the text, while formatting always writes UTC:
        // "10:00:00+0300" is read and written back as "07:00:00+0000".
        timeZone = TimeZone.getTimeZone("UTC")
    }

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("DateTime", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): DateTime {
        val value = decoder.decodeString()
        // Blank input gives EPOCH; text that does not match the pattern makes parse throw
        // ParseException, which propagates to the decoder.
        return if (value.isNullOrBlank()) {
            DateTime.EPOCH
        } else synchronized(dateFormat) {
            dateFormat.parse(value)?.let {
                DateTime(it)
            } ?: DateTime.EPOCH
        }

    }

    override fun serialize(encoder: Encoder, value: DateTime) = synchronized(dateFormat) {
        encoder.encodeString(dateFormat.format(value))
    }
}
