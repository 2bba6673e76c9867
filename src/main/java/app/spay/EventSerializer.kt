/*
 * Reads and writes a ClickstreamEvent as a structure of twelve named elements: eleven strings
 * plus, at index 10, a list of Item values handled by ItemSerializer. The descriptor fixes each
 * element's index, and childSerializers, deserialize and serialize all depend on that same order,
 * so adding or moving an element means changing all of them together. Decoding gathers fields in
 * any order into nullable locals and a bitmask, then passes both to the ClickstreamEvent
 * constructor. Encoding always writes eventAction and writes every other field only when it
 * differs from its default or the format asks for defaults.
 */
package app.spay

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object EventSerializer : GeneratedSerializer<ClickstreamEvent> {

    /**
     * The count 12 must match the number of addElement calls. The second argument of addElement
     * marks an element as optional, and only eventAction is marked as required.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ru.sber.platform.clickstream.clickstreamlite.internal.models.Event", this, 12).apply {
        addElement("eventAction", false)
        addElement("eventType", true)
        addElement("geoLatitude", true)
        addElement("geoLongitude", true)
        addElement("cellularProvider", true)
        addElement("batteryLevel", true)
        addElement("connectionType", true)
        addElement("internalIP", true)
        addElement("eventCategory", true)
        addElement("value", true)
        addElement("properties", true)
        addElement("timeStamp", true)
    }

    /**
     * The serializers are returned in element-index order, so index 10 gets the Item list
     * serializer and every other index gets the string serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        return arrayOf(
            stringSerializer, stringSerializer, stringSerializer, stringSerializer,
            stringSerializer, stringSerializer, stringSerializer, stringSerializer,
            stringSerializer, stringSerializer, ListSerializer(ItemSerializer),
            stringSerializer
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super.typeParametersSerializers()
    }

    override fun deserialize(decoder: Decoder): ClickstreamEvent {
        descriptor.let { descriptor ->
            val composite = decoder.beginStructure(descriptor)
            // Each local stays null until its element is read.
            var properties: List<Item>? = null
            var eventAction: String? = null
            var eventType: String? = null
            var geoLatitude: String? = null
            var geoLongitude: String? = null
            var cellularProvider: String? = null
            var batteryLevel: String? = null
            var connectionType: String? = null
            var internalIP: String? = null
            var eventCategory: String? = null
            var value: String? = null
            var timeStamp: String? = null
            var decoding = true
            // Bit n is set when element n was read
            var mask = 0

            while (decoding) {
                // Elements can arrive in any order. If a key appears twice, the later string value
                // overwrites the earlier one.
                when (val index = composite.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> decoding = false
                    0 -> {
                        eventAction = composite.decodeStringElement(descriptor, 0)
                        mask = mask or 1
                    }
                    1 -> {
                        eventType = composite.decodeStringElement(descriptor, 1)
                        mask = mask or 2
                    }
                    2 -> {
                        geoLatitude = composite.decodeStringElement(descriptor, 2)
                        mask = mask or 4
                    }
                    3 -> {
                        geoLongitude = composite.decodeStringElement(descriptor, 3)
                        mask = mask or 8
                    }
                    4 -> {
                        cellularProvider = composite.decodeStringElement(descriptor, 4)
                        mask = mask or 16
                    }
                    5 -> {
                        batteryLevel = composite.decodeStringElement(descriptor, 5)
                        mask = mask or 32
                    }
                    6 -> {
                        connectionType = composite.decodeStringElement(descriptor, 6)
                        mask = mask or 64
                    }
                    7 -> {
                        internalIP = composite.decodeStringElement(descriptor, 7)
                        mask = mask or 128
                    }
                    8 -> {
                        eventCategory = composite.decodeStringElement(descriptor, 8)
                        mask = mask or 256
                    }
                    9 -> {
                        value = composite.decodeStringElement(descriptor, 9)
                        mask = mask or 512
                    }
                    10 -> {
                        // Unlike the string cases, this one hands the list read so far back to the
                        // decoder as the previous value.
                        properties = composite.decodeSerializableElement(descriptor, 10, ListSerializer(ItemSerializer), properties)
                        mask = mask or 1024
                    }
                    11 -> {
                        timeStamp = composite.decodeStringElement(descriptor, 11)
                        mask = mask or 2048
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            // endStructure is called only after DECODE_DONE, so the decoder finishes the structure
            // before the object is built.
            composite.endStructure(descriptor)
            // Absent elements reach the constructor as null with their bit clear. For example,
            // input holding only eventAction and timeStamp gives mask 1 or 2048 = 2049.
            return ClickstreamEvent(mask, eventAction, eventType, geoLatitude, geoLongitude, cellularProvider, batteryLevel, connectionType, internalIP, eventCategory, value, properties, timeStamp)
        }
    }

    override fun serialize(encoder: Encoder, value: ClickstreamEvent) {
        // Elements are written in index order, matching the descriptor.
        val composite = encoder.beginStructure(descriptor)
        // eventAction has no default check, so it is written every time.
        composite.encodeStringElement(descriptor, 0, value.eventAction)
        // shouldEncodeElementDefault lets the format force defaults out; otherwise an empty
        // eventType is skipped. Every string element through index 9 follows the same rule.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.eventType != "") {
            composite.encodeStringElement(descriptor, 1, value.eventType)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.geoLatitude != "") {
            composite.encodeStringElement(descriptor, 2, value.geoLatitude)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.geoLongitude != "") {
            composite.encodeStringElement(descriptor, 3, value.geoLongitude)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.cellularProvider != "") {
            composite.encodeStringElement(descriptor, 4, value.cellularProvider)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 5) || value.batteryLevel != "") {
            composite.encodeStringElement(descriptor, 5, value.batteryLevel)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 6) || value.connectionType != "") {
            composite.encodeStringElement(descriptor, 6, value.connectionType)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 7) || value.internalIP != "") {
            composite.encodeStringElement(descriptor, 7, value.internalIP)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 8) || value.eventCategory != "") {
            composite.encodeStringElement(descriptor, 8, value.eventCategory)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 9) || value.value != "") {
            composite.encodeStringElement(descriptor, 9, value.value)
        }
        // properties is skipped when it is equal to an empty list.
        if (composite.shouldEncodeElementDefault(descriptor, 10) || value.properties != emptyList<Item>()) {
            composite.encodeSerializableElement(descriptor, 10, ListSerializer(ItemSerializer), value.properties)
        }
        // The default for timeStamp is recomputed on each call. The field is left out only when it
        // equals the stamp TimeUtils produces at this moment.
        if (composite.shouldEncodeElementDefault(descriptor, 11) || value.timeStamp != TimeUtils.currentTimeStamp()) {
            composite.encodeStringElement(descriptor, 11, value.timeStamp)
        }
        composite.endStructure(descriptor)
    }
}
