/*
 * Converts a DateOnly to and from a "yyyy-MM-dd" JSON string for kotlinx.serialization, using one
 * SimpleDateFormat held by the object. Both directions lock that formatter, so concurrent decoding
 * never shares its parse state. A blank string becomes DateOnly.EPOCH instead of failing.
 */
package com.dornedex.data.remote.typeadapters

import com.dornedex.data.model.DateOnly
import com.dornedex.extensions.RU_LOCALE

import java.text.SimpleDateFormat

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@OptIn(ExperimentalSerializationApi::class)
object DateOnlyAdapter: KSerializer<DateOnly> {
    // SimpleDateFormat is not thread-safe, so every use is synchronized on it
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", RU_LOCALE)

    /**
     * The value is written as a plain JSON string, so other formats can only read it as text.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("DateOnly", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): DateOnly {
        val value = decoder.decodeString()
        // An empty or blank field is read as EPOCH, so callers never get a missing date from a
        // blank value.
        if (value.isNullOrBlank()) {
            return DateOnly.EPOCH
        } else synchronized(dateFormat) {
            // SimpleDateFormat.parse throws ParseException for text that does not match the
            // pattern, and that exception is not caught here; the EPOCH return below covers only a
            // null result.
            dateFormat.parse(value)?.let {
                return DateOnly(it)
            }
            return DateOnly.EPOCH
        }
    }

    override fun serialize(encoder: Encoder, value: DateOnly) {
        synchronized(dateFormat) {
            // The formatter has no time zone set, so the day written is the one in the JVM default
            // zone.
            encoder.encodeString(dateFormat.format(value))
        }
    }
}
